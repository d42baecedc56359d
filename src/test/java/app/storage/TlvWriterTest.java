/*
 * Plain JUnit checks of the TLV format: the exact bytes TlvWriter produces, and the limits it
 * enforces. A StringPair is written and read back through TlvReader, and reading fails when a
 * required field is missing. TlvReader must also skip fields of other types to reach a later tag.
 */
package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;

import org.junit.Test;

public class TlvWriterTest {

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low eight bits, so values up to 0xFF fit.
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void numbersTakeTheSmallestTypeAndValuesTheirHeads() {
        TlvWriter w = new TlvWriter(4);
        // The values are written under tags 0 to 4 and 20, and the whole output is compared at
        // once, so any change in how a head, length or value is laid out breaks the expected
        // array.
        w.writeInt(0, 0);
        w.writeLong(5, 1);
        w.writeInt(300, 2);
        w.writeInt(70000, 3);
        w.writeString("ab", 20);
        w.writeMap(Collections.singletonMap("k", 1), 4);
        assertArrayEquals(bytes(0x0C, 0x10, 5, 0x21, 0x01, 0x2C, 0x32, 0, 1, 0x11, 0x70,
                0xF6, 20, 2, 'a', 'b', 0x48, 0x00, 1, 0x06, 1, 'k', 0x10, 1), w.toByteArray());

        TlvWriter big = new TlvWriter(4);
        // 300 'x' characters are made by replacing the null chars of a 300-element array.
        big.writeString(new String(new char[300]).replace('\0', 'x'), 0);
        // The expected length of 305 is counted as 1 + 4 + 300 for the 300 characters.
        assertEquals(1 + 4 + 300, big.toByteArray().length);
        assertEquals(0x07, big.toByteArray()[0]);
        // Tag 256 is refused, and a plain Object has no encoding and is refused too.
        assertThrows(TlvException.class, () -> big.writeInt(1, 256));
        assertThrows(TlvException.class, () -> big.writeObject(new Object(), 0));
    }

    @Test
    public void stringPairReadsBackAndMissingRequiredFieldFails() {
        StringPair pair = new StringPair();
        pair.key = "名称";
        pair.value = "value";
        TlvWriter w = new TlvWriter();
        pair.writeTo(w);
        StringPair copy = new StringPair();
        // The Chinese key reads back unchanged.
        copy.readFrom(new TlvReader(w.toByteArray()));
        assertEquals("名称", copy.key);
        assertEquals("value", copy.value);

        TlvWriter only = new TlvWriter();
        only.writeString("k", 0);
        // Only tag 0 is present, so reading a StringPair fails with TlvException.
        assertThrows(TlvException.class, () -> new StringPair().readFrom(new TlvReader(only.toByteArray())));
    }

    @Test
    public void readerSkipsOtherFieldsToTheTag() {
        StringPair inner = new StringPair();
        TlvWriter w = new TlvWriter();
        w.writeString("k", 0);
        w.writeMap(Collections.singletonMap("a", new int[] {1, 70000}), 1);
        w.writeNode(inner, 2);
        w.writeBytes(new byte[] {9, 9}, 3);
        w.writeString("found", 5);
        TlvReader v = new TlvReader(w.toByteArray());
        // The optional tag 4 is absent and gives null. The next read still finds tag 5, after the
        // map, node and bytes fields before it.
        assertEquals(null, v.readString(4, false));
        assertEquals("found", v.readString(5, true));
    }
}
