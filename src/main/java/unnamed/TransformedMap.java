/*
 * Read-through view over backingMap that computes each value with valueFunction whenever it is
 * read, with no caching. Reads, size and keySet come straight from the backing map, while clear
 * and remove change it directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.common.collect.Maps.EntryTransformer;

public class TransformedMap<K, V1, V2> extends AbstractMapBase<K, V2> {
    public final Map<K, V1> backingMap;
    public final EntryTransformer<? super K, ? super V1, V2> valueFunction;

    public TransformedMap(
            Map<K, V1> backingMap,
            EntryTransformer<? super K, ? super V1, V2> valueFunction) {
        this.backingMap = Objects.requireNonNull(backingMap);
        this.valueFunction = Objects.requireNonNull(valueFunction);
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return backingMap.containsKey(key);
    }

    @Override
    public V2 get(Object key) {
        V1 value = backingMap.get(key);
        // The containsKey check separates a key mapped to null, which is still transformed, from
        // an absent key, which returns null without calling the transformer.
        return (value != null || backingMap.containsKey(key))
                ? valueFunction.transformEntry((K) key, value)
                : null;
    }

    @Override
    public Set<K> keySet() {
        return backingMap.keySet();
    }

    @Override
    public Iterator<Map.Entry<K, V2>> entryIterator() {
        // Entries are transformed lazily as the iterator advances.
        return new TransformedIterator(backingMap.entrySet().iterator(),
                new EntryFunction(valueFunction));
    }

    @Override
    public V2 remove(Object key) {
        // Absent keys skip the transformer entirely; for present keys the removed raw value is
        // transformed, so the caller receives the converted old value.
        return backingMap.containsKey(key)
                ? valueFunction.transformEntry((K) key, backingMap.remove(key))
                : null;
    }

    @Override
    public int size() {
        return backingMap.size();
    }

    @Override
    public Collection<V2> values() {
        // The values view wraps this map, so it reflects later changes to the backing map.
        return new MapValuesView<>(this);
    }
}
