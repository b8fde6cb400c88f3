/*
 * Draws a fixed string with the material Text composable, usable both as a two-argument title slot
 * and as a three-argument row content. Both invoke methods follow the same rule. When the changed
 * mask says nothing changed and the composer is skipping, they jump to the group's end and emit
 * nothing new. Otherwise they emit the Text.
 */
package app.healthrecord.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.TextKt;

/**
 * A fixed text, the body of the top-bar title holders that ComposableScreens and ScreenComposable
 * show (EggsLambdas.topBarTitle, ExpensesLambdas.topBarTitle ...): invoked as a title slot
 * (composer, changed) or as a button's row content (row scope, composer, changed).
 */
public final class TitleTextContent implements Function2, Function3 {
   public final String text;

   public TitleTextContent(String text) {
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Low two bits 2: nothing changed, so the text is skipped when the composer allows it.
      if ((((Number) changedObject).intValue() & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.getSkipping()) {
            // skipToGroupEnd keeps the text emitted by the previous composition in place.
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }
      TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      return Unit.INSTANCE;
   }

   /**
    * The row scope is not used; only the text is drawn.
    */
   @Override
   public final Object invoke(Object rowScope, Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // A row-scope content: bit 16 without bit 1 means unchanged.
      if ((((Number) changedObject).intValue() & 17) == 16) {
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }
      TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      return Unit.INSTANCE;
   }
}
