/*
 * Wraps a Runnable as a node of a coroutines ThreadSafeHeap, ordered by time and then by counter
 * so equal times keep a stable order; running it delegates to the wrapped runnable.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.scheduling

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ThreadSafeHeap
import kotlinx.coroutines.internal.ThreadSafeHeapNode

/**
 * Runnable ordered by its time; the counter breaks ties between equal times.
 */
@OptIn(InternalCoroutinesApi::class)
internal class TimedRunnable(
    private val runnable: Runnable,
    private val counter: Long = 0,
    @JvmField val time: Long = 0
) : Comparable<TimedRunnable>, Runnable, ThreadSafeHeapNode {
    override var heap: ThreadSafeHeap<*>? = null
    override var index: Int = 0

    /**
     * Example: two entries with time 5 and counters 1 and 2 compare by counter, so counter 1 sorts
     * first.
     */
    override fun compareTo(other: TimedRunnable): Int {
        val result = time.compareTo(other.time)
        if (result == 0) return counter.compareTo(other.counter)
        return result
    }

    override fun run() = runnable.run()

    override fun toString(): String = "TimedRunnable(time=$time, run=$runnable)"
}
