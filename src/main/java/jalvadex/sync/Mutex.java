/*
 * Declares a coroutine mutex contract whose locking calls take an optional owner object; lock also
 * takes a Kotlin Continuation and returns its result as Object. The nested MutexDefaults class
 * holds static helpers that substitute null for the owner when bit 0 of a defaults mask is set,
 * then call the matching interface method. Each helper throws UnsupportedOperationException when
 * given a non-null super marker.
 */
package jalvadex.sync;

import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.selects.SelectClause2;

public abstract interface Mutex {
    public abstract boolean isLocked();

    @NotNull
    public abstract SelectClause2<Object, Mutex> getOnLock();

    public abstract boolean holdsLock(@NotNull Object owner);

    @Nullable
    public abstract Object lock(@Nullable Object owner, @NotNull Continuation<? super Unit> c);

    public abstract boolean tryLock(@Nullable Object owner);

    public abstract void unlock(@Nullable Object owner);

    /**
     * Static bridges for calls that leave the {@code owner} argument at its default of null.
     */
    final class MutexDefaults {
        /**
         * Has an empty body, so calling it does nothing. The annotation only raises a deprecation
         * warning at Kotlin call sites.
         */
        @kotlin.Deprecated(
          level = DeprecationLevel.WARNING,
          message = "Mutex.onLock deprecated without replacement. For additional details please refer to #2794"
        )
        public static void onLock() {
        }

        /**
         * Only bit 0 of defaultsMask is read. A mask of 1 discards the passed owner and locks with
         * null, a mask of 0 passes the owner through, and higher bits are ignored.
         */
        public static Object lock(Mutex mutex, Object owner, Continuation continuation, int defaultsMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
            } else {
                if ((defaultsMask & 1) != 0) {
                    owner = null;
                }

                return mutex.lock(owner, continuation);
            }
        }

        /**
         * Handles the mask and super marker the same way as lock, then returns tryLock's result.
         */
        public static boolean tryLock(Mutex mutex, Object owner, int defaultsMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
            } else {
                if ((defaultsMask & 1) != 0) {
                    owner = null;
                }

                return mutex.tryLock(owner);
            }
        }

        public static void unlock(Mutex mutex, Object owner, int defaultsMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            } else {
                if ((defaultsMask & 1) != 0) {
                    owner = null;
                }

                mutex.unlock(owner);
            }
        }
    }
}
