package app.finance.contract;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * Joins CallableMemberDescriptor with the finance screen scope into one component type.
 */
public interface FinanceScreenComponent extends CallableMemberDescriptor, FinanceScreenScope {
}
