/*
 * Encoder that writes the identifier field of an IdentifierHolder under the key "identifier". The
 * value goes to writeObject as it is, and any other object type fails the cast.
 */
package app.report.encode;

import app.io.JsonWriter;
import app.io.ObjectEncoder;
import app.io.ValueWriter;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {

    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final JsonWriter identifierKey = JsonWriter.of("identifier");

    @Override // app.io.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueWriter) obj2).writeObject(identifierKey, ((IdentifierHolder) ((IdentifierBase) obj)).identifier);
    }
}
