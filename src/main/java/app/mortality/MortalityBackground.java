/*
 * Draws the title "Add Mortality Record" as a Function2 that the Compose runtime calls with a
 * composer and changed flags. It keeps no state, so one INSTANCE serves every call.
 */
package app.mortality;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.TextKt;

/**
 * The add mortality screen's top-bar title (ScreenComposable kind 2, with kind 1's back arrow):
 * a stateless composable, one shared instance.
 */
public final class MortalityBackground implements Function2 {
   /**
    * The only instance, created when the class loads.
    */
   public static final MortalityBackground INSTANCE = new MortalityBackground();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // When the low two bits of changed are 2 and the composer is skipping, the call jumps to its
      // group end and returns without drawing the text again.
      if ((((Number) changedObject).intValue() & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }
      TextKt.Text("Add Mortality Record", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      return Unit.INSTANCE;
   }
}
