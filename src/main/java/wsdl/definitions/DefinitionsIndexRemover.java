/*
 * Consumer that removes the entry at a given position from one of six element lists of a WSDL
 * definitions object, with the list chosen by index.
 */
package wsdl.definitions;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsIndexRemover implements Consumer {
  // Selects which remove method of the definitions this instance forwards to.
  public final int index;
  public final DefinitionsDocumentImpl.DefinitionsImpl definitions;

  public DefinitionsIndexRemover(DefinitionsDocumentImpl.DefinitionsImpl definitions, int index) {
    super();
    this.index = index;
    this.definitions = definitions;
  }

  @Override
  public final void accept(Object arg0) {
    // The numbering differs from DefinitionsIndexFunction: index 0 here removes types, while index
    // 0 there reads messages, so each class's own order must be used.
    switch (index) {
      case 0:
        definitions.removeTypes((int) arg0);
        break;

      case 1:
        definitions.removePortType((int) arg0);
        break;

      case 2:
        definitions.removeService((int) arg0);
        break;

      case 3:
        definitions.removeBinding((int) arg0);
        break;

      case 4:
        definitions.removeMessage((int) arg0);
        break;

      // Any index other than 0 to 4 removes an import.
      default:
        definitions.removeImport((int) arg0);
        break;
    }
  }
}
