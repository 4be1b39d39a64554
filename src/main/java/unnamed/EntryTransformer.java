package unnamed;

public interface EntryTransformer<K, V1, V2> {
    V2 transformEntry(K key, V1 value);
}
