/*
 * Pairs a Database with an owner object in two final fields.
 */
package app.room.core;

public final class DatabaseRef {
    public final Database database;
    public final Object owner;

    public DatabaseRef(Database database, Object owner) {
        this.database = database;
        this.owner = owner;
    }
}
