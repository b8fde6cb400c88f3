/*
 * BiConsumer that replaces the entry at a position in one of six element lists of a WSDL
 * definitions object. The index chooses the list, and the first argument gives the position.
 */
package wsdl.definitions;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.substwsdl.TImport;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsIndexSetter implements BiConsumer {
  // Selects which setter of the definitions this instance forwards to.
  public final int index;
  public final DefinitionsDocumentImpl.DefinitionsImpl definitions;

  public DefinitionsIndexSetter(DefinitionsDocumentImpl.DefinitionsImpl definitions, int index) {
    super();
    this.index = index;
    this.definitions = definitions;
  }

  @Override
  public final void accept(Object arg0, Object arg1) {
    // The order here is types, port types, messages, services, bindings and imports. This differs
    // from DefinitionsIndexRemover, where index 2 means services.
    switch (index) {
      case 0:
        definitions.setTypesArray((int) arg0, (XmlObject) arg1);
        break;

      case 1:
        definitions.setPortTypeArray((int) arg0, (XmlObject) arg1);
        break;

      case 2:
        definitions.setMessageArray((int) arg0, (XmlObject) arg1);
        break;

      case 3:
        definitions.setServiceArray((int) arg0, (XmlObject) arg1);
        break;

      case 4:
        definitions.setBindingArray((int) arg0, (XmlObject) arg1);
        break;

      default:
        // Only this branch needs a TImport, so any other value passed as arg1 throws
        // ClassCastException. Every index other than 0 to 4 lands here.
        definitions.setImportArray((int) arg0, (TImport) arg1);
        break;
    }
  }
}
