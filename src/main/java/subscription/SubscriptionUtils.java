package subscription;

import androidx.compose.runtime.Composer;

import birdsales.BirdSaleRowKt;

import com.prirarix.app.models.Bird;

import kotlin.jvm.functions.Function0;

/**
 * The flock picker's bird-sale row (birdsales.BirdSaleRowKt: the flock's name, its active birds,
 * the bird, the tap) under the name that its restart lambda, app.sale.action.BirdDetailContent
 * kind 0, calls; each argument passed on unchanged.
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    public static void birdItem(String name, int activeBirds, Bird bird, Function0 onClick, Composer composer, int changed) {
        BirdSaleRowKt.BirdSaleRow(name, activeBirds, bird, onClick, composer, changed);
    }
}
