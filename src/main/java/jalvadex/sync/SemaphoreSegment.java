/*
 * Holds a fixed number of atomically updated slots in a linked Segment, read and written through
 * thin wrappers over AtomicReferenceArray. The array and getMaxSlots both size from
 * SemaphoreKt.getSegmentSize(), so valid indexes run from 0 to that size minus one. On
 * cancellation, a slot is overwritten with the cancelled marker before onSlotCleaned is called.
 */
package jalvadex.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jalvadex.internal.Segment;
import jalvadex.internal.SegmentMarker;

final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    @NotNull
    private final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreKt.getSegmentSize());

    public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getMaxSlots() {
        return SemaphoreKt.getSegmentSize();
    }

    @Override
    public void onCancellation(int index, @Nullable Throwable cause, @NotNull CoroutineContext context) {
        SegmentMarker cancelledMark = SemaphoreKt.getCancelledMarker();
        getSlots().set(index, cancelledMark);
        onSlotCleaned();
    }

    public final void setSlot(int index, @Nullable Object value) {
        getSlots().set(index, value);
    }

    @Nullable
    public final Object getSlot(int i) {
        return getSlots().get(i);
    }

    /**
     * Compares by reference identity, as AtomicReferenceArray does. It returns false without
     * writing when the slot holds a different object.
     */
    public final boolean compareAndSetSlot(int i, @Nullable Object coroutine, @Nullable Object state) {
        return getSlots().compareAndSet(i, coroutine, state);
    }

    @NotNull
    public final AtomicReferenceArray getSlots() {
        return slots;
    }

    @Nullable
    public final Object getAndSetSlot(int i, @Nullable Object x) {
        return getSlots().getAndSet(i, x);
    }

    @Override
    @NotNull
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
