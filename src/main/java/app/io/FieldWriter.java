/*
 * Chainable writer that emits a field name, then a boolean value.
 */
package app.io;

import java.io.IOException;

public interface FieldWriter {

    FieldWriter name(String name) throws IOException;

    FieldWriter value(boolean value) throws IOException;
}
