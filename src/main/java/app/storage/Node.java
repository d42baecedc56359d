package app.storage;

/**
 * A value that TlvWriter writes field by field (writeTo) and TlvReader reads back (readFrom).
 */
public abstract class Node {

	public void appendTo(StringBuilder buf, int indent) {
	}

	public void readFrom(TlvReader reader) {
	}

	public void writeTo(TlvWriter writer) {
	}

}
