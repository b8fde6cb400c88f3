/*
 * Changes an existing health record inside a Firestore transaction and logs the change as an event
 * record in the same transaction. The record's id selects the document, so it must already be set,
 * for example by AddHealthRecord. Operation 0 overwrites the stored document and logs operation
 * type 1. Every other value deletes the document and logs operation type 2. Both branches set
 * event type 1 for vaccination records and 0 otherwise, and embed the whole record in the event,
 * so a deleted record's contents stay in the log.
 */
package app.healthrecords;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;

import app.farm.sync.FarmRepository;

import com.prirarix.app.models.EventRecord;
import com.prirarix.app.models.HealthRecord;

import kotlin.Unit;

import java.util.Date;

public final class HealthRecordOperation implements Transaction.Function<Unit> {
    /**
     * Only 0 is treated specially, so values such as 1, 2 or -1 all take the delete path.
     */
    public final int operation;
    public final FarmRepository database;
    public final String farmId;
    public final HealthRecord record;

    public HealthRecordOperation(FarmRepository repository, String farmId, HealthRecord healthRecord, int operation) {
        this.operation = operation;
        this.database = repository;
        this.farmId = farmId;
        this.record = healthRecord;
    }

    @Override
    public final Unit apply(Transaction transaction) {
        // Shared fallback for records without a flock id, so the logged flock id is never null.
        String emptyFlockId = "";
        // 0 updates the stored record, any other value deletes it; both log an event record
        switch (operation) {
            case 0:
                HealthRecord healthRecord = this.record;
                String currentFarmId = this.farmId;
                FarmRepository repository = this.database;
                // getId must return the id of the stored document; otherwise the write targets the
                // wrong path.
                DocumentReference docRef = repository.firestore.collection("farms/" + currentFarmId + "/healthRecords").document(healthRecord.getId());
                // A set without merge options replaces every field of the stored document with the
                // given record.
                transaction.set(docRef, healthRecord);
                EventRecord eventRecord0 = new EventRecord();
                eventRecord0.setOperationType(1);
                // For example, a vaccination record logs event type 1, and any other record logs
                // 0.
                eventRecord0.setEventType(healthRecord.isVaccinationRecord() ? 1 : 0);
                eventRecord0.setDate(new Timestamp(new Date()));
                String flockId = healthRecord.getFlockId();
                if (flockId == null) {
                    flockId = emptyFlockId;
                }
                eventRecord0.setFlockId(flockId);
                eventRecord0.setHealthRecord(healthRecord);
                String eventsPath = "farms/" + currentFarmId + "/eventRecords";
                DocumentReference eventRef = repository.firestore.collection(eventsPath).document();
                transaction.set(eventRef, eventRecord0);
                return Unit.INSTANCE;
            default:
                HealthRecord healthRecord2 = this.record;
                String currentFarmId2 = this.farmId;
                FarmRepository repository2 = this.database;
                DocumentReference docRef2 = repository2.firestore.collection("farms/" + currentFarmId2 + "/healthRecords").document(healthRecord2.getId());
                // Only the health record document is removed; the event log below still records
                // it.
                transaction.delete(docRef2);
                EventRecord eventRecord1 = new EventRecord();
                eventRecord1.setOperationType(2);
                eventRecord1.setEventType(healthRecord2.isVaccinationRecord() ? 1 : 0);
                eventRecord1.setDate(new Timestamp(new Date()));
                String flockId2 = healthRecord2.getFlockId();
                if (flockId2 == null) {
                    flockId2 = emptyFlockId;
                }
                eventRecord1.setFlockId(flockId2);
                // The record is embedded after its document is deleted, so the event is the only
                // remaining copy.
                eventRecord1.setHealthRecord(healthRecord2);
                String eventsPath2 = "farms/" + currentFarmId2 + "/eventRecords";
                // Each logged change gets a freshly generated event id, so repeated operations add
                // events rather than overwrite them.
                DocumentReference eventRef2 = repository2.firestore.collection(eventsPath2).document();
                transaction.set(eventRef2, eventRecord1);
                return Unit.INSTANCE;
        }
    }
}
