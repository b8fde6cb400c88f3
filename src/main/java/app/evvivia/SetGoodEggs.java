/*
 * Immutable action that carries a good-egg count, and its equality, hash and text all come from
 * that one int. The value is stored unchecked, so zero or a negative count is allowed.
 */
package app.evvivia;

public final class SetGoodEggs extends EggTrayAction {
    public final int goodEggs;

    public SetGoodEggs(int goodEggs) {
        super();
        this.goodEggs = goodEggs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetGoodEggs)) return false;

        SetGoodEggs other = (SetGoodEggs) o;
        // For example, SetGoodEggs(12) equals SetGoodEggs(12), and its toString prints
        // "SetGoodEggs(goodEggs=12)".
        return goodEggs == other.goodEggs;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(goodEggs);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("SetGoodEggs(goodEggs=").append(goodEggs).append(")").toString();
    }
}
