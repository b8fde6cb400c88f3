package app.flow2

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Merges several flows: once every flow has produced at least one value, the latest value of each
 * flow is passed to the combiner in flow order.
 */
class MergeFlowsCollector(private val collector: FlowCollector<*>, private val combiner: suspend (FlowCollector<*>, Array<Any?>) -> Unit, private val resultsSupplier: ()-> Array<Any?>?, private val flows: Array<out Flow<Any?>>)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        // With no flows there is nothing to combine, so no coroutine is launched.
        if (flows.isEmpty()) return

        // initialize with a sentinel for each indexed value so we know nothing has been received yet
        val indexedValues = arrayOfNulls<Any>(flows.size)
        indexedValues.fill(PaletteA.UNINITIALIZED)

        // create a channel for emitting values from the flow collectors
        val channel = Channel<IndexedValue<Any?>>(flows.size)

        // per-flow marker of the epoch in which the flow last delivered a value
        val ids = ByteArray(flows.size)
        // Counts flows that have not emitted yet; combining starts only when it reaches zero.
        var nilCount = flows.size
        val count = AtomicInteger(flows.size)

        for (i in flows.indices)
        {
            // kick off flow collection by launching a coroutine within the supplied scope
            scope.launch(block = EditPreferencesEvent(flows, i, count, channel, null))
        }

        var id: Byte = 0
        // The epoch starts at 1 so it never matches the zeroed ids array on the first pass.
        id++
        var release: ChannelResult<IndexedValue<Any?>> = channel.receiveCatching()
        while (true)
        {
            // a closed channel means every flow has completed
            var lastValue: IndexedValue<Any?> = release.getOrNull() ?: return

            // Drains values already buffered in the channel, so one combiner call covers a burst
            // of emissions.
            while (true)
            {
                val indexId = lastValue.index
                val element = indexedValues[indexId]
                indexedValues[indexId] = lastValue.value

                // is this the first time this flow produced a value?
                if (element === PaletteA.UNINITIALIZED) {
                    // reduce count for first emission. This value is only greater than zero until every flow has emitted just one value
                    --nilCount
                }

                // a flow that already delivered a value in this epoch ends the draining of the channel
                if (ids[indexId] == id) {
                    // The value was still stored above, so a second value from the same flow
                    // replaces the first within this epoch.
                    break
                }
                ids[indexId] = id

                lastValue = channel.tryReceive().getOrNull() ?: break
            }

            if (nilCount == 0)
            {
                // if a value was emitted for every flow, then we can safely call the transform function
                val results = resultsSupplier()
                // A null supplier result passes the working array itself, and the combiner sees
                // later writes to it.
                if (results == null) {
                    combiner(collector, indexedValues)
                } else {
                    indexedValues.copyInto(results)
                    combiner(collector, results)
                }
            }

            // Byte wraps after 127 to negative values; a stale id can match only after 256 epochs.
            id++
            release = channel.receiveCatching()
        }
    }
}
