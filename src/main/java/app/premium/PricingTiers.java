/*
 * Maps a plan name to a numeric limit. Hobbyist, starter and growth each get a fixed value, pro
 * looks up a tier list by index, and any other name gets 50. The names are compared ignoring case.
 */
package app.premium;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class PricingTiers {
    /**
     * Limits for the pro tiers, indexed by tier, with 14 entries in ascending order.
     */
    public static final List<Integer> limits = CollectionsKt.listOf(new Integer[]{50000, 75000, 100000, 150000, 200000, 250000, 300000, 350000, 400000, 450000, 500000, 1000000, 2000000, 3000000});

    /**
     * planType must be non-null, because equalsIgnoreCase is called on it directly.
     */
    public static int limitFor(int index, String planType) {
        if (planType.equalsIgnoreCase("hobbyist")) {
            return 500;
        }
        if (planType.equalsIgnoreCase("starter")) {
            return 5000;
        }
        if (planType.equalsIgnoreCase("growth")) {
            return 15000;
        }
        if (planType.equalsIgnoreCase("pro")) {
            List<Integer> tiers = PricingTiers.limits;
            Integer tier = (Integer) CollectionsKt.getOrNull(tiers, index);
            // An out-of-range index such as -1 or 14 falls back to the first tier, 50000. Index 2
            // gives 100000.
            return tier != null ? tier.intValue() : ((Number) tiers.get(0)).intValue();
        }
        // Any unrecognised plan name gets this default.
        return 50;
    }

    /**
     * Display text for the tier ranges. Label i ends at limits[i]; for example, index 1 reads
     * 50,001 to 75,000.
     */
    public static List<String> rangeLabels() {
        return CollectionsKt.listOf(new String[]{"0 to 50,000", "50,001 to 75,000", "75,001 to 100,000", "100,001 to 150,000", "150,001 to 200,000", "200,001 to 250,000", "250,001 to 300,000", "300,001 to 350,000", "350,001 to 400,000", "400,001 to 450,000", "450,001 to 500,000", "500,001 to 1,000,000", "1,000,001 to 2,000,000"});
    }
}
