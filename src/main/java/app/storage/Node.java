package app.storage;

/**
 * A value that TlvWriter writes field by field (describe) and NodeVisitor reads back (accept).
 */
public abstract class Node {

	public void appendTo(StringBuilder buf, int indent) {
	}

	public void accept(NodeVisitor vis) {
	}

	public void describe(TlvWriter stream) {
	}

}
