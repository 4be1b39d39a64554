/*
 * Wraps an entry iterator and yields only each entry's value. hasNext and remove pass straight
 * through, so a removal acts on whatever collection backs the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates over the values of an entry iterator. */
public class EntryValueIterator<K, V> implements Iterator<V> {
    public final Iterator<Map.Entry<K, V>> entryIterator;

    public EntryValueIterator(Iterator<Map.Entry<K, V>> entryIterator) {
        this.entryIterator = entryIterator;
    }

    @Override
    public boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public V next() {
        return entryIterator.next().getValue();
    }

    @Override
    public void remove() {
        entryIterator.remove();
    }
}
