/*
 * Plain JUnit tests, with no Android runtime, for small data types. Ropes are checked against one
 * flat byte string, and the rope builder against the order of its worklist. The other tests cover
 * a chained comparison that settles on its first non-zero result, a map view that transforms
 * values on read, a linked node queue, and a few value types. Each test builds its own objects,
 * and no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

public class DataStructuresTest {

    /**
     * Copies the bytes from index from up to, but not including, to, so each piece owns its own
     * array.
     */
    private static LiteralByteString literal(byte[] all, int from, int to) {
        return new LiteralByteString(Arrays.copyOfRange(all, from, to));
    }

    @Test
    public void ropeReadsHashesAndComparesLikeOneFlatString() throws Exception {
        byte[] all = "abcdé-fghij".getBytes(StandardCharsets.UTF_8); // é is two bytes at 4..5
        LiteralByteString flat = new LiteralByteString(all.clone());
        // split inside é, and another rope of a different shape over the same bytes
        RopeByteString rope = new RopeByteString(new RopeByteString(literal(all, 0, 2), literal(all, 2, 5)),
                literal(all, 5, all.length));
        RopeByteString other = new RopeByteString(literal(all, 0, 7),
                new RopeByteString(literal(all, 7, 7), literal(all, 7, all.length)));

        assertEquals("abcdé-fghij", rope.toStringWithCharset("UTF-8"));
        byte[] range = new byte[5];
        // Copies 5 bytes starting at source offset 1 to target offset 0, so bytes 1 to 5 cross the
        // boundary between the first two pieces.
        rope.copyTo(range, 1, 0, 5);
        assertArrayEquals(Arrays.copyOfRange(all, 1, 6), range);
        ByteIterator iterator = rope.byteIterator();
        byte[] iterated = new byte[rope.size()];
        for (int i = 0; iterator.hasNext(); i++) {
            iterated[i] = iterator.nextByte();
        }
        assertArrayEquals(all, iterated);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes 6 bytes from offset 3, which are bytes 3 to 8, crossing from the first rope into
        // the last piece.
        rope.writeTo(out, 3, 6);
        assertArrayEquals(Arrays.copyOfRange(all, 3, 9), out.toByteArray());

        assertTrue(rope.equals(other) && other.equals(rope) && rope.equals(flat) && flat.equals(rope));
        // Both ropes must hash like the flat string, so the hash depends only on the bytes and not
        // on the tree's shape.
        assertEquals(flat.hashCode(), rope.hashCode());
        assertEquals(flat.hashCode(), other.hashCode());
        assertNotEquals(rope, new RopeByteString(literal(all, 0, 5), new LiteralByteString("-fghiX".getBytes())));
        assertTrue(rope.isValidUtf8());
        // the lead byte of é followed by a plain letter in the next piece is malformed
        assertFalse(new RopeByteString(literal(all, 0, 5), new LiteralByteString("x".getBytes())).isValidUtf8());
    }

    /**
     * Eight pieces are added: seven flat strings and one rope of "uv" and "w". The worklist is
     * folded by popping the top as the tail and putting each earlier pop in front of it, so the
     * text comes out in order only if the stack keeps the pieces in order. A piece that is neither
     * balanced nor a known type is refused with IllegalArgumentException.
     */
    @Test
    public void ropeBuilderKeepsOrderAndRefusesUnknownUnbalancedPieces() throws Exception {
        RopeByteString.RopeBuilder builder = new RopeByteString.RopeBuilder();
        String text = "";
        for (String piece : new String[]{"a", "bc", "def", "ghij", "k", "lmnopqrs", "t"}) {
            builder.addPiece(new LiteralByteString(piece.getBytes()));
            text += piece;
        }
        builder.addPiece(new RopeByteString(new LiteralByteString("uv".getBytes()), new LiteralByteString("w".getBytes())));
        text += "uvw";
        ByteString result = builder.worklist.pop();
        while (!builder.worklist.isEmpty()) {
            result = new RopeByteString(builder.worklist.pop(), result);
        }
        assertEquals(text, result.toStringWithCharset("US-ASCII"));
        assertEquals(new LiteralByteString(text.getBytes()), result);

        LiteralByteString unbalanced = new LiteralByteString(new byte[1]) {
            @Override
            public boolean isBalanced() {
                return false;
            }
        };
        try {
            builder.addPiece(unbalanced);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Has a new type of ByteString been created? Found class "));
        }
    }

    @Test
    public void comparisonChainSettlesOnFirstNonZeroResult() {
        // Once a step returns non-zero, later steps are ignored. For example, false against true
        // gives -1, and compareInt(9, 0) then leaves that -1 alone.
        assertEquals(0, ChainedComparison.EQUAL.compareInt(1, 1).compareBoolean(true, true)
                .compareComparable("a", "a").getComparisonResult());
        assertEquals(-1, ChainedComparison.EQUAL.compareInt(1, 1).compareBoolean(false, true)
                .compareInt(9, 0).getComparisonResult());
        // The reversed boolean ranks true first, so true against false gives -1 before "z" against
        // "a" is ever looked at.
        assertEquals(-1, ChainedComparison.EQUAL.compareBooleanReversed(true, false)
                .compareComparable("z", "a").getComparisonResult());
        assertEquals(1, ChainedComparison.EQUAL.compare("b", "a", String::compareTo)
                .compareInt(0, 9).getComparisonResult());
    }

    /**
     * Each value is computed on read as key plus value, and removals through the view change the
     * backing map. The final trace goes a and b removed, c removed by removeAll, e added directly
     * to the backing map, then retainAll of "e5" drops d, leaving only e=5.
     */
    @Test
    public void transformedMapViewsTheBackingMap() {
        Map<String, Integer> backing = new LinkedHashMap<>();
        backing.put("a", 1);
        backing.put("b", 2);
        backing.put("c", 3);
        backing.put("d", 4);
        TransformedMap<String, Integer, String> map = new TransformedMap<>(backing, (key, value) -> key + value);

        assertEquals("a1", map.get("a"));
        assertNull(map.get("x"));
        assertEquals(4, map.size());
        assertEquals(backing.keySet(), map.keySet());
        Map.Entry<String, String> entry = map.entrySet().iterator().next();
        assertEquals("a", entry.getKey());
        assertEquals("a1", entry.getValue());
        assertEquals("a1", map.remove("a"));
        assertFalse(backing.containsKey("a"));

        assertTrue(map.values().remove("b2"));
        assertFalse(map.values().remove("zz"));
        assertTrue(map.values().removeAll(Collections.singleton("c3")));
        backing.put("e", 5);
        assertTrue(map.values().retainAll(Collections.singleton("e5")));
        assertEquals(Collections.singletonMap("e", 5), backing);
    }

    /**
     * Dequeue returns null on an empty queue, nodes come out first in first out, and draining the
     * queue clears tail. A head without a tail is an invalid state that makes enqueue throw
     * IllegalStateException.
     */
    @Test
    public void nodeQueueIsFifoAndRefusesHeadWithoutTail() {
        NodeQueue queue = new NodeQueue();
        assertNull(queue.dequeue());
        QueueNode first = new QueueNode();
        QueueNode second = new QueueNode();
        queue.enqueue(first);
        queue.enqueue(second);
        assertSame(first, queue.dequeue());
        assertSame(second, queue.dequeue());
        assertNull(queue.dequeue());
        assertNull(queue.tail);

        queue.head = new QueueNode();
        try {
            queue.enqueue(new QueueNode());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Head present, but no tail", e.getMessage());
        }
    }

    /**
     * Field renders as name:descriptor and Method as name followed by descriptor, and a Method
     * never equals a Field with the same text. A null name gives a NullPointerException whose
     * message ends in "name". ByteRange prints its start, end and current offset, accepts the
     * suffix flag with a first argument of 0 and refuses it with 1. IndexScalePair compares equal,
     * with equal hashes, only when both fields match.
     */
    @Test
    public void smallValueTypes() {
        SingleElementIterator iterator = new SingleElementIterator("only");
        assertEquals("only", iterator.next());
        assertFalse(iterator.hasNext());
        try {
            iterator.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            iterator.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        assertEquals("count:I", new JvmMemberSignature.Field("count", "I").toString());
        assertEquals("get(I)V", new JvmMemberSignature.Method("get", "(I)V").asString());
        assertEquals(new JvmMemberSignature.Method("get", "(I)V"), new JvmMemberSignature.Method("get", "(I)V"));
        assertNotEquals(new JvmMemberSignature.Method("count", "I"), new JvmMemberSignature.Field("count", "I"));
        try {
            new JvmMemberSignature.Field(null, "I");
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("name"));
        }

        assertEquals("range[2, 9) current offset[5]", new ByteRange(2, 5, 9, 20).toString());
        assertTrue(new ByteRange(0, 0, 0, 7, true).isSuffix);
        try {
            new ByteRange(1, 0, 0, 7, true);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        assertEquals(new IndexScalePair(1, 0.5f), new IndexScalePair(1, 0.5f));
        assertEquals(new IndexScalePair(1, 0.5f).hashCode(), new IndexScalePair(1, 0.5f).hashCode());
        assertNotEquals(new IndexScalePair(1, 0.5f), new IndexScalePair(1, 0.25f));
    }
}
