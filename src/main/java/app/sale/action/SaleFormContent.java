/*
 * Builds the body of one of three screen scaffolds, chosen by index, from slot lambdas that each
 * receive part of the nine captured values. Index 0 is the sale form, which passes an
 * AddSaleUiState, two callbacks, a snackbar host state, a list state, three activity-result
 * launchers and a Context. Index 1 passes a team-manager state, a dismiss event, two lists and
 * mutable states. Index 2 passes flock-detail and settings states with a pager state. Because the
 * fields hold different types per index, every cast in invoke depends on which constructor was
 * used. Each branch is bypassed via skipToGroupEnd when the low two changed bits equal 2 and the
 * composer is skipping.
 */
package app.sale.action;

import app.ui.common.ButtonComposables;
import androidx.compose.material3.SnackbarHostState;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.addevent.PoultryScreenContent;
import app.farm.screens.SettingScreenUiState;
import app.flock.ui.FlockDetailUiState;
import app.healthrecord.ui.ComposableScreens;
import app.healthrecord.ui.ComposeScreenLambda;
import app.screens.DismissEvent;
import app.screens.TeamManagerUiState;
import app.ui.composables.ComposableContent;
import app.ui.composables.ScreenLambda;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SaleFormContent implements Function2 {
   /**
    * Set only by the constructors to 0, 1 or 2, and any value other than 0 or 1 takes the default
    * branch.
    */
   public final int index;
   /**
    * Holds an AddSaleUiState for index 0 and a Function0 for indexes 1 and 2.
    */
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
    * Index 0 is the sale form; first is the AddSaleUiState shared by the top bar, bottom bar and
    * body.
    */
   public SaleFormContent(AddSaleUiState first, Function1 second, Function1 third, SnackbarHostState fourth, LazyListState fifth, ManagedActivityResultLauncher sixth, Context seventh, ManagedActivityResultLauncher eighth, ManagedActivityResultLauncher ninth) {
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
    * The parameter order does not follow the field order: the TeamManagerUiState goes into third,
    * the Function1 into second, and the two lists into eighth and seventh, which is where invoke
    * reads them.
    */
   public SaleFormContent(Function0 first, SnackbarHostState fourth, TeamManagerUiState third, Function1 second, MutableState fifth, DismissEvent sixth, List eighth, MutableIntState ninth, List seventh) {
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
    * The Context lands in seventh and the MutableIntState in eighth, leaving the String in ninth.
    */
   public SaleFormContent(Function0 first, Context seventh, FlockDetailUiState second, SettingScreenUiState third, MutableState fourth, MutableState fifth, PagerState sixth, MutableIntState eighth, String ninth) {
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
            // Flags whose low bits are 0, 1 or 3 always rebuild the scaffold, while 2 rebuilds it
            // only when the composer is not skipping.
            if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
               // The top bar and body receive the same AddSaleUiState; second is the go-back
               // callback (false from the back arrow, true after a save), third the form's onEvent.
               ButtonComposables.scaffold(null, ComposableLambdaKt.rememberComposableLambda(32257102, true, new ScreenLambda((AddSaleUiState) this.first, (Function1) this.second, 5), composer, 54), ComposableLambdaKt.rememberComposableLambda(1504535695, true, new PoultryScreenContent((v7.k_2) this.third, (AddSaleUiState) this.first, (v7.k_2) this.second, 9), composer, 54), ComposableLambdaKt.rememberComposableLambda(-1318153008, true, new ComposableContent((SnackbarHostState) this.fourth, 11), composer, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(513145817, true, new SetEggTraySize((LazyListState) this.fifth, (AddSaleUiState) this.first, (Function1) this.third, (ManagedActivityResultLauncher) this.sixth, (Context) this.seventh, (ManagedActivityResultLauncher) this.eighth, (ManagedActivityResultLauncher) this.ninth), composer, 54), composer, 805309872, 497);
               return unit;
            }
            // skipToGroupEnd keeps what the earlier composition emitted for this group.
            composer.skipToGroupEnd();
            return unit;
         }
         case 1: {
            final Composer composer = (Composer) composerArg;
            final int intValue = ((Number) changedArg).intValue();
            if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
               // On the team screen the Function0 feeds a ComposableScreens slot and the snackbar
               // state a ComposableContent slot, while TeamManagerUiState, fifth and second feed
               // both the PoultryScreenContent slot and the SetEggTraySize slot.
               ButtonComposables.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1802605372, true, new ComposableScreens((v7.a_2) this.first, 26), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(-1118644666, true, new ComposableContent((SnackbarHostState) this.fourth, 18), composer, 54), ComposableLambdaKt.rememberComposableLambda(1370819335, true, new PoultryScreenContent(13, (TeamManagerUiState) this.third, (MutableState) this.fifth, (Function1) this.second), composer, 54), 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(314099151, true, new SetEggTraySize((TeamManagerUiState) this.third, (DismissEvent) this.sixth, (Function1) this.second, (MutableState) this.fifth, (List) this.eighth, (MutableIntState) this.ninth, (List) this.seventh), composer, 54), composer, 805334064, 485);
               return unit;
            }
            composer.skipToGroupEnd();
            return unit;
         }
         default: {
            final Composer composer = (Composer) composerArg;
            final int intValue = ((Number) changedArg).intValue();
            if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
               // The flock screen has no snackbar slot, and the FlockDetailUiState feeds both the
               // top PoultryScreenContent and the ComposeScreenLambda body, along with the pager
               // state, eighth and ninth.
               ButtonComposables.scaffold(null, ComposableLambdaKt.rememberComposableLambda(764770204, true, new PoultryScreenContent((Function0) this.first, (Context) this.seventh, (FlockDetailUiState) this.second, 19), composer, 54), null, null, ComposableLambdaKt.rememberComposableLambda(-16571079, true, new PoultryScreenContent((SettingScreenUiState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, 20), composer, 54), 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-100116623, true, new ComposeScreenLambda((FlockDetailUiState) this.second, (PagerState) this.sixth, (MutableIntState) this.eighth, (SettingScreenUiState) this.third, (String) this.ninth, 5), composer, 54), composer, 805330992, 493);
               return unit;
            }
            composer.skipToGroupEnd();
            return unit;
         }
      }
   }
}
