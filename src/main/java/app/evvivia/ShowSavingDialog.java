/*
 * Stateless UI state whose instances all compare equal. The constant hash keeps hashCode
 * consistent with that equality, and toString always shows the fixed saving message.
 */
package app.evvivia;

public final class ShowSavingDialog extends EggProductionUiState {

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShowSavingDialog)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return -1978940140;
  }

  @Override
  public String toString() {
    return "ShowSavingDialog(message=" + "Saving..." + ")";
  }
}
