package app.sale.action;

import core.Unit;

import functions.ValueCallback;

/**
 * Text field callback that parses an integer and sends a count event: 0 quantity, 1 trays, 2
 * birds, 3 eggs, and any other index pieces.
 */
public final class ParseIntCallback implements ValueCallback {
   public final int index;
   public final ValueCallback onResult;
   public final PurchaseRequest state;

   public ParseIntCallback(final int index, final PurchaseRequest state, final ValueCallback onResult) {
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
             final ValueCallback onResult = this.onResult;
             final PurchaseRequest state = this.state;
             final String s = (String) o;
             // Null or empty input sends 0, so clearing the field resets the count rather than
             // keeping the old value.
             int parseInt = 0;
             try {
                if (s != null) {
                   final int length = s.length();
                   if (length != 0) {
                      // Input that is not a number, or that overflows int such as "3000000000",
                      // throws and sends no event, so the count stays unchanged.
                      parseInt = Integer.parseInt(s);
                   }
                }
                onResult.invoke(new SetPieceCount(state, parseInt));
                return unit;
             }
             catch (final Exception ex) {
                return unit;
             }
          }
          case 3: {
             final ValueCallback onResult = this.onResult;
             final PurchaseRequest state = this.state;
             final String s = (String) o;
             int parseInt = 0;
             try {
                if (s != null) {
                   final int length = s.length();
                   if (length != 0) {
                      parseInt = Integer.parseInt(s);
                   }
                }
                onResult.invoke(new SetEggCount(state, parseInt));
                return unit;
             }
             catch (final Exception ex2) {
                return unit;
             }
          }
          case 2: {
             final ValueCallback onResult = this.onResult;
             final PurchaseRequest state = this.state;
             final String s = (String) o;
             int parseInt = 0;
             try {
                if (s != null) {
                   final int length = s.length();
                   if (length != 0) {
                      parseInt = Integer.parseInt(s);
                   }
                }
                onResult.invoke(new SetBirdCount(state, parseInt));
                return unit;
             }
             catch (final Exception ex3) {
                return unit;
             }
          }
          case 1: {
             final ValueCallback onResult = this.onResult;
             final PurchaseRequest state = this.state;
             final String s = (String) o;
             int parseInt = 0;
             try {
                if (s != null) {
                   final int length = s.length();
                   if (length != 0) {
                      parseInt = Integer.parseInt(s);
                   }
                }
                onResult.invoke(new SetTrayCount(state, parseInt));
                return unit;
             }
             catch (final Exception ex4) {
                return unit;
             }
          }
          case 0: {
             final ValueCallback onResult = this.onResult;
             final PurchaseRequest state = this.state;
             final String s = (String) o;
             int parseInt = 0;
             try {
                if (s != null) {
                   final int length = s.length();
                   if (length != 0) {
                      parseInt = Integer.parseInt(s);
                   }
                }
                onResult.invoke(new SetQuantity(state, parseInt));
                return unit;
             }
             catch (final Exception ex5) {
                return unit;
             }
          }
       }
    }
}
