/*
 * Live collection view over a map's values, where size, contains, clear and removals go straight
 * to the backing map. Removal first tries AbstractCollection's iterator-based path. When that
 * throws UnsupportedOperationException, it falls back to finding entries with matching values and
 * removing their keys from the map.
 */
package unnamed;

import com.google.j2objc.annotations.Weak;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class MapValuesView<K, V>
    extends AbstractCollection<V> {

  @Weak public final Map<K, V> map;

  public MapValuesView(Map<K, V> map) {
    this.map = Objects.requireNonNull(map);
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public boolean contains(@NullableDecl Object o) {
    return map.containsValue(o);
  }

  @Override
  public boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public boolean remove(Object o) {
    try {
      // AbstractCollection.remove relies on the iterator's remove; if the iterator lacks it, the
      // UnsupportedOperationException lands in the fallback below.
      return super.remove(o);
    } catch (UnsupportedOperationException e) {
      for (Entry<K, V> entry : map.entrySet()) {
        if (Objects.equals(o, entry.getValue())) {
          map.remove(entry.getKey());
          // Only the first entry with an equal value is removed: for {a=1, b=1}, remove(1) drops
          // one key, chosen by the map's iteration order, and keeps the other.
          return true;
        }
      }
      return false;
    }
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    try {
      return super.removeAll(Objects.requireNonNull(c));
    } catch (UnsupportedOperationException e) {
      // Keys are collected first and removed afterwards, since removing from the map while
      // iterating its entrySet would break the iteration.
      Set<K> toRemove = new HashSet<>();
      for (Entry<K, V> entry : map.entrySet()) {
        if (c.contains(entry.getValue())) {
          toRemove.add(entry.getKey());
        }
      }
      return map.keySet().removeAll(toRemove);
    }
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    try {
      return super.retainAll(Objects.requireNonNull(c));
    } catch (UnsupportedOperationException e) {
      Set<K> toRetain = new HashSet<>();
      for (Entry<K, V> entry : map.entrySet()) {
        if (c.contains(entry.getValue())) {
          toRetain.add(entry.getKey());
        }
      }
      // Keeps only the keys whose value is in c: for {a=1, b=2} and c = [2], only b stays.
      return map.keySet().retainAll(toRetain);
    }
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public Iterator<V> iterator() {
    return new EntryValueIterator(map.entrySet().iterator());
  }
}
