/*
 * Declares the base lookups that MemberScope builds on: collecting descriptors that pass a
 * DescriptorKindFilter, with a Function1 callback, and finding a classifier by name at a lookup
 * location.
 */
package app.flock.scope;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public interface ScopeSource {
    Collection collectDescriptors(DescriptorKindFilter composeModifierModel, Function1 callback);

    ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location);
}
