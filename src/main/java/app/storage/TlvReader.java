/*
 * Reads tagged fields from a byte array in order: each field starts with a head byte giving type
 * and tag, and skipToTag moves forward past fields with smaller tags, skipping each by its type,
 * until it reaches the wanted one. The buffer position only advances, so reading a lower tag after
 * a higher one finds nothing.
 */
package app.storage;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * Reads the fields that TlvWriter wrote; fields come in tag order, so each read goes forward.
 */
public class TlvReader {
	private final ByteBuffer buffer;
	protected String encoding = "GBK";
	private int type;
	private int tag;

	public TlvReader(byte[] bytes) {
		buffer = ByteBuffer.wrap(bytes);
	}

	public String readString(int tag, boolean required) {
		if (!skipToTag(tag)) {
			if (required) {
				throw new TlvException("require field not exist: " + tag);
			}
			return null;
		}
		readHead();
		int length;
		if (type == 6) {
			// Type 6 has a one-byte unsigned length (0 to 255); type 7 has a four-byte length.
			length = buffer.get() & 0xff;
		} else if (type == 7) {
			length = buffer.getInt();
		} else {
			throw new TlvException("type mismatch: tag " + tag + ", type " + type);
		}
		byte[] bytes = new byte[length];
		buffer.get(bytes);
		try {
			return new String(bytes, encoding);
		} catch (UnsupportedEncodingException e) {
			// If the encoding is not supported, the platform default charset is used instead.
			return new String(bytes);
		}
	}

	private void readHead() {
		int b = buffer.get() & 0xff;
		type = b & 0x0f;
		// The high four bits give the tag and the low four the type; tag 15 means the real tag is
		// in the next byte, e.g. 0x36 is tag 3 type 6, while 0xF6 then 0x14 is tag 20 type 6.
		tag = b >> 4;
		if (tag == 15) {
			tag = buffer.get() & 0xff;
		}
	}

	// Leaves the position on the head of the field with the tag; false when it is not there.
	private boolean skipToTag(int wanted) {
		while (buffer.hasRemaining()) {
			int start = buffer.position();
			readHead();
			if (type == 11 || tag >= wanted) {
				buffer.position(start);
				return type != 11 && tag == wanted;
			}
			skipField(type);
		}
		return false;
	}

	private void skipField(int fieldType) {
		switch (fieldType) {
			case 0: buffer.get(); break;
			case 1: buffer.getShort(); break;
			case 2: case 4: buffer.getInt(); break;
			case 3: case 5: buffer.getLong(); break;
			case 6: skip(buffer.get() & 0xff); break;
			case 7: skip(buffer.getInt()); break;
			case 8: skipFields(readCount() * 2); break;
			case 9: skipFields(readCount()); break;
			case 10:
				do {
					readHead();
					skipField(type);
				} while (type != 11);
				break;
			case 11: case 12: break;
			case 13:
				readHead();
				skip(readCount());
				break;
			default:
				throw new TlvException("invalid type: " + fieldType);
		}
	}

	private void skipFields(int count) {
		for (int i = 0; i < count; i++) {
			readHead();
			skipField(type);
		}
	}

	private int readCount() {
		readHead();
		switch (type) {
			case 12: return 0;
			case 0: return buffer.get();
			case 1: return buffer.getShort();
			case 2: return buffer.getInt();
			default: throw new TlvException("type mismatch: count, type " + type);
		}
	}

	private void skip(int length) {
		buffer.position(buffer.position() + length);
	}
}
