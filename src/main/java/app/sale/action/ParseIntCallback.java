/*
 * Turns the text typed into a count field into a sale event for onResult, attaching the captured
 * AddSaleUiState. Each call treats null or empty text as 0, parses any other text with
 * Integer.parseInt, and wraps the number in the event class chosen by index. Any exception,
 * whether from parsing or from onResult itself, is caught, and no event is sent.
 */
package app.sale.action;

import core.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Text field callback that parses an integer and sends a count event: 0 good trays, 1 bad trays,
 * 2 good loose eggs, 3 bad loose eggs, and any other index birds.
 */
public final class ParseIntCallback implements Function1<Object, Object> {
   /**
    * Fixed at construction, so one instance serves exactly one field.
    */
   public final int index;
   public final Function1<Object, Object> onResult;
   /**
    * Passed into every event unchanged; the callback itself never reads it.
    */
   public final AddSaleUiState state;

   public ParseIntCallback(final int index, final AddSaleUiState state, final Function1<Object, Object> onResult) {
      this.index = index;
      this.onResult = onResult;
      this.state = state;
   }

   @Override
    public final Object invoke(final Object o) {
       final int index = this.index;
       final Unit unit = Unit.INSTANCE;
       switch (index) {
          default: {
             final Function1<Object, Object> onResult = this.onResult;
             final AddSaleUiState state = this.state;
             final String s = (String) o;
             int parseInt = 0;
             // The try covers both the parsing and the onResult call, so text such as "12a" or
             // "3000000000", which is above Integer.MAX_VALUE, sends no event at all, while "-3"
             // parses and is sent as -3.
             try {
                if (s != null) {
                   final int length = s.length();
                   // Empty text does not fail; it sends a count of 0, so clearing the field still
                   // produces an event.
                   if (length != 0) {
                      parseInt = Integer.parseInt(s);
                   }
                }
                // For example, input "5" sends SetBirdCount(state, 5).
                onResult.invoke(new SetBirdCount(state, parseInt));
                return unit;
             }
             catch (final Exception ex) {
                return unit;
             }
          }
          // Uses the same parsing and error handling as the other branches; only the event class
          // differs.
          case 3: {
             final Function1<Object, Object> onResult = this.onResult;
             final AddSaleUiState state = this.state;
             final String s = (String) o;
             int parseInt = 0;
             try {
                if (s != null) {
                   final int length = s.length();
                   if (length != 0) {
                      parseInt = Integer.parseInt(s);
                   }
                }
                onResult.invoke(new SetBadEggsNotInTrayCount(state, parseInt));
                return unit;
             }
             catch (final Exception ex2) {
                return unit;
             }
          }
          case 2: {
             final Function1<Object, Object> onResult = this.onResult;
             final AddSaleUiState state = this.state;
             final String s = (String) o;
             int parseInt = 0;
             try {
                if (s != null) {
                   final int length = s.length();
                   if (length != 0) {
                      parseInt = Integer.parseInt(s);
                   }
                }
                onResult.invoke(new SetGoodEggsNotInTrayCount(state, parseInt));
                return unit;
             }
             catch (final Exception ex3) {
                return unit;
             }
          }
          case 1: {
             final Function1<Object, Object> onResult = this.onResult;
             final AddSaleUiState state = this.state;
             final String s = (String) o;
             int parseInt = 0;
             try {
                if (s != null) {
                   final int length = s.length();
                   if (length != 0) {
                      parseInt = Integer.parseInt(s);
                   }
                }
                onResult.invoke(new SetBadEggsTrayCount(state, parseInt));
                return unit;
             }
             catch (final Exception ex4) {
                return unit;
             }
          }
          case 0: {
             final Function1<Object, Object> onResult = this.onResult;
             final AddSaleUiState state = this.state;
             final String s = (String) o;
             int parseInt = 0;
             try {
                if (s != null) {
                   final int length = s.length();
                   if (length != 0) {
                      parseInt = Integer.parseInt(s);
                   }
                }
                // For example, input "12" sends SetGoodEggTrayCount(state, 12), and null sends it
                // with 0.
                onResult.invoke(new SetGoodEggTrayCount(state, parseInt));
                return unit;
             }
             catch (final Exception ex5) {
                return unit;
             }
          }
       }
    }
}
