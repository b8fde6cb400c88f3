package app.finance.contract;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

/**
 * Marker type for finance screen state built on SourceElement.
 */
public interface FinanceScreenState extends SourceElement {
}
