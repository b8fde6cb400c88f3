/*
 * Draws an elevated card whose body depends on kind. Kind 0 wraps a Bird card in padding and a
 * click handler built from the ActionCallback in first, then passes the bird, text and index to a
 * ComposeSlot. Kind 1 uses the given Modifier as it is and passes index, text and the second
 * string to a ComposeSlot. Both branches draw nothing and call L() when the low two changed bits
 * equal 2 and y() on the composer returns true.
 */
package app.sale.action;

import material.ButtonCompose;
import material.ElevationSpec;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.collect.persistent.ComposableLambdas;
import app.healthrecord.ui.VoidActionWrapper;
import app.ui.modifiers.ModifierCompanion;
import app.ui.composables2.ComposeSlot;

import com.prirarix.app.models.Bird;

import core.Unit;

import functions.ActionCallback;

import kotlin.jvm.functions.Function2;

import runtime.ComposerEmpty;
import runtime.ComposerImpl;

public final class BirdCardContent implements Function2 {
   /**
    * Selects the branch in invoke: 0 from the ActionCallback constructor, 1 from the Modifier
    * constructor, and any other value would take the Modifier branch.
    */
   public final int kind;
   /**
    * Holds an ActionCallback for kind 0 and a Modifier for kind 1, and invoke casts it by kind, so
    * the pairing must hold.
    */
   public final Object first;
   public final int index;
   public final String text;
   /**
    * Holds a Bird for kind 0 and a String for kind 1.
    */
   public final Object second;

   public BirdCardContent(ActionCallback first, Bird second, String text, int index) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.text = text;
      this.index = index;
   }

   public BirdCardContent(Modifier first, int index, String text, String second) {
      this.kind = 1;
      this.first = first;
      this.index = index;
      this.text = text;
      this.second = second;
   }

   @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
       switch (this.kind) {
          default: {
             final Composer composer = (Composer) composerArg;
             final int intValue = ((Number) changedArg).intValue();
             // A flags value whose low two bits are 0, 1 or 3 always draws the card; only the
             // value 2 combined with y() returning true bypasses it.
             if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
                final ElevationSpec elevation = ButtonCompose.cardElevation(0.0f, 4, 6, 51);
                ButtonCompose.card((Modifier) this.first, null, null, elevation, null, ComposableLambdas.rememberComposableLambdaInstance(-545133116, new ComposeSlot(this.index, this.text, (String) this.second, 3), composer), composer, 196608, 22);
                return Unit.INSTANCE;
             }
             ((ComposerImpl) composer).L();
             return Unit.INSTANCE;
          }
          case 0: {
             final Composer composer = (Composer) composerArg;
             final int intValue = ((Number) changedArg).intValue();
             if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
                final float padding = 8;
                final Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7);
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // The lookup and storing of the click action happen between startReplaceGroup and
                // q(false), which must stay paired.
                composerImpl.startReplaceGroup(1664451207);
                final ActionCallback onClick = (ActionCallback) this.first;
                final boolean changed = composerImpl.f(onClick);
                // reuse the remembered click action unless the callback changed
                Object clickAction = composerImpl.H();
                // When H() returns the EMPTY marker, nothing has been stored yet, so a wrapper is
                // built and handed to b0 even if f reported no change.
                if (changed || clickAction == ComposerEmpty.EMPTY) {
                   clickAction = new VoidActionWrapper(onClick, 19);
                   composerImpl.b0(clickAction);
                }
                composerImpl.q(false);
                final Modifier clickableModifier = androidx.compose.foundation.a_2.d(paddedModifier, false, null, (ActionCallback)clickAction, 7);
                final ElevationSpec elevation = ButtonCompose.cardElevation(0.0f, 4, 6, 51);
                // The card body is a ComposeSlot of variant 2 carrying the bird, text and index,
                // remembered under its own fixed key, whereas kind 1 uses variant 3.
                ButtonCompose.card(clickableModifier, null, null, elevation, null, ComposableLambdas.rememberComposableLambdaInstance(-393300055, new ComposeSlot((Bird) this.second, this.text, this.index, 2), composer), composer, 196608, 22);
                return Unit.INSTANCE;
             }
             ((ComposerImpl) composer).L();
             return Unit.INSTANCE;
          }
       }
    }
}
