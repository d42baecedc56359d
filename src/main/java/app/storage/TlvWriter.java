/*
 * Serializes values into a growable heap ByteBuffer as tagged fields: a head byte carries a type
 * code in its low four bits and the field tag above them, then the payload follows. Integers use
 * the narrowest width that holds them, containers write a count and then recurse through
 * writeObject, and nodes wrap their own output in start and end markers. toByteArray copies out
 * the bytes written so far.
 */
package app.storage;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class TlvWriter {
	/**
	 * ensureCapacity replaces this buffer when it grows, so a reference taken earlier through
	 * getBuffer no longer sees later writes.
	 */
	private ByteBuffer buffer;
	protected String encoding = "GBK";

	/**
	 * Writes a list head (type 9), the element count, then each element through writeObject with
	 * tag 0.
	 */
	private void writeObjectArray(Object[] value, int tag) {
		ensureCapacity(8);
		writeHead((byte) 9, tag);
		writeInt(value.length, 0);
		for (Object v : value) {
			writeObject(v, 0);
		}
	}

	/**
	 * Writes type 8, the entry count, then each key with tag 0 and each value with tag 1; a null
	 * map writes only a count of 0.
	 */
	public <K, V> void writeMap(Map<K, V> value, int tag) {
		ensureCapacity(8);
		writeHead((byte) 8, tag);
		writeInt(value == null ? 0 : value.size(), 0);
		if (value != null) {
			for (Map.Entry<K, V> entry : value.entrySet()) {
				writeObject(entry.getKey(), 0);
				writeObject(entry.getValue(), 1);
			}
		}
	}

	public ByteBuffer getBuffer() {
		return this.buffer;
	}

	public void writeShortArray(short[] value, int tag) {
		ensureCapacity(8);
		writeHead((byte) 9, tag);
		writeInt(value.length, 0);
		for (short e : value) {
			writeShort(e, 0);
		}
	}

	/**
	 * Grows only when fewer than capacity bytes remain; e.g. capacity 128, position 125 and a need
	 * of 8 allocate (128+8)*2 = 272 bytes and copy the 125 bytes already written.
	 */
	public void ensureCapacity(int capacity) {
		if (buffer.remaining() < capacity) {
			ByteBuffer newBuffer = ByteBuffer
					.allocate((buffer.capacity() + capacity) * 2);

			newBuffer.put(buffer.array(), 0, buffer.position());
			buffer = newBuffer;
		}
	}

	public int setEncoding(String encoding) {
		this.encoding = encoding;
		return 0;
	}

	public void writeBooleanArray(boolean[] value, int tag) {
		ensureCapacity(8);
		writeHead((byte) 9, tag);
		writeInt(value.length, 0);
		for (boolean v : value) {
			writeBoolean(v, 0);
		}
	}

	/**
	 * Zero is written as head type 12 with no payload, so it costs only the head.
	 */
	public void writeByte(byte value, int tag) {
		ensureCapacity(3);
		if (value == 0) {
			writeHead((byte) 12, tag);
		} else {
			writeHead((byte) 0, tag);
			buffer.put(value);
		}
	}

	/**
	 * After the type 13 head comes a zero head byte (type 0, tag 0), then the length as an int
	 * field, then the raw bytes.
	 */
	public void writeBytes(byte[] value, int tag) {
		ensureCapacity(8 + value.length);
		writeHead((byte) 13, tag);
		writeHead((byte) 0, 0);
		writeInt(value.length, 0);
		buffer.put(value);
	}

	public <T> void writeCollection(Collection<T> value, int tag) {
		ensureCapacity(8);
		writeHead((byte) 9, tag);
		writeInt(value == null ? 0 : value.size(), 0);
		if (value != null) {
			for (T object : value) {
				writeObject(object, 0);
			}
		}
	}

	/**
	 * Capacity is checked again after value.writeTo because the node's own writes may have used up
	 * the space reserved before it.
	 */
	public void writeNode(Node value, int tag) {
		ensureCapacity(2);
		writeHead((byte) 10, tag);
		value.writeTo(this);
		ensureCapacity(2);
		writeHead((byte) 11, 0);
	}

	public void writeShort(short value, int tag) {
		ensureCapacity(4);
		if (value >= -128 && value <= 127) {
			writeByte((byte) value, tag);
		} else {
			writeHead((byte) 1, tag);
			buffer.putShort(value);
		}
	}

	public void writeInt(int value, int tag) {
		ensureCapacity(6);
		// writeInt(200, 3) narrows to writeShort, and since 200 exceeds 127 it writes head 0x31
		// and then 0x00C8, three bytes in all.
		if (value >= -32768 && value <= 32767) {
			writeShort((short) value, tag);
		} else {
			writeHead((byte) 2, tag);
			buffer.putInt(value);
		}
	}

	/**
	 * Narrowing chains through writeInt, writeShort and writeByte, so a long in byte range takes
	 * at most two bytes.
	 */
	public void writeLong(long value, int tag) {
		ensureCapacity(10);
		if (value >= -2147483648L && value <= 2147483647L) {
			writeInt((int) value, tag);
		} else {
			writeHead((byte) 3, tag);
			buffer.putLong(value);
		}
	}

	public void writeFloat(float value, int tag) {
		ensureCapacity(6);
		writeHead((byte) 4, tag);
		buffer.putFloat(value);
	}

	public void writeDouble(double value, int tag) {
		ensureCapacity(10);
		writeHead((byte) 5, tag);
		buffer.putDouble(value);
	}

	public void writeString(String value, int tag) {
		byte[] bytes;
		try {
			bytes = value.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			// If the charset name is unknown, the platform default charset is used.
			bytes = value.getBytes();
		}
		ensureCapacity(bytes.length + 10);
		// Up to 255 bytes use type 6 with a one-byte length; longer strings use type 7 with a
		// four-byte length, so a 300-byte string takes type 7.
		if (bytes.length > 255) {
			writeHead((byte) 7, tag);
			buffer.putInt(bytes.length);
			buffer.put(bytes);
		} else {
			writeHead((byte) 6, tag);
			buffer.put((byte) (bytes.length));
			buffer.put(bytes);
		}
	}

	public void writeBoolean(boolean value, int tag) {
		writeByte((byte) (value ? 1 : 0), tag);
	}

	/**
	 * Tags 0 to 14 fit in the high four bits, e.g. type 6 with tag 3 gives 0x36; tags 15 to 255
	 * set those bits to 0xf and add a tag byte, e.g. tag 20 gives 0xF6 0x14; larger tags throw
	 * TlvException.
	 */
	public void writeHead(byte type, int tag) {
		if (tag < 15) {
			buffer.put((byte) (type | (byte) (tag << 4)));
		} else if (tag < 256) {
			buffer.put((byte) (type | 0xf0));
			buffer.put((byte) tag);
		} else {
			throw new TlvException("tag is too large: " + tag);
		}
	}

	/**
	 * Branch order matters: List matches before the generic array and Collection branches, and
	 * primitive arrays before the Object[] cast, which they cannot pass.
	 */
	public void writeObject(Object value, int tag) {
		if (value instanceof Byte) {
			writeByte((Byte) value, tag);
		} else if (value instanceof Boolean) {
			writeBoolean((Boolean) value, tag);
		} else if (value instanceof Short) {
			writeShort((Short) value, tag);
		} else if (value instanceof Integer) {
			writeInt((Integer) value, tag);
		} else if (value instanceof Long) {
			writeLong((Long) value, tag);
		} else if (value instanceof Float) {
			writeFloat((Float) value, tag);
		} else if (value instanceof Double) {
			writeDouble((Double) value, tag);
		} else if (value instanceof String) {
			writeString((String) value, tag);
		} else if (value instanceof Map) {
			writeMap((Map<?, ?>) value, tag);
		} else if (value instanceof List) {
			writeCollection((List<?>) value, tag);
		} else if (value instanceof Node) {
			writeNode((Node) value, tag);
		} else if (value instanceof byte[]) {
			writeBytes((byte[]) value, tag);
		} else if (value instanceof boolean[]) {
			writeBooleanArray((boolean[]) value, tag);
		} else if (value instanceof short[]) {
			writeShortArray((short[]) value, tag);
		} else if (value instanceof int[]) {
			writeIntArray((int[]) value, tag);
		} else if (value instanceof long[]) {
			writeLongArray((long[]) value, tag);
		} else if (value instanceof float[]) {
			writeFloatArray((float[]) value, tag);
		} else if (value instanceof double[]) {
			writeDoubleArray((double[]) value, tag);
		} else if (value.getClass().isArray()) {
			writeObjectArray((Object[]) value, tag);
		} else if (value instanceof Collection) {
			writeCollection((Collection<?>) value, tag);
		} else {
			throw new TlvException("write object error: unsupport type. "
					+ value.getClass());
		}
	}

	public void writeIntArray(int[] value, int tag) {
		ensureCapacity(8);
		writeHead((byte) 9, tag);
		writeInt(value.length, 0);
		for (int v : value) {
			writeInt(v, 0);
		}
	}

	public void writeLongArray(long[] value, int tag) {
		ensureCapacity(8);
		writeHead((byte) 9, tag);
		writeInt(value.length, 0);
		for (long v : value) {
			writeLong(v, 0);
		}
	}

	public void writeFloatArray(float[] value, int tag) {
		ensureCapacity(8);
		writeHead((byte) 9, tag);
		writeInt(value.length, 0);
		for (float v : value) {
			writeFloat(v, 0);
		}
	}

	public void writeDoubleArray(double[] value, int tag) {
		ensureCapacity(8);
		writeHead((byte) 9, tag);
		writeInt(value.length, 0);
		for (double v : value) {
			writeDouble(v, 0);
		}
	}

	/**
	 * Copies only the bytes before the current position, so the writer can keep appending
	 * afterwards.
	 */
	public byte[] toByteArray() {
		byte[] array = new byte[buffer.position()];
		System.arraycopy(buffer.array(), 0, array, 0, array.length);
		return array;
	}

	public TlvWriter(int initialCapacity) {
		buffer = ByteBuffer.allocate(initialCapacity);
	}

	public TlvWriter() {
		this(128);
	}
}
