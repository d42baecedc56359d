/*
 * Declares an empty interface; it has no members for implementers to provide.
 */
package app.room.core;

public interface Database {
}
