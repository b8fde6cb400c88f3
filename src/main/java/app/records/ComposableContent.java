/*
 * Supplies stateless composable bodies picked by variant: 0 draws the ComposeSheets icon, 1 draws
 * the ComposeRecordScreens icon, and any other value draws the "Weight Records" text.
 * CachedLambdas and CachedPreviewLambdas wrap these shared singletons in ComposableLambdaImpl
 * objects. Each invoke receives the Composer and the changed bitmask and returns Unit.
 */
package app.records;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import icons.ComposeRecordScreens;

import kotlin.jvm.functions.Function2;

import material.IconKt;
import material.TextKt;

import androidx.compose.runtime.ComposerImpl;

import sheets.ComposeSheets;

public final class ComposableContent implements Function2 {
   /**
    * Fixed at construction; only 0 and 1 are matched exactly, so every other value falls through
    * to the text branch.
    */
   public final int variant;
   public static final ComposableContent headerContent = new ComposableContent(0);
   public static final ComposableContent listContent = new ComposableContent(1);
   public static final ComposableContent titleContent = new ComposableContent(2);

   public ComposableContent(int variant) {
      super();
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Skips to the group end when nothing changed and the composer is skipping.
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerObject;
         ComposerImpl composerImpl;
         // Only the low two bits of changed are tested. For example, 6 gives 6 & 3 = 2, so a
         // composer that is skipping jumps past the icon, while 1 gives 1 and the icon is drawn.
         if ((((Number)changedObject).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            IconKt.Icon(ComposeSheets.getIcon(), null, null, 0L, composer, 48, 12);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerObject;
         ComposerImpl composerImpl;
         if ((((Number)changedObject).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            IconKt.Icon(ComposeRecordScreens.getIcon(), null, null, 0L, composer, 48, 12);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerObject;
         ComposerImpl composerImpl;
         if ((((Number)changedObject).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            // The same skip test that guards the icon branches guards this title text.
            TextKt.Text("Weight Records", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
