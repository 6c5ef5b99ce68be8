/*
 * Wraps a java.util.stream.Stream as a Flow that may be collected only once. The first collect
 * atomically claims the consumed flag, emits each element in stream order, and closes the stream
 * afterward.
 */
package jalvadex.flow

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
internal class StreamFlow<T>(private val stream: Stream<T>) : Flow<T> {
    @Volatile
    private var consumed = 0

    override suspend fun collect(collector: FlowCollector<T>) {
        // compareAndSet from 0 to 1 lets only one collector through, even across threads, so any
        // later collect throws.
        if (!consumedUpdater.compareAndSet(this, 0, 1))
            throw IllegalStateException("Stream.consumeAsFlow can be collected only once")
        try {
            val iterator = stream.iterator()
            while (iterator.hasNext()) {
                collector.emit(iterator.next())
            }
        } finally {
            // Closing in finally also runs when emit throws or the collecting coroutine is
            // cancelled.
            stream.close()
        }
    }

    companion object {
        private val consumedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(StreamFlow::class.java, "consumed")
    }
}
