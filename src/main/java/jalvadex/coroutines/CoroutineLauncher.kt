/*
 * The launch helpers run the block in the given scope and return its Job. The withDispatcher,
 * runInContext and withContext helpers switch context and return the block's value. The remaining
 * objects hand out Dispatchers.Main, Dispatchers.IO and scopes built on them.
 */
package jalvadex.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// The app calls kotlinx.coroutines' builders through these holders; each hands on to kotlinx.

object CoroutineLauncher {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /**
     * Same as withDispatcher: it suspends until the block returns and rethrows whatever it throws.
     */
    suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}

object CoroutineBuilders {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}

object CoroutineRunner {
    /** Runs the block on the main thread and returns when it and all it launched are done. */
    suspend fun <T> launchMain(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Main, block)
}

/**
 * MainScope carries a SupervisorJob, so one failed child leaves the others running. The IO scope
 * gets a plain Job, so one failure cancels all its children. Neither scope is cancelled here; its
 * creator must cancel it.
 */
object CoroutineScopes {
    /** A scope on the main thread (its work touches views and callbacks). */
    fun newScope(): CoroutineScope = MainScope()

    /** A scope for background work. */
    fun createScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)
}

object Dispatchers2 {
    fun background(): CoroutineDispatcher = Dispatchers.IO
    fun main(): CoroutineDispatcher = Dispatchers.Main
}

object CoroutineDispatchers {
    /** Where results are handed back: the main thread. */
    fun targetDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
