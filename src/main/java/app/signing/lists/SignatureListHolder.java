package app.signing.lists;

import common.OwnerBinding;

import java.util.List;

import types.TypeReference;

/**
 * Holds a list together with the type reference it was built for, so callers can read the owner
 * back directly.
 */
public final class SignatureListHolder extends IndexedListBase {
    public final TypeReference owner;

    public SignatureListHolder(List list, TypeReference typeReference) {
        // The owner is passed into the base binding and also kept in a field of its own.
        super(new OwnerBinding(typeReference, 29), list);
        this.owner = typeReference;
    }
}
