package app.db.converter;

/**
 * Converts a property to the value stored in its column and back; named by {@code PropertyConverter}.
 */
public interface ValueConverter {
}
