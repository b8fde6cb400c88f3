/*
 * Builds an object each time get() is called, choosing what to build by an integer fixed at
 * construction. Indices 0 to 2 construct a new signature facet on every call, and every other
 * index hands off to a static factory call.
 */
package org.apache.poi.poifs.crypt.dsig;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.dsig.facets.KeyInfoSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.Office2010SignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.poi.ss.formula.ptg.Deleted3DPxg;

public final class b_2 implements Supplier {
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return new KeyInfoSignatureFacet();
            case 1:
                return new XAdESSignatureFacet();
            case 2:
                return new Office2010SignatureFacet();
            case 3:
                return TSPTimeStampService.j();
            // Any index other than 0 to 3, negatives included, lands here, so a mistyped index
            // yields an object rather than an error.
            default:
                return Deleted3DPxg.a();
        }
    }
}
