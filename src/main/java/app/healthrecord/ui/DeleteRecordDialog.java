/*
 * Value-like effect with no fields: any two instances are equal, all share one hash code, and
 * toString returns fixed ShowDialog text.
 */
package app.healthrecord.ui;

public final class DeleteRecordDialog extends HealthRecordsScreenEffect {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteRecordDialog)) {
            return false;
        }
        // With no state to compare, any other DeleteRecordDialog counts as equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return 928051261;
    }

    @Override
    public final String toString() {
        return "ShowDialog(message=Deleting health record)";
    }
}
