package app.evvivia;

import strings.ComposeNodeHelper;

/**
 * Action setting the bad tray count. Equality and hashing use only badTrays, so two actions with
 * the same count are interchangeable.
 */
public final class SetBadTrays extends SetEggWeightInGram {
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
        return badTrays == other.badTrays;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(badTrays);
    }

    @Override
    public String toString() {
        // Produces text like SetBadTrays(badTrays=2).
        return ComposeNodeHelper.buildString(new StringBuilder().append("SetBadTrays(badTrays="), badTrays, ")");
    }
}
