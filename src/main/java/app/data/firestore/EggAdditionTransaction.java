/*
 * Applies or reverses one egg addition inside a single Firestore transaction, so the flock totals,
 * the addition document and a new event record are written together or not at all. The store
 * supplies the Firestore instance, and farmId picks the farms/{farmId}/flocks, eggAdditions and
 * eventRecords collections. Kind 0 adds the addition's counts to the flock and creates the
 * addition document; any other kind subtracts them and deletes that document. An addition with no
 * flock id makes apply write nothing and just return Unit.
 */
package app.data.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;

import com.prirarix.app.models.EggAddition;
import com.prirarix.app.models.EventRecord;
import com.prirarix.app.models.FlockAddition;

import kotlin.Unit;

import java.util.Date;

public final class EggAdditionTransaction implements Transaction.Function<Unit> {
    public final int kind;
    public final EggAddition addition;
    public final String farmId;
    /**
     * Current flock totals, changed in place by apply; kind 0 needs it non-null, while other kinds
     * skip the flock update when it is null.
     */
    public final FlockAddition flock;
    public final EggRepository store;

    public EggAdditionTransaction(EggAddition eggAddition, EggRepository eggRepository, String farmId, FlockAddition flockAddition, int kind) {
        this.kind = kind;
        this.addition = eggAddition;
        this.store = eggRepository;
        this.farmId = farmId;
        this.flock = flockAddition;
    }

    @Override
    public final Unit apply(Transaction transaction) {
        // kind 0 adds the eggs to the flock, any other kind takes them off again
        if (this.kind == 0) {
            String flockId = this.addition.getFlockId();
            if (flockId != null) {
                DocumentReference flockRef = this.store.firestore.collection("farms/" + this.farmId + "/flocks").document(flockId);
                // Each of the four counts is summed: a flock at 120 good eggs plus an addition of
                // 30 becomes 150.
                this.flock.setGoodEggs(this.flock.getGoodEggs() + this.addition.getGoodEggs());
                this.flock.setBadEggs(this.flock.getBadEggs() + this.addition.getBadEggs());
                this.flock.setGoodTrays(this.flock.getGoodTrays() + this.addition.getGoodTrays());
                this.flock.setBadTrays(this.flock.getBadTrays() + this.addition.getBadTrays());
                transaction.set(flockRef, this.flock);
                DocumentReference additionRef = this.store.firestore.collection("farms/" + this.farmId + "/eggAdditions").document();
                transaction.set(additionRef, this.addition);
                this.addition.setId(additionRef.getId());
                EventRecord eventRecord = new EventRecord();
                // Event records use operationType 0 in the adding branch and 2 in the reversing
                // branch, both with eventType 2.
                eventRecord.setOperationType(0);
                eventRecord.setEventType(2);
                eventRecord.setDate(new Timestamp(new Date()));
                eventRecord.setFlockId(flockId);
                eventRecord.setEggAddition(this.addition);
                transaction.set(this.store.firestore.collection("farms/" + this.farmId + "/eventRecords").document(), eventRecord);
            }
        } else {
            String flockId2 = this.addition.getFlockId();
            if (flockId2 != null) {
                DocumentReference flockRef2 = this.store.firestore.collection("farms/" + this.farmId + "/flocks").document(flockId2);
                FlockAddition flockAddition = this.flock;
                if (flockAddition != null) {
                    // Reversal subtracts the same counts, so 150 good eggs less 30 returns to 120;
                    // the counts are not clamped, so subtracting more than the flock holds gives a
                    // negative total.
                    flockAddition.setGoodEggs(flockAddition.getGoodEggs() - this.addition.getGoodEggs());
                    flockAddition.setBadEggs(flockAddition.getBadEggs() - this.addition.getBadEggs());
                    flockAddition.setGoodTrays(flockAddition.getGoodTrays() - this.addition.getGoodTrays());
                    flockAddition.setBadTrays(flockAddition.getBadTrays() - this.addition.getBadTrays());
                    transaction.set(flockRef2, flockAddition);
                }
                // The delete uses the addition's stored id, so the addition must carry the id set
                // when it was added; the delete runs whether or not the flock was null.
                transaction.delete(this.store.firestore.collection("farms/" + this.farmId + "/eggAdditions").document(this.addition.getId()));
                EventRecord eventRecord2 = new EventRecord();
                eventRecord2.setOperationType(2);
                eventRecord2.setEventType(2);
                eventRecord2.setDate(new Timestamp(new Date()));
                eventRecord2.setFlockId(flockId2);
                eventRecord2.setEggAddition(this.addition);
                transaction.set(this.store.firestore.collection("farms/" + this.farmId + "/eventRecords").document(), eventRecord2);
            }
        }
        return Unit.INSTANCE;
    }
}
