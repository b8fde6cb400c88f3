/*
 * Composable body shared through its single instance, which HealthRecordsTitleLambdas uses. Unless
 * skipped, it calls a5_2.b with the fixed text "Health Records" and the composer, and it returns
 * i7.s_2.a either way.
 */
package app.healthrecord.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import T.a5_2;

public final class HealthRecordsTitleContent implements Function2 {
   public static final HealthRecordsTitleContent instance = new HealthRecordsTitleContent();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // skip recomposition when nothing changed and the composer allows skipping
      if ((((Number)changedObject).intValue() & 3) == 2) {
         W.p composerImpl = (W.p)composer;
         if (composerImpl.y()) {
            composerImpl.L();
            return i7.s_2.a;
         }
      }

      // Apart from the text and the composer, every argument is a null, zero, false or int
      // constant.
      a5_2.b("Health Records", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      return i7.s_2.a;
   }
}
