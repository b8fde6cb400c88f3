/*
 * Gives index-based read and insert access to a schema's top-level child lists through an untyped
 * Function of an Integer. The kind picks both the list and the operation. Complex types are read
 * with 0 but inserted with 9. From 1 to 8, each odd code reads and the next even code inserts into
 * the same list. From 10 to 20, each even code reads and the next odd code inserts, and any other
 * value inserts a group.
 */
package xsdschema.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaArrayAccessor implements Function {

    public final int kind;
    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaArrayAccessor(final SchemaDocumentImpl.SchemaImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return switch (kind) {
            // These codes are not shared with the schema remover, setter or sizer, where 0 means
            // attributes, so a caller must use the numbering of the adapter class it builds.
            case 0 -> target.getComplexTypeArray((Integer) o);
            case 1 -> target.getAttributeArray((Integer) o);
            case 2 -> target.insertNewAttribute((Integer) o);
            case 3 -> target.getAnnotationArray((Integer) o);
            case 4 -> target.insertNewAnnotation((Integer) o);
            case 5 -> target.getSimpleTypeArray((Integer) o);
            case 6 -> target.insertNewSimpleType((Integer) o);
            case 7 -> target.getElementArray((Integer) o);
            case 8 -> target.insertNewElement((Integer) o);
            case 9 -> target.insertNewComplexType((Integer) o);
            case 10 -> target.getIncludeArray((Integer) o);
            case 11 -> target.insertNewInclude((Integer) o);
            case 12 -> target.getAttributeGroupArray((Integer) o);
            case 13 -> target.insertNewAttributeGroup((Integer) o);
            case 14 -> target.getImportArray((Integer) o);
            case 15 -> target.insertNewImport((Integer) o);
            case 16 -> target.getRedefineArray((Integer) o);
            case 17 -> target.insertNewRedefine((Integer) o);
            case 18 -> target.getNotationArray((Integer) o);
            case 19 -> target.insertNewNotation((Integer) o);
            case 20 -> target.getGroupArray((Integer) o);
            default -> target.insertNewGroup((Integer) o);
        };
    }
}
