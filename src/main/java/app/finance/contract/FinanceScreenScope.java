package app.finance.contract;

import kotlin.reflect.jvm.internal.impl.descriptors.DeserializedDescriptor;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DescriptorWithContainerSource;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/**
 * Supplies the repository, state, strings and dispatcher the finance screen needs.
 */
public interface FinanceScreenScope extends DeserializedDescriptor, DescriptorWithContainerSource {
    TypeTable provideRepository();

    FinanceScreenState provideState();

    NameResolver provideStrings();

    MessageLite provideDispatcher();
}
