package app.sale.action;

import material.ButtonComposables;
import material.ContextHolder;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.addevent.PoultryScreenContent;
import app.collect.persistent.ComposableLambdas;
import app.compose.common.IntentLauncher;
import app.farm.screens.SettingScreenUiState;
import app.flock.ui.FlockDetailUiState;
import app.healthrecord.ui.ComposableScreens;
import app.healthrecord.ui.ComposeScreenLambda;
import app.screens.TeamManagerActions;
import app.screens.TeamManagerUiState;
import app.ui.composables.ComposableContent;
import app.ui.composables.ScreenLambda;

import core.Unit;

import data.Repository;

import functions.ActionCallback;
import functions.ValueCallback;

import java.util.List;

import kotlin.jvm.functions.Function2;

import runtime.ComposerImpl;
import runtime.Counter;
import runtime.MutableStateHolder;

/**
 * Scaffold content for three screens picked by the constructor; the generic fields hold different
 * types for each index, so the casts in invoke must match the constructor used.
 */
public final class SaleFormContent implements Function2 {
   public final int index;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;

   /**
    * Index 0 is the sale form; first is the PurchaseRequest shared by the top bar, bottom bar and
    * body.
    */
   public SaleFormContent(PurchaseRequest first, ValueCallback second, ValueCallback third, ContextHolder fourth, ComposeModifierModel fifth, IntentLauncher sixth, Context seventh, IntentLauncher eighth, IntentLauncher ninth) {
      this.index = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
   }

   /**
    * Index 1 is the team manager screen; field names do not follow the argument order, so eighth
    * and seventh are separate lists.
    */
   public SaleFormContent(ActionCallback first, ContextHolder fourth, TeamManagerUiState third, ValueCallback second, MutableStateHolder fifth, TeamManagerActions sixth, List eighth, Counter ninth, List seventh) {
      this.index = 1;
      this.first = first;
      this.fourth = fourth;
      this.third = third;
      this.second = second;
      this.fifth = fifth;
      this.sixth = sixth;
      this.eighth = eighth;
      this.ninth = ninth;
      this.seventh = seventh;
   }

   /**
    * Index 2 is the flock detail screen; ninth is a String passed to the body lambda.
    */
   public SaleFormContent(ActionCallback first, Context seventh, FlockDetailUiState second, SettingScreenUiState third, MutableStateHolder fourth, MutableStateHolder fifth, Repository sixth, Counter eighth, String ninth) {
      this.index = 2;
      this.first = first;
      this.seventh = seventh;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.eighth = eighth;
      this.ninth = ninth;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      final int index = this.index;
      final Unit unit = Unit.INSTANCE;
      switch (index) {
         case 0: {
            final Composer composer = (Composer) composerArg;
            final int intValue = ((Number) changedArg).intValue();
            if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
               // The top bar and body receive the same PurchaseRequest and callbacks; second
               // drives state updates and third triggers actions.
               ButtonComposables.scaffold(null, ComposableLambdas.rememberComposableLambdaInstance(32257102, new ScreenLambda((PurchaseRequest) this.first, (ValueCallback) this.second, 5), composer), ComposableLambdas.rememberComposableLambdaInstance(1504535695, new PoultryScreenContent((ValueCallback) this.third, (PurchaseRequest) this.first, (ValueCallback) this.second, 9), composer), ComposableLambdas.rememberComposableLambdaInstance(-1318153008, new ComposableContent((ContextHolder) this.fourth, 11), composer), null, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambdaInstance(513145817, new SetEggTraySize((ComposeModifierModel) this.fifth, (PurchaseRequest) this.first, (ValueCallback) this.third, (IntentLauncher) this.sixth, (Context) this.seventh, (IntentLauncher) this.eighth, (IntentLauncher) this.ninth), composer), composer, 805309872, 497);
               return unit;
            }
            ((ComposerImpl) composer).L();
            return unit;
         }
         case 1: {
            final Composer composer = (Composer) composerArg;
            final int intValue = ((Number) changedArg).intValue();
            if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
               // The floating slot shows the team content built from third, fifth and second; the
               // snackbar slot comes from ComposableContent case 18.
               ButtonComposables.scaffold(null, ComposableLambdas.rememberComposableLambdaInstance(-1802605372, new ComposableScreens((ActionCallback) this.first, 26), composer), null, ComposableLambdas.rememberComposableLambdaInstance(-1118644666, new ComposableContent((ContextHolder) this.fourth, 18), composer), ComposableLambdas.rememberComposableLambdaInstance(1370819335, new PoultryScreenContent(13, (TeamManagerUiState) this.third, (MutableStateHolder) this.fifth, (ValueCallback) this.second), composer), 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambdaInstance(314099151, new SetEggTraySize((TeamManagerUiState) this.third, (TeamManagerActions) this.sixth, (ValueCallback) this.second, (MutableStateHolder) this.fifth, (List) this.eighth, (Counter) this.ninth, (List) this.seventh), composer), composer, 805334064, 485);
               return unit;
            }
            ((ComposerImpl) composer).L();
            return unit;
         }
         default: {
            final Composer composer = (Composer) composerArg;
            final int intValue = ((Number) changedArg).intValue();
            if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
               // The third slot is left null here, unlike index 0, which fills it with a
               // ComposableContent.
               ButtonComposables.scaffold(null, ComposableLambdas.rememberComposableLambdaInstance(764770204, new PoultryScreenContent((ActionCallback) this.first, (Context) this.seventh, (FlockDetailUiState) this.second, 19), composer), null, null, ComposableLambdas.rememberComposableLambdaInstance(-16571079, new PoultryScreenContent((SettingScreenUiState) this.third, (MutableStateHolder) this.fourth, (MutableStateHolder) this.fifth, 20), composer), 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambdaInstance(-100116623, new ComposeScreenLambda((FlockDetailUiState) this.second, (Repository) this.sixth, (Counter) this.eighth, (SettingScreenUiState) this.third, (String) this.ninth, 5), composer), composer, 805330992, 493);
               return unit;
            }
            ((ComposerImpl) composer).L();
            return unit;
         }
      }
   }
}
