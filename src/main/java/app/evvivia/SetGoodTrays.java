/*
 * Immutable action that holds a good-tray count, with equals, hashCode and toString derived only
 * from it. No bounds are enforced, so the constructor stores any int, including negatives.
 */
package app.evvivia;

public final class SetGoodTrays extends EggTrayAction {
    public final int goodTrays;

    public SetGoodTrays(int goodTrays) {
        super();
        this.goodTrays = goodTrays;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetGoodTrays)) return false;

        SetGoodTrays other = (SetGoodTrays) o;
        // For example, SetGoodTrays(4) equals SetGoodTrays(4) and hashes alike, while
        // SetGoodTrays(4) and SetGoodTrays(1) differ.
        return goodTrays == other.goodTrays;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(goodTrays);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("SetGoodTrays(goodTrays=").append(goodTrays).append(")").toString();
    }
}
