/*
 * Keeps one composable lambda object alive across recompositions by storing it in the composer's
 * remembered slot and swapping in the newest block on each pass. rememberComposableLambda does
 * this inside its own group, while rememberComposableLambdaInstance uses the caller's current slot
 * without opening a group.
 */
package app.collect.persistent

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.RecomposeScope

@JvmField
val KEY = Any()

@JvmField
val EMPTY_MAP =
    ReftableAccessBuilder(0, LongArray(0), arrayOfNulls<Any>(0))

fun shiftByIndex(i: Int, i2: Int): Int {
  // The shift count is (i2 % 10) * 3 + 1, so i = 1 with i2 = 2 shifts by 7 and gives 128.
  return i shl (i2 % 10) * 3 + 1
}

fun rememberComposableLambda(composer: Composer, i: Int, block: Lambda<*>): ComposableLambda {
  // The group key is i rotated left one bit, so 5 becomes 10.
  val rotateLeft = Integer.rotateLeft(i, 1)
  val composerImpl = composer as ComposerImpl
  composerImpl.startGroup(rotateLeft, KEY)
  val remembered = composerImpl.rememberedValue()
  val lambda: ComposableLambda
  // On first composition the slot is empty, so a new lambda is created and stored. Later passes
  // reuse the stored object and hand it the new block, so callers holding it run current code.
  if (remembered === ComposerCompanion.EMPTY) {
    lambda = ComposableLambda(i, block, true)
    composerImpl.updateRememberedValue(lambda)
  } else {
    lambda = remembered as ComposableLambda
    lambda.update(block)
  }
  // Closes the group opened by startGroup above; the two calls must stay paired.
  composerImpl.end(false)
  return lambda
}

fun rememberComposableLambdaInstance(i: Int, block: Function<*>, composer: Composer): ComposableLambda {
  val composerImpl = composer as ComposerImpl
  var remembered = composerImpl.rememberedValue()
  if (remembered === ComposerCompanion.EMPTY) {
    remembered = ComposableLambda(i, block, true)
    composerImpl.updateRememberedValue(remembered)
  }
  val lambda = remembered as ComposableLambda
  lambda.update(block)
  return lambda
}

public fun isEquivalentKey(scope: RecomposeScope?, other: RecomposeScope?): Boolean {
  // A null scope, or an invalid one, counts as equivalent. Otherwise the scope must equal other or
  // share its anchor.
  return scope == null ||
      (scope is RecomposeScope &&
          (!scope.isValid() || scope == other || scope.anchor == other!!.anchor))
}
