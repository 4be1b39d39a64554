/*
 * Lets a subclass build a Map from just an entry iterator and a size. AbstractMap derives lookups
 * such as get and containsKey by walking entrySet, so each lookup is a linear scan.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A map whose entry set is a view over {@link #entryIterator()}. */
public abstract class AbstractMapBase<K, V> extends AbstractMap<K, V> {

    public abstract Iterator<Map.Entry<K, V>> entryIterator();

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Each call makes a new view that holds no entries. Subclasses must override size(),
        // because AbstractMap's size() calls entrySet().size(), which would come straight back
        // here.
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return entryIterator();
            }

            @Override
            public int size() {
                return AbstractMapBase.this.size();
            }
        };
    }
}
