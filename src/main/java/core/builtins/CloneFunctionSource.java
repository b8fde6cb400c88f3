package core.builtins;

import app.flock.scope.FunctionDescriptorBase;
import app.ui.compose.ScreenComposables;
import core.descriptors.DescriptorVisibilities;
import core.descriptors.SourceElement;
import core.descriptors.SourceElements;
import core.descriptors.impl.ClassDescriptor;
import core.descriptors.impl.ReceiverParameterDescriptor;
import core.descriptors.impl.SimpleFunctionDescriptorImpl;
import core.names.Name;
import core.storage.SpecialName;
import core.types.TypeMapper;
import kotlin.collections.EmptyList;

import java.util.List;

public final class CloneFunctionSource extends FunctionDescriptorBase {
    public static final Name CLONE_NAME = Name.identifier("clone");

    public CloneFunctionSource(SpecialName specialName, ClassDescriptor containingDeclaration) {
        super(specialName, containingDeclaration);
    }

    @Override
    public List getFunctions() {
        SourceElement source = SourceElements.NO_SOURCE;
        ClassDescriptor containingClass = this.containingDeclaration;
        SimpleFunctionDescriptorImpl cloneFunction = SimpleFunctionDescriptorImpl.create(containingClass, CloneFunctionSource.CLONE_NAME, 1, source);
        ReceiverParameterDescriptor dispatchReceiver = containingClass.getDispatchReceiverParameter();
        EmptyList emptyList = EmptyList.INSTANCE;
        // The return type is the Any type from the containing class's own built-ins.
        cloneFunction.initialize(null, dispatchReceiver, emptyList, emptyList, emptyList, TypeMapper.getBuiltIns(containingClass).getAnyType(), 3, DescriptorVisibilities.PUBLIC);
        return ScreenComposables.singletonListOf(cloneFunction);
    }
}
