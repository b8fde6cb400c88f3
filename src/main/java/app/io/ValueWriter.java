/*
 * Writes one typed value to a JsonWriter per call; each method returns a ValueWriter so calls can
 * be chained.
 */
package app.io;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(JsonWriter writer, boolean value) throws IOException;

    ValueWriter writeDouble(JsonWriter writer, double value) throws IOException;

    ValueWriter writeInt(JsonWriter writer, int value) throws IOException;

    ValueWriter writeLong(JsonWriter writer, long value) throws IOException;

    ValueWriter writeObject(JsonWriter writer, Object value) throws IOException;
}
