/*
 * Mutable integer box; toString shows the value and the hash code in hex.
 */
package app.collect.persistent

class IntHolder(@JvmField var value: Int) {
  override fun toString(): String {
    val element = value
    val hashCode = hashCode()
    val hexString = hashCode.toString(16)
    return "IntRef(element = " + element + ")@" + hexString
  }
}
