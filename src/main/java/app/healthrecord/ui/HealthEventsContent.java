package app.healthrecord.ui;

import androidx.compose.runtime.Composer;

import com.prirarix.app.ui.health.list.HealthEventsActivity;

import kotlin.jvm.functions.Function2;

import batch.ComposeBatchScreens;
import theme.ThemeKt;

/**
 * Kind 0 draws the health events screen; any other kind wraps a kind 0 instance in the app theme.
 */
public final class HealthEventsContent implements Function2 {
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
         // The low two bits equal to 2 mean no argument changed; the body is skipped only when the
         // composer also permits it.
         if ((changed & 3) == 2) {
            W.p skippingComposer = (W.p)composer;
            if (skippingComposer.y()) {
               skippingComposer.L();
               return i7.s_2.a;
            }
         }

         // Builds the inner content as a kind 0 instance for the same activity.
         ThemeKt.AppTheme(false, false, e0.b_2.c(605815708, new HealthEventsContent(this.activity, 0), composer), composer, 384);
         return i7.s_2.a;
      } else {
         if ((changed & 3) == 2) {
            W.p skippingComposer = (W.p)composer;
            if (skippingComposer.y()) {
               skippingComposer.L();
               return i7.s_2.a;
            }
         }

         W.p composerImpl = (W.p)composer;
         // The group opened here is closed by q(false) below, so both calls must stay paired.
         composerImpl.R(829102800);
         HealthEventsActivity activity = this.activity;
         // Changed() is called on every pass so that the slot read by H() stays aligned.
         boolean activityChanged = composerImpl.f(activity);
         Object remembered = composerImpl.H();
         // remember the finish callback, recreating it when the activity changes
         if (activityChanged || remembered == W.l_2.a) {
            // ActivityFinisher kind 0 becomes the back or close callback for the screen.
            remembered = new ActivityFinisher(activity, 0);
            composerImpl.b0(remembered);
         }

         v7.a_2 onFinish = (v7.a_2)remembered;
         composerImpl.q(false);
         ComposeBatchScreens.HealthEventsScreen(onFinish, composerImpl, 0);
         return i7.s_2.a;
      }
   }
}
