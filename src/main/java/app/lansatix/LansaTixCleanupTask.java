package app.lansatix;

import com.prirarix.app.ui.flocks.details.report.weight.WeightRecordedReportActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 finishes the weight report activity. The other action that once shared this class (clear
 * the scheduled work of a WorkManager runtime) stands in LansaTixRescheduleTask.
 */
public final class LansaTixCleanupTask implements Function0 {

    public final Object target;
    public final int kind;

    public LansaTixCleanupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((WeightRecordedReportActivity) target).finish();
                break;
            }
        }
        return unit;
    }
}
