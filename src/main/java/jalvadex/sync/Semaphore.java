/*
 * Declares a coroutine semaphore contract: a permit count, an acquire that takes a Continuation, a
 * non-suspending tryAcquire, and release.
 */
package jalvadex.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface Semaphore {
    public abstract int getPermits();

    @Nullable
    public abstract Object acquire(@NotNull Continuation<? super Unit> c);

    public abstract boolean tryAcquire();

    public abstract void release();
}
