package app.healthrecords;

import util.PathBuilder;

import H2.l_2;

import app.farm.sync.FarmRepository;

import M4.G_2;

import M4.h_2;

import c4.p;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirarix.app.models.EventRecord;
import com.prirarix.app.models.HealthRecord;

import java.util.Date;

/**
 * Creates a health record in a fresh document and logs the creation as an event record in the same
 * transaction.
 */
public final class AddHealthRecord implements G_2 {
    public final String farmId;
    public final HealthRecord healthRecord;
    public final FarmRepository database;
    public final int eventType;

    public AddHealthRecord(FarmRepository database, String farmId, HealthRecord healthRecord,
                           int eventType) {
        this.database = database;
        this.farmId = farmId;
        this.healthRecord = healthRecord;
        this.eventType = eventType;
    }

    @Override
    public final Object a(l_2 transaction) {
        FirebaseFirestore firestore = database.firestore;
        // the new document's generated id becomes the record's id
        h_2 docRef = firestore.a(
                        PathBuilder.build(farmId, "farmId", "farms/", farmId, "/healthRecords"))
                .l();
        transaction.u(docRef, healthRecord);
        // The id is set after the record is queued, so the event record below carries it.
        healthRecord.setId(docRef.e());

        EventRecord eventRecord0 = new EventRecord();
        // Operation type 0 marks the event as an add; the event type comes from the caller rather
        // than from the record.
        eventRecord0.setOperationType(0);
        eventRecord0.setEventType(eventType);
        eventRecord0.setDate(new p(new Date()));
        String flockId = healthRecord.getFlockId();
        // A null flock id becomes an empty string.
        String flockIdOrEmpty = flockId == null ? "" : flockId;
        eventRecord0.setFlockId(flockIdOrEmpty);
        eventRecord0.setHealthRecord(healthRecord);

        String path2 = "farms/" + farmId + "/eventRecords";
        h_2 docRef2 = database.firestore.a(path2).l();
        transaction.u(docRef2, eventRecord0);
        return transaction;
    }
}
