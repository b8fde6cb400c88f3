/*
 * Creates a health record in a farm's healthRecords collection and, in the same Firestore
 * transaction, logs an event record that embeds it. A transaction runner calls apply, and both
 * writes commit together or not at all.
 */
package app.healthrecords;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;

import app.farm.sync.FarmRepository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirarix.app.models.EventRecord;
import com.prirarix.app.models.HealthRecord;

import kotlin.Unit;

import java.util.Date;

public final class AddHealthRecord implements Transaction.Function<Unit> {
    public final String farmId;
    public final HealthRecord healthRecord;
    public final FarmRepository database;
    /**
     * Copied unchanged into the event record; HealthRecordOperation instead derives the event type
     * from isVaccinationRecord.
     */
    public final int eventType;

    public AddHealthRecord(FarmRepository database, String farmId, HealthRecord healthRecord,
                           int eventType) {
        this.database = database;
        this.farmId = farmId;
        this.healthRecord = healthRecord;
        this.eventType = eventType;
    }

    @Override
    public final Unit apply(Transaction transaction) {
        FirebaseFirestore firestore = database.firestore;
        // the new document's generated id becomes the record's id
        DocumentReference docRef = firestore.collection(
                        "farms/" + farmId + "/healthRecords")
                .document();
        transaction.set(docRef, healthRecord);
        // The same object, now carrying its id, is embedded in the event record below.
        healthRecord.setId(docRef.getId());

        EventRecord eventRecord0 = new EventRecord();
        // Operation type 0 marks a creation; HealthRecordOperation logs 1 for an update and 2 for
        // a delete.
        eventRecord0.setOperationType(0);
        eventRecord0.setEventType(eventType);
        eventRecord0.setDate(new Timestamp(new Date()));
        String flockId = healthRecord.getFlockId();
        // A record without a flock stores an empty string, so the event never carries a null flock
        // id.
        String flockIdOrEmpty = flockId == null ? "" : flockId;
        eventRecord0.setFlockId(flockIdOrEmpty);
        eventRecord0.setHealthRecord(healthRecord);

        String path2 = "farms/" + farmId + "/eventRecords";
        // This is a second generated id, separate from the health record's id.
        DocumentReference docRef2 = database.firestore.collection(path2).document();
        transaction.set(docRef2, eventRecord0);
        return Unit.INSTANCE;
    }
}
