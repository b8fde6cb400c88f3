/*
 * Supplies a composable body, as a two-argument function, that emits a SnackbarHost for the held
 * SnackbarHostState. invoke takes the Composer and an int-valued change mask. When the mask's two
 * lowest bits are 2 and the composer's y() returns true, it calls L() on the composer and emits
 * nothing; otherwise it emits the host. Cases 0 through 26 and the default hold identical code, so
 * every kind value gives the same behaviour, and each call returns Unit.INSTANCE without keeping
 * state between calls.
 */
package app.ui.composables;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import W.ComposerImpl;

import androidx.compose.runtime.Composer;

import i7.Unit;

import kotlin.jvm.functions.Function2;

/** Composes q2_2.i with the state, or skips the group when the composer allows skipping. */
public final class ComposableContent implements Function2 {

    /**
     * Picks a switch branch in invoke. Since the branches match, changing it has no visible
     * effect, and any int outside 0 to 26 lands in default.
     */
    public final int kind;

    /**
     * Read afresh on each invoke and handed unchanged to SnackbarHost; the constructor does not
     * check it for null.
     */
    public final SnackbarHostState state;

    public ComposableContent(SnackbarHostState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // One block per kind, so an edit to one case changes only that kind; a change meant for
        // all kinds has to be made in each of the twenty-eight blocks.
        switch (kind) {
            case 0: {
                // A composerObject that is not a Composer throws ClassCastException here, before
                // the mask is read.
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // Example: changed = 6 is binary 110, and 6 & 3 = 2, so y() is consulted; L() is
                // called in place of the host only if y() returns true.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    // The host is given the stored state and null for its second and third
                    // arguments.
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // Example: changed = 5 is binary 101, so 5 & 3 = 1. The test fails at once, and
                // the host is composed without calling y().
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // The && short-circuits, so the cast to ComposerImpl happens only when the low
                // bits equal 2. A Composer of another class gets through other masks but throws
                // ClassCastException when they equal 2.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    // composerImpl may be unassigned on this path, which is why the else branch
                    // passes the plain composer reference.
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // Example: changed = 2 gives 2 & 3 = 2, the smallest mask that reaches the y()
                // check.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    // Nothing here stores the result; each invocation that takes this branch
                    // composes the host anew.
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // Example: changed = 3 gives 3 & 3 = 3, not 2, so the host is composed whatever
                // y() would return.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // Example: changed = 0 gives 0 & 3 = 0, so a zero mask always composes the host.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // Only the two lowest bits matter: changed = 10 (binary 1010) gives 2, just as 2
                // does, whatever its higher bits hold.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // Negative masks follow two's complement: changed = -2 is ...11110, and -2 & 3 =
                // 2, so it reaches the y() check.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // Example: changed = Integer.MAX_VALUE has all low bits set, so & 3 gives 3 and
                // the host is composed.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // changed is cast to Number, not Integer, so any Number works; a non-Number
                // argument throws ClassCastException here.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // intValue() truncates wider numbers: a Long of 4294967298 (2^32 + 2) becomes
                    // 2, and 2 & 3 = 2.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // If the low bits are 2 but y() returns false, the condition fails and the
                    // host is composed.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // L() is the only composer call on this path, and the state field is not read
                    // at all when it is taken.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 1 gives 1 & 3 = 1, so the host is composed and y() is
                    // never called.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 7 (binary 111) gives 3, which also composes without
                    // consulting the composer.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 18 (binary 10010) gives 2, the same result as changed =
                    // 2.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 4 (binary 100) gives 0, so the bit worth 4 on its own
                    // never leads to L().
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = -1 has every bit set, so -1 & 3 = 3 and the host is
                    // composed.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 11 (binary 1011) gives 3, so the host is composed.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 22 (binary 10110) gives 2, so y() decides.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 9 (binary 1001) gives 1, so the host is composed.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 26 gives 2, since 26 is binary 11010.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 12 (binary 1100) gives 0, so the host is composed.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 30 (binary 11110) gives 2, so y() decides.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 13 gives 1, since 13 is binary 1101, so the host is
                    // composed.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 15 gives 3, so the host is composed.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    // Example: changed = 34 (binary 100010) gives 2, so y() decides.
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            // Reached by every kind below 0 or above 26, with the same steps as the numbered
            // cases.
            default: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.L();
                } else {
                    SnackbarHostState state = this.state;
                    SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
                }
                // Unit.INSTANCE is returned on both paths, so a caller cannot tell from the result
                // whether the host was composed.
                return Unit.INSTANCE;
            }
        }
    }
}
