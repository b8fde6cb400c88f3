/*
 * Replaces the item at an Integer index in one of a schema's top-level lists through an untyped
 * BiConsumer whose second argument is the new value. The kind chooses the list and the expected
 * type: 0 TopLevelAttribute, 1 Annotation, 2 TopLevelComplexType, 3 TopLevelSimpleType, 4
 * TopLevelElement, 5 Include, 6 NamedAttributeGroup, 7 Import, 8 Redefine, 9 Notation, and any
 * other value NamedGroup.
 */
package xsdschema.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaArraySetter implements BiConsumer {

    public final int kind;
    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaArraySetter(final SchemaDocumentImpl.SchemaImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o, Object o2) {
        // A value whose type does not match the kind fails its cast with ClassCastException before
        // the schema is touched, because arguments are evaluated before the call.
        switch (kind) {
            case 0 -> target.setAttributeArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.TopLevelAttribute) o2);
            case 1 -> target.setAnnotationArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.AnnotationDocument.Annotation) o2);
            // Complex types take code 2 here, 6 in the remover and 8 in the sizer.
            case 2 -> target.setComplexTypeArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType) o2);
            case 3 -> target.setSimpleTypeArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType) o2);
            case 4 -> target.setElementArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement) o2);
            case 5 -> target.setIncludeArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.IncludeDocument.Include) o2);
            case 6 -> target.setAttributeGroupArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.NamedAttributeGroup) o2);
            case 7 -> target.setImportArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.ImportDocument.Import) o2);
            case 8 -> target.setRedefineArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.RedefineDocument.Redefine) o2);
            case 9 -> target.setNotationArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.NotationDocument.Notation) o2);
            default -> target.setGroupArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.NamedGroup) o2);
        };
    }
}
