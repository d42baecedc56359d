/*
 * Stores a key and a value string, which writeTo emits as string fields under tags 0 and 1 and
 * readFrom reads back in that order.
 */
package app.storage;

public final class StringPair extends Node implements Cloneable {

	public String key = "";
	public String value = "";

	@Override
	public void appendTo(StringBuilder buf, int indent) {
	}

	@Override
	public void readFrom(TlvReader reader) {
		key = reader.readString(0, true);
		value = reader.readString(1, true);
	}

	@Override
	public void writeTo(TlvWriter writer) {
		writer.writeString(key, 0);
		writer.writeString(value, 1);
	}

}
