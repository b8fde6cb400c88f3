/*
 * An event carrying an egg weight in grams. Two events are equal exactly when their weights match,
 * and the hash is the weight itself, since Integer.hashCode returns its int argument.
 */
package app.preferences;

public final class SetEggWeight extends EditPreferencesEvent {
    /**
     * No range check is made, so zero or negative weights are stored as given.
     */
    public final int eggWeightInGram;

    public SetEggWeight(int i) {
        this.eggWeightInGram = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetEggWeight)) {
            return false;
        }
        return this.eggWeightInGram == ((SetEggWeight) obj).eggWeightInGram;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.eggWeightInGram);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetEggWeight(eggWeightInGram=").append(this.eggWeightInGram).append(")").toString();
    }
}
