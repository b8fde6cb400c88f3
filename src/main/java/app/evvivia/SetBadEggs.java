/*
 * Immutable action that carries a bad-egg count, with equality, hash and text built only from that
 * int. There is no range check, so zero or negative counts are kept as given.
 */
package app.evvivia;

public final class SetBadEggs extends EggTrayAction {
    public final int badEggs;

    public SetBadEggs(int badEggs) {
        super();
        this.badEggs = badEggs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetBadEggs)) return false;

        SetBadEggs other = (SetBadEggs) o;
        // For example, new SetBadEggs(3) equals another SetBadEggs(3), and its toString gives
        // "SetBadEggs(badEggs=3)".
        return badEggs == other.badEggs;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(badEggs);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("SetBadEggs(badEggs=").append(badEggs).append(")").toString();
    }
}
