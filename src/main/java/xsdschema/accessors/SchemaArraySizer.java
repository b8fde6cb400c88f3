/*
 * Supplies the boxed length of one of a schema's top-level lists through an untyped Supplier.
 * Kinds 0 to 9 select attributes, annotations, simple types, elements, includes, attribute groups,
 * imports, redefines, complex types and notations in that order, and any other value selects
 * groups.
 */
package xsdschema.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaArraySizer implements Supplier {
    public final int kind;
    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaArraySizer(final SchemaDocumentImpl.SchemaImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        return switch (kind) {
            case 0 -> target.sizeOfAttributeArray();
            case 1 -> target.sizeOfAnnotationArray();
            case 2 -> target.sizeOfSimpleTypeArray();
            case 3 -> target.sizeOfElementArray();
            case 4 -> target.sizeOfIncludeArray();
            case 5 -> target.sizeOfAttributeGroupArray();
            case 6 -> target.sizeOfImportArray();
            case 7 -> target.sizeOfRedefineArray();
            // Complex types sit at 8 here but at 6 in the remover, so one code cannot serve both
            // classes.
            case 8 -> target.sizeOfComplexTypeArray();
            case 9 -> target.sizeOfNotationArray();
            default -> target.sizeOfGroupArray();
        };

    }
}
