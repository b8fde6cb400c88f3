/*
 * Binds a Modifier and two strings to one of six composables that all take them in that order, and
 * replays the call when invoked with a Composer and an Integer. kind picks the callee, and each
 * branch derives its flags from changedFlags ORed with 1. Every branch returns i7.s_2.a.
 */
package app.healthrecord.ui;

import records.ComposeRecordScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import edit.SaleEditHelper;
import app.screens.FarmScreens;
import app.ui.compose.ScreenComposables;
import app.ui.records.RecordScreens;

public final class ComposableTextWrapper implements Function2 {
   // selects which composable is invoked with the stored texts
   public final int kind;
   public final Modifier modifier;
   public final String text1;
   public final String text2;
   public final int changedFlags;

   public ComposableTextWrapper(Modifier modifier, String text1, String text2, int changedFlags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.text1 = text1;
      this.text2 = text2;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int value = this.kind;
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      switch (value) {
         case 0:
            // For example, changedFlags 2 becomes 3 here before W.d_2.Y.
            value = W.d_2.Y(this.changedFlags | 1);
            SaleEditHelper.LabeledValueRow(this.modifier, this.text1, this.text2, composer, value);
            break;
         case 1:
            value = W.d_2.Y(this.changedFlags | 1);
            ComposeRecordScreens.RecordRow(this.modifier, this.text1, this.text2, composer, value);
            break;
         case 2:
            value = W.d_2.Y(this.changedFlags | 1);
            // This callee takes an extra trailing int, passed as 0.
            RecordScreens.LabeledValueRow(this.modifier, this.text1, this.text2, composer, value, 0);
            break;
         case 3:
            value = W.d_2.Y(this.changedFlags | 1);
            FarmScreens.LabeledValue(this.modifier, this.text1, this.text2, composer, value);
            break;
         case 4:
            value = W.d_2.Y(this.changedFlags | 1);
            RecordScreens.LabeledValueText(this.modifier, this.text1, this.text2, composer, value);
            break;
         // Kind 5 and any value outside 0 to 4 land here.
         default:
            value = W.d_2.Y(this.changedFlags | 1);
            ScreenComposables.LabeledValueRow(this.modifier, this.text1, this.text2, composer, value);
      }

      return i7.s_2.a;
   }
}
