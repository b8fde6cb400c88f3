/*
 * Builds the customer-picker screen of a SelectCustomerActivity as a chain of instances of this
 * class, where each index draws one layer and creates the next. Any index other than 0, 1 or 2
 * renders DiseaseScaffold with index 2 inside it. Index 2 builds a scaffold holding index 1 and an
 * ItemContentLambda. Index 1 draws a top app bar that takes index 0 as a slot, and index 0 draws a
 * back icon whose click runs an ActivityFinisher. Every level shares the same activity reference,
 * and each one draws nothing, calling L() instead, when the low two changed bits equal 2 and y()
 * returns true.
 */
package app.sale.action;

import material.AppBarComposables;
import material.ButtonComposables;
import material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.addevent.ItemContentLambda;
import app.collect.persistent.ComposableLambda;
import app.collect.persistent.ComposableLambdas;
import app.healthrecord.ui.ActivityFinisher;
import app.ui.DiseaseScaffold;
import app.ui.common.UiHelpersKt;
import app.ui.modifiers.ModifierCompanion;

import com.prirarix.app.ui.dashboard.sales.add.SelectCustomerActivity;

import core.Unit;

import functions.ActionCallback;

import kotlin.jvm.functions.Function2;

import path.TextStyleKey;

import runtime.ComposerEmpty;
import runtime.ComposerImpl;

public final class SelectCustomerContent implements Function2 {
    public final int index;
   public final SelectCustomerActivity activity;

   public SelectCustomerContent(SelectCustomerActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
      // Only 0, 1 and 2 have their own cases, so every other index renders the outermost layer.
      switch (this.index) {
         default : {
            final Composer composer = (Composer) composerArg;
            final int intValue = ((Number) changedArg).intValue();
            if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
               DiseaseScaffold.render(false, false, ComposableLambdas.rememberComposableLambdaInstance(-1879672281, new SelectCustomerContent(this.activity, 2), composer), composer, 384 | 0);
               return Unit.INSTANCE;
            }
            ((ComposerImpl) composer).L();
            return Unit.INSTANCE;
         }
         case 2 : {
            final Composer composer = (Composer) composerArg;
            final int intValue = ((Number) changedArg).intValue();
            if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
               final SelectCustomerActivity activity = this.activity;
               // Both the nested index-1 layer and the ItemContentLambda of variant 5 receive the
               // same activity.
               ButtonComposables.scaffold(null, ComposableLambdas.rememberComposableLambdaInstance(1401724139, new SelectCustomerContent(activity, 1), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambdaInstance(1921342006, new ItemContentLambda(activity, 5), composer), composer, 805306416, 509);
               return Unit.INSTANCE;
            }
            ((ComposerImpl) composer).L();
            return Unit.INSTANCE;
         }
         case 1 : {
            final Composer composer = (Composer) composerArg;
            final int intValue = ((Number) changedArg).intValue();
            if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
               final ComposableLambda selectCustomerLambda = SelectCustomerLambda.selectCustomerLambda;
               // The title is SelectCustomerLambda.selectCustomerLambda, which wraps
               // SaleComposables index 3, the "Select Customer" label.
               AppBarComposables.topAppBar(selectCustomerLambda, null, ComposableLambdas.rememberComposableLambdaInstance(-531104667, new SelectCustomerContent(this.activity, 0), composer), null, 0.0f, null, null, composer, 384 | 6, 250);
               return Unit.INSTANCE;
            }
            ((ComposerImpl) composer).L();
            return Unit.INSTANCE;
         }
         case 0 : {
            final Composer composer = (Composer) composerArg;
            final int intValue = ((Number) changedArg).intValue();
            if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
               final TextStyleKey icon = UiHelpersKt.getArrowBackIcon();
               final Modifier modifier = androidx.compose.foundation.layout.a_2.i(ModifierCompanion.INSTANCE, 8);
               final ComposerImpl composerImpl = (ComposerImpl) composer;
               // Looking up and storing the back action happens between startReplaceGroup and
               // q(false), which must stay paired.
               composerImpl.startReplaceGroup(-1414199078);
               final SelectCustomerActivity activity = this.activity;
               final boolean changed = composerImpl.f(activity);
               // reuse the remembered back action unless the activity changed
               Object onBack = composerImpl.H();
               // When H() returns the EMPTY marker, no action has been stored yet, so one is
               // created and passed to b0 even if f reported no change.
               if (changed || onBack == ComposerEmpty.EMPTY) {
                  onBack = new ActivityFinisher(activity, 9);
                  composerImpl.b0(onBack);
               }
               composerImpl.q(false);
               // The click handler wraps the modifier built with 8 above, and the icon is labelled
               // "Go Back Screen" for accessibility.
               IconKt.b(icon, "Go Back Screen", androidx.compose.foundation.a_2.d(modifier, false, null, (ActionCallback)onBack, 7), 0L, composer, 48, 8);
               return Unit.INSTANCE;
            }
            ((ComposerImpl) composer).L();
            return Unit.INSTANCE;
         }
      }
   }
}
