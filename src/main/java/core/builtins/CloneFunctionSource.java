/*
 * Supplies a member scope whose declared functions are exactly one function named "clone" on the
 * containing class. When computeDeclaredFunctions runs, it builds that descriptor with no source
 * and no annotations, binding it to the class's own this-receiver. The descriptor takes no
 * parameters, returns the built-ins Any type, and is open and protected. The result is a
 * one-element list.
 */
package core.builtins;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.List;

public final class CloneFunctionSource extends GivenFunctionsMemberScope {
    /**
     * Interned once and shared by every instance, so each generated function uses the same Name
     * object.
     */
    public static final Name CLONE_NAME = Name.identifier("clone");

    public CloneFunctionSource(StorageManager specialName, ClassDescriptor containingDeclaration) {
        super(specialName, containingDeclaration);
    }

    @Override
    public List computeDeclaredFunctions() {
        SourceElement source = SourceElement.NO_SOURCE;
        ClassDescriptor containingClass = getContainingClass();
        SimpleFunctionDescriptorImpl cloneFunction = SimpleFunctionDescriptorImpl.create(containingClass, Annotations.Companion.getEMPTY(), CloneFunctionSource.CLONE_NAME, CallableMemberDescriptor.Kind.DECLARATION, source);
        // The class's this-receiver becomes the dispatch receiver, so clone is a member invoked on
        // instances of that class.
        ReceiverParameterDescriptor dispatchReceiver = containingClass.getThisAsReceiverParameter();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Passes no extension receiver and empty lists for the remaining parameter groups. Any
        // comes from the built-ins that the containing class resolves to.
        cloneFunction.initialize(null, dispatchReceiver, emptyList, emptyList, emptyList, DescriptorUtilsKt.getBuiltIns(containingClass).getAnyType(), Modality.OPEN, DescriptorVisibilities.PROTECTED);
        return CollectionsKt.listOf(cloneFunction);
    }
}
