/*
 * Immutable action that holds a bad-tray count, and its equals, hashCode and toString depend on
 * that single int. Any int is accepted, including zero and negatives.
 */
package app.evvivia;

public final class SetBadTrays extends EggTrayAction {
    public final int badTrays;

    public SetBadTrays(int badTrays) {
        super();
        this.badTrays = badTrays;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetBadTrays)) return false;

        SetBadTrays other = (SetBadTrays) o;
        // For example, SetBadTrays(2) and SetBadTrays(2) are equal and hash alike, while
        // SetBadTrays(2) and SetBadTrays(5) are not equal.
        return badTrays == other.badTrays;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(badTrays);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("SetBadTrays(badTrays=").append(badTrays).append(")").toString();
    }
}
