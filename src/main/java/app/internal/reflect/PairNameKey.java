/*
 * Pairs two NamedDescriptorKeyAlt keys and uses the first key's cached name as its own. The second
 * key never affects the name.
 */
package app.internal.reflect;

public final class PairNameKey extends ComposeDialogs {
    public final NamedDescriptorKeyAlt first;
    public final NamedDescriptorKeyAlt second;

    public PairNameKey(NamedDescriptorKeyAlt namedDescriptorKeyAlt, NamedDescriptorKeyAlt namedDescriptorKeyAlt2) {
        this.first = namedDescriptorKeyAlt;
        this.second = namedDescriptorKeyAlt2;
    }

    @Override
    public final String getName() {
        return this.first.cachedName;
    }
}
