/*
 * Compares objects key by key in priority order: a chain starts at EQUAL, each compare call tests
 * one key pair, and getComparisonResult reads the final sign. While keys tie, the chain stays on
 * EQUAL. The first non-zero comparison switches it to LESS or GREATER, which ignore every later
 * call, so earlier keys win and later keys are not compared.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Ints;

import java.util.Comparator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public abstract class ChainedComparison {

  public abstract <T> ChainedComparison compare(
      @NullableDecl T left, @NullableDecl T right, Comparator<T> comparator);

  public abstract int getComparisonResult();

  public abstract ChainedComparison compareBoolean(boolean a, boolean b);

  public abstract ChainedComparison compareBooleanReversed(boolean a, boolean b);


  public abstract ChainedComparison compareInt(int a, int b);

  public abstract ChainedComparison compareComparable(Comparable<?> left, Comparable<?> right);

  /**
   * Stateless start of every chain and the state after each tie, so one shared instance serves all
   * chains.
   */
  public static final ChainedComparison EQUAL =
      new ChainedComparison() {
        @Override
        public ChainedComparison compareComparable(Comparable left, Comparable right) {
          return fromSign(left.compareTo(right));
        }
        @Override
        public <T> ChainedComparison compare(@NullableDecl T left, @NullableDecl T right,
            Comparator<T> comparator) {
          return fromSign(comparator.compare(left, right));
        }

        @Override
        public ChainedComparison compareBoolean(boolean a, boolean b) {
          return fromSign(Booleans.compare(a, b));
        }

        @Override
        public ChainedComparison compareBooleanReversed(boolean a, boolean b) {
          // The arguments are swapped so that true sorts first: compareBooleanReversed(true,
          // false) runs Booleans.compare(false, true), which is negative, giving LESS.
          return fromSign(Booleans.compare(b, a));
        }


        @Override
        public ChainedComparison compareInt(int a, int b) {
          return fromSign(Ints.compare(a, b));
        }

        // Once a non-zero result appears, the chain settles on a fixed outcome
        public ChainedComparison fromSign(int sign) {
          // Only the sign is kept: a comparator returning -7 or 42 becomes LESS (-1) or GREATER
          // (1), so a chain started at EQUAL ends at -1, 0 or 1.
          return sign < 0 ? LESS : (sign > 0 ? GREATER : EQUAL);
        }

        @Override
        public int getComparisonResult() {
          return 0;
        }
      };

  /**
   * Settled result that getComparisonResult reports exactly as stored; the constructor accepts any
   * int, not only -1 or 1.
   */
  public static final class NonEqualOrdering extends ChainedComparison {
    public final int comparisonResult;

    public NonEqualOrdering(int comparisonResult) {
      this.comparisonResult = comparisonResult;
    }

    @Override
    public int getComparisonResult() {
      return comparisonResult;
    }

    @Override
    public ChainedComparison compareComparable(@NullableDecl Comparable left, @NullableDecl Comparable right) {
      return this;
    }

    @Override
    public <T> ChainedComparison compare(@NullableDecl T left, @NullableDecl T right, @NullableDecl
        Comparator<T> comparator) {
      return this;
    }

    @Override
    public ChainedComparison compareBoolean(boolean a, boolean b) {
      return this;
    }

    @Override
    public ChainedComparison compareBooleanReversed(boolean a, boolean b) {
      return this;
    }


    @Override
    public ChainedComparison compareInt(int a, int b) {
      return this;
    }


  }

  public static final ChainedComparison LESS = new NonEqualOrdering(-1);

  public static final ChainedComparison GREATER = new NonEqualOrdering(1);

}
