/*
 * Calls one of two composables again with arguments captured earlier. Kind 1 renders
 * FinanceReportKt.infoRow with a modifier, two strings and an index. Kind 0 renders
 * SubscriptionUtils.birdItem with a text, an index, a bird and an action callback. Both branches
 * derive their flags from the stored changedBits, and the changedArg passed in is never read.
 */
package app.sale.action;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.preferences.FinanceReportKt;

import com.prirarix.app.models.Bird;

import core.Unit;

import functions.ActionCallback;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUpdater;

import subscription.SubscriptionUtils;

public final class BirdDetailContent implements Function2 {
   public final int kind;
   public final Object first;
   public final String text;
   /**
    * Holds a String for kind 1 and an ActionCallback for kind 0, and the cast in invoke depends on
    * the constructor used.
    */
   public final Object second;
   public final int index;
   /**
    * Captured changed flags; invoke sets bit 0 before passing them through updateChangedFlags, so
    * a stored 6 goes in as 7.
    */
   public final int changedBits;

   public BirdDetailContent(Modifier first, String text, String second, int index, int changedBits) {
      this.kind = 1;
      this.first = first;
      this.text = text;
      this.second = second;
      this.index = index;
      this.changedBits = changedBits;
   }

   public BirdDetailContent(String text, int index, Bird first, ActionCallback second, int changedBits) {
      this.kind = 0;
      this.text = text;
      this.index = index;
      this.first = first;
      this.second = second;
      this.changedBits = changedBits;
   }

   @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
       switch (kind) {
          default: {
             final Composer composer = (Composer) composerArg;
             final String text = this.text;
             final String text2 = (String) second;
             final int index = this.index;
             final Modifier modifier = (Modifier) this.first;
             // The modifier, two strings and index are passed in the same order they were
             // captured.
             FinanceReportKt.infoRow(modifier, text, text2, index, composer, ComposeUpdater.updateChangedFlags(1 | this.changedBits));
             return Unit.INSTANCE;
          }
          case 0: {
             final Composer composer = (Composer) composerArg;
             final String text3 = this.text;
             final Bird bird = (Bird) this.first;
             final ActionCallback drawerActions = (ActionCallback) this.second;
             SubscriptionUtils.birdItem(text3, this.index, bird, drawerActions, composer, ComposeUpdater.updateChangedFlags(1 | this.changedBits));
             return Unit.INSTANCE;
          }
       }
    }
}
