package app.signing.lists;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Holds a list together with the type reference it was built for, so callers can read the owner
 * back directly.
 */
public final class SignatureListHolder extends ArrayValue {
    public final KotlinType owner;

    public SignatureListHolder(List list, KotlinType typeReference) {
        // The owner is passed into the base type function and also kept in a field of its own.
        super(list, module -> typeReference);
        this.owner = typeReference;
    }
}
