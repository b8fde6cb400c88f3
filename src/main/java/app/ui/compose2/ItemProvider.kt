/*
 * Serves a list's interval content as a lazy-list item provider. The item count and keys come from
 * itemList, while lookups by key and content types go to keyMap first. composeItem opens a restart
 * group and skips it when the index, key and provider are all unchanged. Otherwise it records the
 * item content under states.itemRegistry, and it always registers a RestartLambda so that a
 * recomposition calls composeItem again with the same arguments.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import app.collect.persistent.ComposableLambdas
import app.sync.ComposerImpl
import app.report.encode.ComposeUtils
import lazylayout.IndexedIntervals
import lazylayout.LazyListItemProvider

class ItemProvider(
    val states: HealthListState,
    val itemList: LazyListScope,
    val itemScope: ListItemScope,
    val keyMap: IndexedIntervals
) : LazyListItemProvider {

    override val itemCount: Int
        get() = itemList.intervalList().size

    override fun indexOf(key: Any): Int = keyMap.indexOf(key)

    override fun composeItem(index: Int, key: Any?, composer: Composer, changed: Int) {
        var flags: Int = changed

        val c = composer as ComposerImpl
        c.startRestartGroup(-462424778)
        // Changed bits: 0x6 for index, 0x30 for key, 0x180 for this provider
        if ((changed and 0x6) == 0) {
            flags = flags or (if (c.changed(index)) 0x4 else 0x2)
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (c.changed(key)) 0x20 else 0x10)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (c.changedInstance(this)) 0x100 else 0x80)
        }

        // 0x93 keeps bit 0 and the unchanged bit of each pair. 0x92 means the index, key and
        // provider were all unchanged and no force was asked for, as with 0x2, 0x10 and 0x80
        // together.
        if ((flags and 0x93) == 0x92 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // The last argument moves the key bits from 0x30 down to 0x6 and the index bits from
            // 0x6 up to 0x30, matching the key-then-index order of the arguments.
            ComposeUtils.AddRecordContent(
                key,
                index,
                states.itemRegistry,
                ComposableLambdas.rememberComposableLambda(
                    -824725566,
                    ContentLambda(this, index, 0),
                    c
                ),
                c,
                ((flags shr 3) and 0xE) or 0xC00 or ((flags shl 3) and 0x70)
            )
        }

        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(this, index, changed, key, 0)
        }
    }

    override fun getKey(index: Int): Any {
        return itemList.getKey(index)
    }

    override fun getContentType(index: Int): Any? {
        // A value stored in keyMap for the index takes priority over the content type from
        // itemList.
        return keyMap.valueAt(index) ?: itemList.getContentType(index)
    }

    /**
     * Equality and the hash use only itemList, so providers built with different states or key
     * maps compare equal when their lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemProvider) {
            return false
        }
        return itemList == other.itemList
    }

    override fun hashCode(): Int {
        return itemList.hashCode()
    }
}
