package app.flock.scope;

import S7.b_2;

import java.util.Collection;

/**
 * Lookup of descriptors filtered by a model and callback, and of a single classifier by name.
 */
public interface ScopeSource {
    Collection collectDescriptors(ComposeModifierModel composeModifierModel, v7.k_2 callback);

    K7.g_2 getContributedClassifier(i8.f_2 name, b_2 location);
}
