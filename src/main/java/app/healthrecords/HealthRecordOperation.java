package app.healthrecords;

import util.PathBuilder;

import H2.l_2;

import app.farm.sync.FarmRepository;

import M4.G_2;

import c4.p;

import com.prirarix.app.models.EventRecord;
import com.prirarix.app.models.HealthRecord;

import java.util.Date;

/**
 * Builds the write for one existing health record plus the event record that logs it, so both land
 * in the same transaction.
 */
public final class HealthRecordOperation implements G_2 {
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
    public final Object a(l_2 transaction) {
        String emptyFlockId = "";
        // 0 updates the stored record, any other value deletes it; both log an event record
        switch (operation) {
            case 0:
                HealthRecord healthRecord = this.record;
                String currentFarmId = this.farmId;
                FarmRepository repository = this.database;
                // The record's own id picks the document, so a record without an id cannot address
                // its stored copy here.
                M4.h_2 docRef = repository.firestore.a(PathBuilder.build(currentFarmId, "farmId", "farms/", currentFarmId, "/healthRecords")).m(healthRecord.getId());
                transaction.u(docRef, healthRecord);
                EventRecord eventRecord0 = new EventRecord();
                // Operation type 1 marks the logged event as an update, against 0 for an add and 2
                // for a delete.
                eventRecord0.setOperationType(1);
                // Event type is 1 for a vaccination record and 0 for any other health record.
                eventRecord0.setEventType(healthRecord.isVaccinationRecord() ? 1 : 0);
                eventRecord0.setDate(new p(new Date()));
                String flockId = healthRecord.getFlockId();
                if (flockId == null) {
                    // A missing flock id is stored as an empty string, so the event's flock id is
                    // never null.
                    flockId = emptyFlockId;
                }
                eventRecord0.setFlockId(flockId);
                eventRecord0.setHealthRecord(healthRecord);
                String eventsPath = "farms/" + currentFarmId + "/eventRecords";
                // Each event gets a newly generated document, so repeated calls add separate log
                // entries rather than overwriting one.
                M4.h_2 eventRef = repository.firestore.a(eventsPath).l();
                transaction.u(eventRef, eventRecord0);
                // Both the record write and the event write are queued on the transaction before
                // it is returned.
                return transaction;
            default:
                HealthRecord healthRecord2 = this.record;
                String currentFarmId2 = this.farmId;
                FarmRepository repository2 = this.database;
                M4.h_2 docRef2 = repository2.firestore.a(PathBuilder.build(currentFarmId2, "farmId", "farms/", currentFarmId2, "/healthRecords")).m(healthRecord2.getId());
                // The event still carries the full record, so its contents stay readable after the
                // document is deleted.
                transaction.m(docRef2);
                EventRecord eventRecord1 = new EventRecord();
                // Operation type 2 marks the logged event as a deletion.
                eventRecord1.setOperationType(2);
                eventRecord1.setEventType(healthRecord2.isVaccinationRecord() ? 1 : 0);
                eventRecord1.setDate(new p(new Date()));
                String flockId2 = healthRecord2.getFlockId();
                if (flockId2 == null) {
                    flockId2 = emptyFlockId;
                }
                eventRecord1.setFlockId(flockId2);
                eventRecord1.setHealthRecord(healthRecord2);
                String eventsPath2 = "farms/" + currentFarmId2 + "/eventRecords";
                M4.h_2 eventRef2 = repository2.firestore.a(eventsPath2).l();
                transaction.u(eventRef2, eventRecord1);
                return transaction;
        }
    }
}
