/*
 * Holds a name, a string-to-string attribute map and a string value as a Node subtype.
 */
package app.storage;

import java.util.Map;

public final class Envelope extends Node {

	public String name;
	public Map<String, String> attributes;
	public String value;
	
}
