package app.storage;

public final class StringPair extends Node implements Cloneable {

	public String key = "";
	public String value = "";

	@Override
	public void appendTo(StringBuilder buf, int indent) {
	}

	@Override
	public void accept(NodeVisitor vis) {
		key = vis.readString(0, true);
		value = vis.readString(1, true);
	}

	@Override
	public void describe(TlvWriter stream) {
		stream.writeString(key, 0);
		stream.writeString(value, 1);
	}

}
