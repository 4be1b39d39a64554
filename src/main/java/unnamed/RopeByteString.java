/*
 * Represents a byte string as a binary tree whose leaves are literal byte arrays, so concatenation
 * joins trees without copying bytes. Range operations such as writing, copying, hashing and UTF-8
 * checking compare the range with the left child's length and recurse into one child or both.
 * PieceIterator walks the leaves from left to right using a stack of ropes, and the byte iterator
 * and equals are built on it. RopeBuilder rebalances by pushing pieces onto a worklist and merging
 * them by Fibonacci size bins, and isBalanced compares the length with the Fibonacci table entry
 * at the tree's depth.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public class RopeByteString extends ByteString {
    /**
     * Lengths from the Fibonacci sequence {1, 2, 3, 5, ...} up to the int overflow, followed by
     * {@code Integer.MAX_VALUE}. A tree is balanced when its length reaches the entry at its depth.
     */
    public static final int[] fibonacciSizes;

    static {
        // f1 is added before it is advanced, so the list gets 1, 2, 3, 5, 8: (f1, f2) starts at
        // (1, 1), adds 1 and becomes (2, 1), adds 2 and becomes (3, 2), adds 3 and becomes (5, 3).
        // The loop ends when f1 + f2 wraps to a negative int.
        ArrayList<Integer> tempArray = new ArrayList<Integer>();
        int f1 = 1; // first fibonacci number
        int f2 = 1; // second fibonacci number

        // perform fibonacci sequence starting with {1, 2, 3, ... } until the integer overflows
        while (f1 > 0) {
            tempArray.add(f1);
            int tempF = f1;
            f1 += f2;
            f2 = tempF;
        }

        // The closing MAX_VALUE gives every size above the largest Fibonacci entry an upper bound,
        // which RopeBuilder reads one index past a size's bin.
        tempArray.add(Integer.MAX_VALUE); // Force the last element to be MAX_VALUE
        fibonacciSizes = new int[tempArray.size()];
        for (int i = 0; i < fibonacciSizes.length; ++i) {
            fibonacciSizes[i] = tempArray.get(i);
        }
    }

    /**
     * Cached content hash; 0 means it has not been computed yet, which is why hashCode turns a
     * computed 0 into 1.
     */
    public int hash = 0;

    public final ByteString left;
    public final ByteString right;
    public final int totalLength;
    /**
     * One more than the deeper child, as reported by each child's getTreeDepth.
     */
    public final int depth;

    /** The left child's total length. */
    public final int leftLength;

    /**
     * Copies the bytes of both strings into a single literal string.
     */
    public static LiteralByteString concatenateBytes (ByteString left, ByteString right) {
        int leftSize = left.size();
        int rightSize = right.size();
        byte[] bytes = new byte[leftSize + rightSize];
        left.copyTo(bytes, 0, 0, leftSize);
        right.copyTo(bytes, 0, leftSize, rightSize);
        return new LiteralByteString (bytes);
    }

    public RopeByteString (ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        // Children are stored as given and nothing is rebalanced here; leftLength is cached so
        // every range method can split without calling size again.
        leftLength = left.size();
        totalLength = leftLength + right.size();
        depth = Math.max (left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public void writeTo (OutputStream outputStream, int offset, int length) throws IOException {
        // Example with leftLength 10: offset 8 and length 5 span both children, so 2 bytes are
        // written from left at 8, then 3 bytes from right at 0.
        if (offset + length <= leftLength) { // Entirely on left
            left.writeTo (outputStream, offset, length);

        } else if (offset >= leftLength) { // Entirely on right
            right.writeTo (outputStream, offset - leftLength, length);

        } else { // Spans two
            left.writeTo (outputStream, offset, leftLength - offset);
            right.writeTo (outputStream, 0, length - (leftLength - offset));
        }
    }

    @Override
    public void copyToInternal (byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // Same split as writeTo. In the spanning case the right part lands after the bytes the
        // left part wrote: with leftLength 10, sourceOffset 7, targetOffset 0 and numberToCopy 6,
        // left copies 3 bytes to 0 and right copies 3 bytes from its start to target 3.
        if (sourceOffset + numberToCopy <= leftLength) { // Entirely on left
            left.copyToInternal (target, sourceOffset, targetOffset, numberToCopy);

        } else if (sourceOffset >= leftLength) { // Entirely on right
            right.copyToInternal (target, sourceOffset - leftLength, targetOffset, numberToCopy);

        } else { // Spans two
            left.copyToInternal (target, sourceOffset, targetOffset, leftLength - sourceOffset);
            right.copyToInternal (target, 0, targetOffset + (leftLength - sourceOffset), numberToCopy - (leftLength - sourceOffset));
        }
    }

    @Override
    public int partialHash (int h, int offset, int length) {
        // In the spanning case the value h returned for the left part seeds the right part, so
        // bytes are folded in left-to-right order.
        if (offset + length <= leftLength) { // Entirely on left
            return left.partialHash (h, offset, length);

        } else if (offset >= leftLength) { // Entirely on right
            return right.partialHash (h, offset - leftLength, length);

        } else { // Spans two
            h = left.partialHash (h, offset, leftLength - offset);
            return right.partialHash (h, 0, length - (leftLength - offset));
        }
    }

    @Override
    public String toStringWithCharset (String charsetName) throws UnsupportedEncodingException {
        final byte[] bytes;
        // An empty rope skips allocating and copying and uses the shared empty array.
        if (totalLength == 0) {
            bytes = Internal.EMPTY_BYTE_ARRAY;

        } else {
            bytes = new byte [totalLength];
            // The whole tree is flattened into one array before decoding, because a multi-byte
            // character can cross a leaf boundary.
            this.copyToInternal (bytes, 0, 0, totalLength);
        }

        return new String (bytes, charsetName);
    }

    @Override
    public ByteIterator byteIterator () {
        return new ByteStringIterator();
    }

    @Override
    public int partialIsValidUtf8 (int state, int offset, int length) {
        // When the range spans both children, the state after the left bytes is carried into the
        // right part; toIndex - leftLength equals length - (leftLength - offset), the number of
        // bytes taken from the right.
        if (offset + length <= leftLength) {
            return left.partialIsValidUtf8 (state, offset, length);

        } else if (offset >= leftLength) {
            return right.partialIsValidUtf8 (state, offset - leftLength, length);

        } else {
            final int toIndex = offset + length;
            state = left.partialIsValidUtf8 (state, offset, leftLength - offset);
            return right.partialIsValidUtf8 (state, 0, toIndex - leftLength);
        }
    }

    @Override
    public boolean isValidUtf8 () {
        // Checking starts from state 0, and the bytes count as valid only if the state after the
        // right child is 0.
        final int state = left.partialIsValidUtf8 (0, 0, leftLength);
        return right.partialIsValidUtf8 (state, 0, right.size()) == 0;
    }

    @Override
    public int size () {
        return totalLength;
    }

    @Override
    public int getTreeDepth() {
        return depth;
    }

    @Override
    public boolean isBalanced() {
        // Example: depth 3 needs a totalLength of at least fibonacciSizes[3], which is 5, so a
        // depth-3 rope of 4 bytes is not balanced.
        return totalLength >= fibonacciSizes[depth];
    }

    @Override
    public Iterator iterator () {
        return new ByteStringIterator();
    }

    @Override
    public int hashCode () {
        int h = hash;

        if (h == 0) {
            // The seed is totalLength, so the hash depends on the length as well as the bytes.
            h = partialHash (totalLength, 0, totalLength);

            if (h == 0) { // 0 marks a hash that is not computed yet
                h = 1;
            }

            hash = h;
        }

        return h;
    }

    @Override
    public boolean equals (Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ByteString)) {
            return false;
        }

        final ByteString thatByteString = (ByteString) other;

        // Lengths are compared first, and two empty strings are equal without reading any leaves.
        if (this.totalLength != thatByteString.size()) {
            return false;

        } else if (totalLength == 0) {
            return true;
        }

        // Differing cached hashes mean differing contents; 0 marks a hash not computed yet
        if (hash != 0) {
            final int thatHash = thatByteString.getCachedHash();
            if (thatHash != 0 && hash != thatHash) {
                return false;
            }
        }

        // Walk the leaves of both strings side by side, comparing the overlapping ranges
        PieceIterator thisIterator = new PieceIterator (this);
        LiteralByteString thisString = thisIterator.next();
        PieceIterator thatIterator = new PieceIterator (thatByteString);
        LiteralByteString thatString = thatIterator.next();
        int thisOffset = 0;
        int thatOffset = 0;
        int bytesCompared = 0;
        while (true) {
            final int thisRemaining = thisString.bytes.length - thisOffset;
            final int thatRemaining = thatString.bytes.length - thatOffset;
            final int bytesToCompare = Math.min (thisRemaining, thatRemaining);
            // One of the two offsets is always 0, because each step uses up at least one side's
            // piece and resets its offset. equalsRange is called on the piece read from its start,
            // with the other piece and that piece's offset. Example: this has leaves of 4 and 6
            // bytes and that has one leaf of 10; the first step compares 4 bytes with thatOffset
            // 0, then this moves to its second leaf and thatOffset becomes 4.
            final boolean stillEqual = thisOffset == 0
                    ? thisString.equalsRange (thatString, thatOffset, bytesToCompare)
                    : thatString.equalsRange (thisString, thisOffset, bytesToCompare);
            if (!stillEqual) {
                return false;
            }

            bytesCompared += bytesToCompare;
            // Stopping once totalLength bytes are compared keeps the loop from calling next past
            // the last leaf, which would throw.
            if (bytesCompared >= totalLength) {
                break;
            }

            if (bytesToCompare == thisRemaining) {
                thisString = thisIterator.next();
                thisOffset = 0;
            } else {
                thisOffset += bytesToCompare;
            }

            if (bytesToCompare == thatRemaining) {
                thatString = thatIterator.next();
                thatOffset = 0;
            } else {
                thatOffset += bytesToCompare;
            }
        }

        if (bytesCompared != totalLength) {
            throw new IllegalStateException();
        }
        return true;
    }

    @Override
    public int getCachedHash () {
        return hash;
    }

    /**
     * Chains the byte iterators of successive leaves. hasNext depends only on remaining, which
     * counts down from totalLength, not on the leaf iterators.
     */
    public class ByteStringIterator implements ByteIterator {
        public final PieceIterator pieceIterator;

        public ByteIterator currentIterator;

        public int remaining;

        public ByteStringIterator() {
            pieceIterator = new PieceIterator (RopeByteString.this);
            // The first leaf can be empty; nextByte then moves to the next piece before reading.
            currentIterator = pieceIterator.next().byteIterator();
            remaining = totalLength;
        }

        @Override
        public boolean hasNext() {
            return remaining > 0;
        }

        @Override
        public Object next() {
            return nextByte();
        }

        @Override
        public byte nextByte() {
            // One piece switch per byte is enough, because each leaf the piece iterator returns
            // after the first is non-empty.
            if (!currentIterator.hasNext()) {
                currentIterator = pieceIterator.next().byteIterator();
            }

            remaining--;
            return currentIterator.nextByte();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The stack holds ropes whose left subtree has been entered but whose right subtree has not
     * been visited. Popping one and following its right child's left children reaches the next
     * leaf in order.
     */
    public static class PieceIterator implements Iterator<LiteralByteString> {
        public final Stack<RopeByteString> breadCrumbs = new Stack<>();
        public LiteralByteString next;

        /**
         * Creates an iterator starting at the leftmost leaf of the given tree.
         */
        public PieceIterator (ByteString root) {
            // leftmost walk
            for (; root instanceof RopeByteString; root = ((RopeByteString) root).left) {
                breadCrumbs.push((RopeByteString) root);
            }

            // A root that is not a rope is itself the first leaf. This first leaf is returned even
            // when empty, unlike the leaves that follow.
            next = (LiteralByteString) root;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public LiteralByteString next() {
            if (next == null) {
                throw new NoSuchElementException();
            }

            LiteralByteString result = next;
            // next is fetched one step ahead, so hasNext is just a null check.
            next = getNextNonEmptyLeaf();
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        /**
         * Returns the next non-empty leaf, or null when no leaf is left.
         */
        private LiteralByteString getNextNonEmptyLeaf() {
            while (!breadCrumbs.isEmpty()) {
                ByteString nextStringFragment = breadCrumbs.pop().right;

                // leftmost walk
                while (nextStringFragment instanceof RopeByteString) {
                    final RopeByteString replacingRope = (RopeByteString) nextStringFragment;
                    breadCrumbs.push(replacingRope);
                    nextStringFragment = replacingRope.left;
                }

                final LiteralByteString leaf = (LiteralByteString) nextStringFragment;
                // An empty leaf is skipped by popping the next rope on the stack.
                if (leaf.size() != 0) {
                    return leaf;
                }
            }

            return null;
        }
    }

    /**
     * The worklist stack holds the pieces added so far, the leftmost at the bottom. Each merge
     * makes the older piece the left child, so byte order is kept.
     */
    public static class RopeBuilder {
        public final Stack<ByteString> worklist;

        public RopeBuilder () {
            this.worklist = new Stack<>();
        }

        /**
         * Pushes a balanced piece onto the worklist, merging it with the smaller pieces on top;
         * an unbalanced rope is split and its halves are added in order.
         */
        public final void addPiece(ByteString next) {
            if (next.isBalanced()) {
                // depthBin becomes the index of the largest Fibonacci size not above the piece's
                // size. Example: size 7 is not in the table and 8 sits at index 4, so binarySearch
                // returns -5, depthBin is 3 (size 5) and binEnd is 8.
                int depthBin = Arrays.binarySearch (fibonacciSizes, next.size());
                if (depthBin < 0) {
                    // one below the insertion point
                    depthBin = -(depthBin + 1) - 1;
                }
                int binEnd = fibonacciSizes[depthBin + 1];

                // A top piece smaller than binEnd is merged instead of left under next. Pieces
                // below it that are smaller than binStart are joined into it first, each older
                // piece as the left child.
                if (!worklist.isEmpty() && worklist.peek().size() < binEnd) {
                    int binStart = fibonacciSizes[depthBin];
                    ByteString leftChunk = worklist.pop();
                    while (!worklist.isEmpty() && worklist.peek().size() < binStart) {
                        final ByteString anotherLeftChunk = worklist.pop();
                        leftChunk = new RopeByteString(anotherLeftChunk, leftChunk);
                    }

                    RopeByteString rightChunk = new RopeByteString (leftChunk, next);
                    // The new rope keeps absorbing the piece below it while that piece is smaller
                    // than the Fibonacci size one bin above the rope's length. Example: a 13-byte
                    // rope sits at index 5, position becomes 6, so a piece under 21 bytes is
                    // absorbed.
                    while (!worklist.isEmpty()) {
                        int position = Arrays.binarySearch (fibonacciSizes, rightChunk.totalLength);
                        if (position < 0) {
                            position = -(position + 1) - 1;
                        }
                        position++;
                        int leftRopeLength = fibonacciSizes[position];
                        if (worklist.peek().size() >= leftRopeLength) {
                            break;
                        }
                        final ByteString anotherLeftChunk = worklist.pop();
                        rightChunk = new RopeByteString(anotherLeftChunk, rightChunk);
                    }

                    worklist.push(rightChunk);
                    return;
                }

                // Otherwise next is pushed unchanged, which includes the case of an empty
                // worklist.
                worklist.push(next);
            } else {
                // An unbalanced piece must be a rope; its children are added left, then right,
                // splitting recursively until each part added passes isBalanced.
                if (!(next instanceof RopeByteString)) {
                    throw new IllegalArgumentException ("Has a new type of ByteString been created? Found " + next.getClass());
                }

                final RopeByteString rope = (RopeByteString) next;
                addPiece(rope.left);
                addPiece(rope.right);
            }
        }
    }
}
