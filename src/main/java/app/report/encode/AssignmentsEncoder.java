/*
 * Encoder that writes one field, "assignments", taken from an AssignmentsHolder, through the given
 * ValueWriter. The object must be both an AssignmentsRecord and an AssignmentsHolder, or a cast
 * fails.
 */
package app.report.encode;

import app.io.JsonWriter;
import app.io.ObjectEncoder;
import app.io.ValueWriter;

import java.io.IOException;

public final class AssignmentsEncoder implements ObjectEncoder {

    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final JsonWriter assignmentsKey = JsonWriter.of("assignments");

    @Override // app.io.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        AssignmentsRecord assignmentsRecord = (AssignmentsRecord) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeObject(assignmentsKey, ((AssignmentsHolder) assignmentsRecord).assignments);
    }
}
