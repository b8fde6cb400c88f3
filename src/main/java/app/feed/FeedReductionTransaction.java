/*
 * Builds the body of a Firestore transaction for one feed reduction, with the branch chosen by
 * operation. The delete path removes the reduction document and, when it can, credits the
 * reduction's quantity back to its inventory document. The add path writes the inventory and a new
 * auto-ID reduction document. Both paths add an auto-ID event record, and every write goes through
 * the given Transaction so that all of them commit together.
 */
package app.feed;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.prirarix.app.models.EventRecord;
import com.prirarix.app.models.FeedInventory;
import com.prirarix.app.models.FeedReduction;

import app.subscription.SubscriptionUtils;

import java.util.Date;

import core.Unit;

/**
 * Writes a feed reduction in a transaction: operation 0 deletes it and returns its quantity
 * to the inventory, any other operation adds it; both also write an event record.
 */
public final class FeedReductionTransaction implements Transaction.Function<Unit> {
   /**
    * Selects the branch in apply: 0 deletes, and every other value adds.
    */
   public final int operation;
   public final FeedReduction reduction;
   public final FeedRepository repository;
   public final String farmId;
   /**
    * May be null on the delete path, where it is then left alone; the add path calls getId on it,
    * so it must be non-null there.
    */
   public final FeedInventory inventory;

   public FeedReductionTransaction(FeedReduction reduction, FeedRepository repository, String farmId, FeedInventory inventory, int operation) {
      super();
      this.operation = operation;
      this.reduction = reduction;
      this.repository = repository;
      this.farmId = farmId;
      this.inventory = inventory;
   }

   @Override
   public final Unit apply(Transaction transaction) {
      Unit unit = Unit.INSTANCE;
      FeedInventory inventory = this.inventory;
      String farmId = this.farmId;
      FeedRepository repository = this.repository;
      FeedReduction reduction = this.reduction;
      switch(this.operation) {
      case 0:
         String flockId = reduction.getFlockId();
         // A reduction without a flock id produces no writes on either path, and apply still
         // returns Unit.
         if (flockId != null) {
            String feedInventoryId = reduction.getFeedInventoryId();
            if (feedInventoryId != null) {
               DocumentReference inventoryRef = repository.firestore.collection("farms/" + farmId + "/feedInventories").document(feedInventoryId);
               // The quantity is restored only when both the inventory id and the inventory object
               // are present; for example, 40 available plus a reduction of 10 writes 50. The
               // passed inventory object itself is modified.
               if (inventory != null) {
                  double availableQuantity = inventory.getAvailableQuantity();
                  inventory.setAvailableQuantity(reduction.getQuantity() + availableQuantity);
                  transaction.set(inventoryRef, inventory);
               }
            }

            DocumentReference reductionRef = repository.firestore.collection("farms/" + farmId + "/feedReductions").document(reduction.getId());
            // The reduction is deleted even when no inventory was credited.
            transaction.delete(reductionRef);

            EventRecord record = new EventRecord();
            // The delete record uses operation type 2 where the add path uses 0; both paths use
            // event type 4.
            record.setOperationType(2);
            record.setEventType(4);
            record.setDate(new Timestamp(new Date()));
            record.setFlockId(flockId);
            record.setFeedReduction(reduction);
            String eventRecordsPath = "farms/" + farmId + "/" + "eventRecords";
            DocumentReference eventRef = repository.firestore.collection(eventRecordsPath).document();
            transaction.set(eventRef, record);
         }

         return unit;
      default:
         String addedFlockId = reduction.getFlockId();
         if (addedFlockId != null) {
            // The inventory is written exactly as passed, and its quantity is not changed on this
            // path.
            DocumentReference inventoryRef = repository.firestore.collection("farms/" + farmId + "/feedInventories").document(inventory.getId());
            transaction.set(inventoryRef, inventory);
            String reductionsPath = "farms/" + farmId + "/" + "feedReductions";
            FirebaseFirestore firestore = repository.firestore;
            DocumentReference reductionRef = firestore.collection(reductionsPath).document();
            transaction.set(reductionRef, reduction);
            reduction.setId(reductionRef.getId());

            EventRecord record = new EventRecord();
            record.setOperationType(0);
            record.setEventType(4);
            record.setDate(new Timestamp(new Date()));
            record.setFlockId(addedFlockId);
            record.setFeedReduction(reduction);
            String eventRecordsPath = SubscriptionUtils.eventRecordsPath(farmId);
            DocumentReference eventRef = firestore.collection(eventRecordsPath).document();
            transaction.set(eventRef, record);
         }

         return unit;
      }
   }
}
