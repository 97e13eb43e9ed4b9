/*
 * Runs select in a loop with freshly built clauses each round, stopping the first time the winning
 * clause returns false.
 */
@file:JvmName("WhileSelectKt")

package kotlinx.coroutines.selects

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Repeats [select] with the given [builder] as long as it yields `true`.
 */
@ExperimentalCoroutinesApi
public suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    while (select {
            builder()
    }) {
        // do nothing
    }
}
