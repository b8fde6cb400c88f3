package app.healthrecord.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.TextKt;

/**
 * Stateless composable that draws the fixed "Health Records" title; the shared instance is reused.
 */
public final class HealthRecordsTitleContent implements Function2 {
   public static final HealthRecordsTitleContent instance = new HealthRecordsTitleContent();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // skip recomposition when nothing changed and the composer allows skipping
      if ((((Number)changedObject).intValue() & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      // The trailing arguments are the changed flags and default masks that this call passes.
      TextKt.Text("Health Records", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      return Unit.INSTANCE;
   }
}
