/*
 * Maps an entry to a new immutable entry with the same key. The transformer computes the new value
 * from both the key and the old value. The input entry is not changed, and calling setValue on the
 * result throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Function;

import com.google.common.collect.Maps.EntryTransformer;

/** Turns an entry into one whose value went through the transformer. */
public final class EntryFunction<K, V1, V2> implements Function<Map.Entry<K, V1>, Map.Entry<K, V2>> {
    public final EntryTransformer<? super K, ? super V1, V2> transformer;

    public EntryFunction(EntryTransformer<? super K, ? super V1, V2> transformer) {
        this.transformer = transformer;
    }

    @Override
    public Map.Entry<K, V2> apply(Map.Entry<K, V1> entry) {
        return new AbstractMap.SimpleImmutableEntry<>(entry.getKey(),
                transformer.transformEntry(entry.getKey(), entry.getValue()));
    }
}
