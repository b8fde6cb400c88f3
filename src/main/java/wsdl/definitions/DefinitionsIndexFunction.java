/*
 * Wraps one WSDL definitions object as a Function whose index picks one of twelve indexed
 * accessors. Each accessor either reads the entry at a position or inserts a new entry there, so
 * callers can handle every element kind through one generic interface.
 */
package wsdl.definitions;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsIndexFunction implements Function {
  // Selects which accessor of the definitions this instance forwards to.
  public final int index;
  public final DefinitionsDocumentImpl.DefinitionsImpl definitions;

  public DefinitionsIndexFunction(DefinitionsDocumentImpl.DefinitionsImpl definitions, int index) {
    super();
    this.index = index;
    this.definitions = definitions;
  }

  @Override
  public final Object apply(Object arg0) {
    // The argument must be an Integer, because the cast unboxes it: a null throws
    // NullPointerException and any other type throws ClassCastException.
    switch (index) {
      case 0:
        return definitions.getMessageArray((int) arg0);

      case 1:
        return definitions.getTypesArray((int) arg0);

      case 2:
        return definitions.insertNewTypes((int) arg0);

      case 3:
        return definitions.getPortTypeArray((int) arg0);

      case 4:
        return definitions.insertNewPortType((int) arg0);

      case 5:
        return definitions.getServiceArray((int) arg0);

      case 6:
        return definitions.insertNewService((int) arg0);

      case 7:
        return definitions.getBindingArray((int) arg0);

      case 8:
        return definitions.insertNewBinding((int) arg0);

      case 9:
        return definitions.insertNewMessage((int) arg0);

      case 10:
        return definitions.getImportArray((int) arg0);

      // Every index outside 0 to 10, such as 11 or -1, lands here and inserts a new import.
      default:
        return definitions.insertNewImport((int) arg0);
    }
  }
}
