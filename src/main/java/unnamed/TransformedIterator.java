/*
 * Wraps an iterator so that each next call passes the backing element through the function at that
 * moment; hasNext and remove go straight to the backing iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Function;

/** An iterator that hands out each element of the backing iterator through a function. */
public class TransformedIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> backingIterator;
    public final Function<? super F, ? extends T> function;

    public TransformedIterator(Iterator<? extends F> backingIterator, Function<? super F, ? extends T> function) {
        this.backingIterator = backingIterator;
        this.function = function;
    }

    @Override
    public boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public T next() {
        return function.apply(backingIterator.next());
    }

    /**
     * Removes the backing element whose mapped value next last returned.
     */
    @Override
    public void remove() {
        backingIterator.remove();
    }
}
