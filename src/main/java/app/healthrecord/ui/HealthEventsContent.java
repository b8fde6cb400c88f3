/*
 * Two-stage composable content for a HealthEventsActivity, chosen by kind. A nonzero kind wraps a
 * fresh kind-0 instance, remembered as a composable lambda, inside MaterialTheme. Kind 0 remembers
 * an ActivityFinisher for the activity and hands it to HealthEventsScreen as its callback. Both
 * stages skip their body when the composer reports it is skipping.
 */
package app.healthrecord.ui;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prirarix.app.ui.health.list.HealthEventsActivity;
import com.prirarix.app.ui.health.list.HealthEventsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HealthEventsContent implements Function2 {
   /**
    * 0 renders the screen; any other value renders the theme around a kind-0 instance.
    */
   public final int kind;
   public final HealthEventsActivity activity;

   public HealthEventsContent(HealthEventsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int selected = this.kind;
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      if (selected != 0) {
         // Skipping is only considered when the low two bits of changed equal 2, as for 6 (binary
         // 110); values such as 3, 1 or 0 always run the body.
         if ((changed & 3) == 2) {
            ComposerImpl skippingComposer = (ComposerImpl)composer;
            if (skippingComposer.getSkipping()) {
               skippingComposer.skipToGroupEnd();
               return Unit.INSTANCE;
            }
         }

         // Key 605815708 identifies this lambda across recompositions, and the kind-0 instance
         // captures the same activity.
         MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(605815708, true, new HealthEventsContent(this.activity, 0), composer, 54), composer, 3072, 7);
         return Unit.INSTANCE;
      } else {
         if ((changed & 3) == 2) {
            ComposerImpl skippingComposer = (ComposerImpl)composer;
            if (skippingComposer.getSkipping()) {
               skippingComposer.skipToGroupEnd();
               return Unit.INSTANCE;
            }
         }

         ComposerImpl composerImpl = (ComposerImpl)composer;
         // The group opened here is closed by endReplaceGroup() below, so both calls must stay paired.
         composerImpl.startReplaceGroup(829102800);
         HealthEventsActivity activity = this.activity;
         // changed() is called on every pass so that the slot read by rememberedValue() stays aligned.
         boolean activityChanged = composerImpl.changed(activity);
         Object remembered = composerImpl.rememberedValue();
         // remember the finish callback, recreating it when the activity changes
         if (activityChanged || remembered == Composer.Companion.getEmpty()) {
            // Cast to Function0 below, so ActivityFinisher must implement it.
            remembered = new ActivityFinisher(activity, 0);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 onFinish = (Function0)remembered;
         composerImpl.endReplaceGroup();
         // Passes 0 as the changed flags of the screen call.
         HealthEventsScreenKt.HealthEventsScreen(onFinish, composerImpl, 0);
         return Unit.INSTANCE;
      }
   }
}
