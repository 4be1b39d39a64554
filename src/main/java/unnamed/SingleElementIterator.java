/*
 * Read-only iterator that yields its one value once: hasNext turns false after the first next, and
 * a second next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

import com.google.common.collect.UnmodifiableIterator;

public final class SingleElementIterator extends UnmodifiableIterator {
  public final Object value;
  public boolean consumed;

  public SingleElementIterator(Object value) {
    this.value = value;
  }

  @Override
  public boolean hasNext() {
    return !consumed;
  }

  @Override
  public Object next() {
    if (consumed) {
      throw new NoSuchElementException();
    } else {
      consumed = true;
      return value;
    }
  }
}
