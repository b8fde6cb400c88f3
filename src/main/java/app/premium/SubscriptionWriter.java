/*
 * Firestore write step for a subscription and its plan limits. write puts the given data under
 * "subscription" and the metadata from buildPlanMetadata, for the plan name and tier index, under
 * "limits". It passes the combined map to the tx argument's Firestore instance, and hands the
 * result, together with the target, to tx.w. The same tx object is returned.
 */
package app.premium;

import com.google.firebase.firestore.FirebaseFirestore;

import app.firestore.FirestoreTarget;
import app.firestore.FirestoreWriter;
import app.poultry.records.PurchaseAction;
import app.util.MapUtils;

import kotlin.Pair;

import java.util.Map;

public final class SubscriptionWriter implements FirestoreWriter {
    public final PremiumPlanRepository repository;
    public final Object subscriptionData;
    public final String planName;
    public final FirestoreTarget firestoreTarget;
    /**
     * Passed to buildPlanMetadata along with the plan name.
     */
    public final int tierIndex;

    public SubscriptionWriter(
            FirestoreTarget firestoreTarget,
            Map subscriptionData,
            PremiumPlanRepository repository,
            String planName,
            int tierIndex) {
        this.firestoreTarget = firestoreTarget;
        this.subscriptionData = subscriptionData;
        this.repository = repository;
        this.planName = planName;
        this.tierIndex = tierIndex;
    }

    @Override
    public final Object write(H2.l_2 tx) {
        Pair subscription = new Pair("subscription", this.subscriptionData);

        // A null plan name becomes the empty string before the metadata lookup, so
        // buildPlanMetadata always gets a non-null name.
        String nonNullPlanName = planName == null ? "" : planName;
        Pair[] pairs = new Pair[2];
        pairs[0] = subscription;
        Map limits =
                PremiumPlanRepository.buildPlanMetadata(this.tierIndex, nonNullPlanName);

        pairs[1] = new Pair("limits", limits);
        // The map holds exactly two keys, subscription and limits.
        Map data = MapUtils.mapOf(pairs);

        PurchaseAction purchase = ((FirebaseFirestore) tx.b).g.u(data);
        tx.w(firestoreTarget, purchase);
        // Returns the same tx it received, so calls can be chained.
        return tx;
    }
}
