/*
 * Wraps one generated XMLBeans or Apache POI object as a java.util.function.Supplier that reports
 * a single number about it, chosen by classId. Every target except case 8 returns the count of one
 * repeating child element through the bean's sizeOf...Array method, boxed as an Integer. Case 8
 * instead returns a threshold position boxed as a Double. The number is read on each get call
 * rather than stored, so it reflects the bean as it is at that moment.
 */
package app.xml.sizes;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;

public final class SizeSupplier implements Supplier {
    /**
     * Chooses the cast and the accessor in get: 0 to 28 each name one, and any other value,
     * including 29 and negatives, reaches the CTLegendImpl case.
     */
    public final int classId;
    /**
     * The object being measured, held as Object. A type that does not match classId is only caught
     * by the ClassCastException in get, and a null target throws NullPointerException there.
     */
    public final Object target;

    /**
     * The parameter order is target then classId, and nothing ties the two together at
     * construction.
     */
    public SizeSupplier(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int classId = this.classId;
        Object target = this.target;
        // The result type depends on classId, so callers using the raw Supplier must cast it.
        // Casting case 8's Double to Integer throws ClassCastException.
        switch (classId) {
            case 0:
                // target must be an instance of the nested element class, here
                // AlternateContentImpl, not of its enclosing document class.
                return Integer.valueOf(((AlternateContentDocumentImpl.AlternateContentImpl) target).sizeOfChoiceArray());
            case 1:
                return Integer.valueOf(((CellTypeImpl) target).sizeOfRefByArray());
            case 2:
                return Integer.valueOf(((ConnectsTypeImpl) target).sizeOfConnectArray());
            case 3:
                return Integer.valueOf(((PagesTypeImpl) target).sizeOfPageArray());
            case 4:
                return Integer.valueOf(((ShapesTypeImpl) target).sizeOfShapeArray());
            case 5:
                return Integer.valueOf(((StyleSheetsTypeImpl) target).sizeOfStyleSheetArray());
            case 6:
                return Integer.valueOf(((CTFormulasImpl) target).sizeOfFArray());
            case 7:
                return Integer.valueOf(((CTHandlesImpl) target).sizeOfHArray());
            case 8:
                // The one non-count case: getPosition yields a double, boxed with Double.valueOf,
                // so a threshold at position 0.5 gives 0.5 rather than an integer count.
                return Double.valueOf(((ColorGradientThreshold) target).getPosition());
            case 9:
                return Integer.valueOf(((TestCaseImpl.FilesImpl) target).sizeOfFileArray());
            case 10:
                return Integer.valueOf(((TestsDocumentImpl.TestsImpl) target).sizeOfTestArray());
            case 11:
                return Integer.valueOf(((ExtensionconfigImpl) target).sizeOfInterfaceArray());
            case 12:
                return Integer.valueOf(((DownloadedSchemaEntryImpl) target).sizeOfSchemaLocationArray());
            case 13:
                return Integer.valueOf(((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) target).sizeOfEntryArray());
            case 14:
                return Integer.valueOf(((KeybaseImpl) target).sizeOfFieldArray());
            case 15:
                return Integer.valueOf(((UnionDocumentImpl.UnionImpl) target).sizeOfSimpleTypeArray());
            case 16:
                // Cases 16 to 24 all measure beans from the org.etsi package, and like the other
                // size cases each returns 0 when the element has no such children.
                return Integer.valueOf(((CRLRefsTypeImpl) target).sizeOfCRLRefArray());
            case 17:
                return Integer.valueOf(((CRLValuesTypeImpl) target).sizeOfEncapsulatedCRLValueArray());
            case 18:
                return Integer.valueOf(((CertIDListTypeImpl) target).sizeOfCertArray());
            case 19:
                return Integer.valueOf(((ClaimedRolesListTypeImpl) target).sizeOfClaimedRoleArray());
            case 20:
                return Integer.valueOf(((CommitmentTypeIndicationTypeImpl) target).sizeOfObjectReferenceArray());
            case 21:
                return Integer.valueOf(((CommitmentTypeQualifiersListTypeImpl) target).sizeOfCommitmentTypeQualifierArray());
            case 22:
                return Integer.valueOf(((OCSPRefsTypeImpl) target).sizeOfOCSPRefArray());
            case 23:
                return Integer.valueOf(((OCSPValuesTypeImpl) target).sizeOfEncapsulatedOCSPValueArray());
            case 24:
                return Integer.valueOf(((SigPolicyQualifiersListTypeImpl) target).sizeOfSigPolicyQualifierArray());
            case 25:
                return Integer.valueOf(((CTCustSplitImpl) target).sizeOfSecondPiePtArray());
            case 26:
                return Integer.valueOf(((CTDLblsImpl) target).sizeOfDLblArray());
            case 27:
                return Integer.valueOf(((CTDoughnutChartImpl) target).sizeOfSerArray());
            case 28:
                return Integer.valueOf(((CTExtensionListImpl) target).sizeOfExtArray());
            // Fallback for classId 29 and every unmatched value. A target that is not a
            // CTLegendImpl throws ClassCastException here rather than yielding a default count.
            default:
                return Integer.valueOf(((CTLegendImpl) target).sizeOfLegendEntryArray());
        }
    }
}
