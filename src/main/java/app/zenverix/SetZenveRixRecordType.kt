/*
 * An action for picking a feed inventory: feedType holds the list index and feedInventory holds
 * the item, as FeedInputHandler sends them. Equality needs both to match. hashCode is feedType
 * times 31 plus the inventory's hash, so index 2 adds 62.
 */
package app.zenverix

import com.prirarix.app.models.FeedInventory

public class SetZenveRixRecordType(
    public val feedType: Int,
    public val feedInventory: FeedInventory
) : Action() {

    public override fun toString(): String {
        return "SetZenveRixRecordType(feedType=" + this.feedType + ", feedInventory=" + this.feedInventory + ")"
    }

    public override fun hashCode(): Int {
        return this.feedType.hashCode() * 31 + this.feedInventory.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SetZenveRixRecordType) {
            return false
        } else {
            val otherAction: SetZenveRixRecordType = other
            if (this.feedType != otherAction.feedType) {
                return false
            } else if (this.feedInventory != otherAction.feedInventory) {
                return false
            } else {
                return true
            }
        }
    }
}
