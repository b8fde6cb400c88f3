/*
 * Supplier that reports, as a boxed Integer, the current length of one of six element lists of a
 * WSDL definitions object, with the list chosen by index.
 */
package wsdl.definitions;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsSizeSupplier implements Supplier {
  // Selects which array size of the definitions this instance reports.
  public final int index;
  public final DefinitionsDocumentImpl.DefinitionsImpl definitions;

  public DefinitionsSizeSupplier(DefinitionsDocumentImpl.DefinitionsImpl definitions, int index) {
    super();
    this.index = index;
    this.definitions = definitions;
  }

  @Override
  public final Object get() {
    // The indexes follow the same order as DefinitionsIndexRemover, so index 4 counts messages
    // here and removes them there. Any index outside 0 to 4 counts imports.
    switch (index) {
      case 0:
        return definitions.sizeOfTypesArray();

      case 1:
        return definitions.sizeOfPortTypeArray();

      case 2:
        return definitions.sizeOfServiceArray();

      case 3:
        return definitions.sizeOfBindingArray();

      case 4:
        return definitions.sizeOfMessageArray();

      default:
        return definitions.sizeOfImportArray();
    }
  }
}
