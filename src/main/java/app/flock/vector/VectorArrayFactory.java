/*
 * IntFunction whose behavior is fixed by a selector given at construction. apply passes its int
 * argument unchanged to one static method that the selector picks, and returns that method's
 * result. The methods come from the schema implementation classes CTVectorImpl, CTAuthorsImpl,
 * CTCfRuleImpl and CTProtectedRangeImpl.
 */
package app.flock.vector;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final /* synthetic */ class VectorArrayFactory implements IntFunction {
    /**
     * Set once per instance, so a given instance always calls the same method.
     */
    public final /* synthetic */ int $index$inlined;

    public /* synthetic */ VectorArrayFactory(int i) {
        this.$index$inlined = i;
    }

    @Override
    public final Object apply(int i) {
        // Selectors 0 to 23 reach CTVectorImpl, 24 and 25 reach CTAuthorsImpl, 26 and 27 reach
        // CTCfRuleImpl, and 28 reaches CTProtectedRangeImpl.r. Every other value, negatives and 29
        // upward alike, falls to CTProtectedRangeImpl.q; for example, selector 27 with argument 5
        // calls CTCfRuleImpl.q(5).
        switch (this.$index$inlined) {
            case 0:
                return CTVectorImpl.N(i);
            case 1:
                return CTVectorImpl.x(i);
            case 2:
                return CTVectorImpl.E(i);
            case 3:
                return CTVectorImpl.K(i);
            case 4:
                return CTVectorImpl.w(i);
            case 5:
                return CTVectorImpl.G(i);
            case 6:
                return CTVectorImpl.z(i);
            case 7:
                return CTVectorImpl.H(i);
            case 8:
                return CTVectorImpl.Q(i);
            case 9:
                return CTVectorImpl.I(i);
            case 10:
                return CTVectorImpl.B(i);
            case 11:
                return CTVectorImpl.A(i);
            case 12:
                return CTVectorImpl.R(i);
            case 13:
                return CTVectorImpl.y(i);
            case 14:
                return CTVectorImpl.D(i);
            case 15:
                return CTVectorImpl.t(i);
            case 16:
                return CTVectorImpl.q(i);
            case 17:
                return CTVectorImpl.s(i);
            case 18:
                return CTVectorImpl.J(i);
            case 19:
                return CTVectorImpl.M(i);
            case 20:
                return CTVectorImpl.L(i);
            case 21:
                return CTVectorImpl.P(i);
            case 22:
                return CTVectorImpl.r(i);
            case 23:
                return CTVectorImpl.O(i);
            case 24:
                return CTAuthorsImpl.q(i);
            case 25:
                return CTAuthorsImpl.r(i);
            case 26:
                return CTCfRuleImpl.r(i);
            case 27:
                return CTCfRuleImpl.q(i);
            case 28:
                return CTProtectedRangeImpl.r(i);
            default:
                return CTProtectedRangeImpl.q(i);
        }
    }
}
