/*
 * Removes the item at an Integer index from one of a schema's top-level lists through an untyped
 * Consumer. The kind selects the list: 0 attributes, 1 annotations, 2 simple types, 3 elements, 4
 * includes, 5 attribute groups, 6 complex types, 7 imports, 8 redefines, 9 notations, and any
 * other value groups.
 */
package xsdschema.accessors;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaArrayRemover implements Consumer {
    public final int kind;
    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaArrayRemover(final SchemaDocumentImpl.SchemaImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0 -> target.removeAttribute((Integer) o);
            case 1 -> target.removeAnnotation((Integer) o);
            case 2 -> target.removeSimpleType((Integer) o);
            case 3 -> target.removeElement((Integer) o);
            case 4 -> target.removeInclude((Integer) o);
            case 5 -> target.removeAttributeGroup((Integer) o);
            // Complex types are 6 here but 8 in the sizer, so a size query and a removal on the
            // same list need different codes.
            case 6 -> target.removeComplexType((Integer) o);
            case 7 -> target.removeImport((Integer) o);
            case 8 -> target.removeRedefine((Integer) o);
            case 9 -> target.removeNotation((Integer) o);
            default -> target.removeGroup((Integer) o);
        };
    }
}
