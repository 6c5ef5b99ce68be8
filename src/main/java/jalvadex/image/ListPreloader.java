package jalvadex.image;

import android.graphics.drawable.Drawable;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Queue;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

/**
 * Pre-loads images for the items ahead of the visible range of an {@link AbsListView}, up to
 * maxPreload items in the scroll direction.
 *
 * @param <T> The type of model to use to pre-load images for use in our list (corresponds to the
 *     type of the data for one image in the grid).
 */
public class ListPreloader<T> implements AbsListView.OnScrollListener {
    /**
     * An interface for providing the size of an image for a given item in the adapter.
     *
     * @see ListPreloader.PreloadModelProvider
     */
    @SuppressWarnings("UnusedReturnValue")
    public interface PreloadSizeProvider<T> {

        /**
         * Return the size of for the given item with in pixels or {@code null} if no pre-fetch
         * should be done.
         *
         * @param item An object that will allow the preloader to load an image of this size.
         * @param adapterPosition The position of the item in the adapter, in the range [0, the size
         *     of the adapter).
         * @param perItemPosition The position of this image within the item.
         */
        @Nullable
        int[] getPreloadSize(@NonNull T item, int adapterPosition, int perItemPosition);
    }

    /**
     * An interface for providing the objects to pre-load for an item in the adapter given its
     * index, and the request for each of them.
     *
     * @see ListPreloader.PreloadSizeProvider
     */
    public interface PreloadModelProvider<U> {

        /**
         * Return pre-loadable objects for the given adapter position.
         *
         * @param position The position of the item in the adapter, in the range [0, the size of the
         *     adapter).
         */
        @NonNull
        List<U> getPreloadItems(int position);

        /**
         * Return the {@link RequestBuilder} to load the given model or {@code null} if no pre-fetch
         * should be done.
         *
         * @param model The object that will be used to load an image.
         */
        @Nullable
        RequestBuilder<?> getPreloadRequestBuilder(@NonNull U model);
    }

    private final RequestManager requestManager;
    private final PreloadModelProvider<T> preloadModelProvider;
    private final PreloadSizeProvider<T> preloadSizeProvider;
    private final int maxPreload;

    /**
     * Starts at -1, so the first onScroll at position 0 counts as a forward scroll.
     */
    private int lastFirstVisibleItem = -1;
    private boolean scrollingForward = true;
    /**
     * Holds the adapter's total item count, not the visible count; every preload range is clamped
     * to it.
     */
    private int visibleItemCount;

    /**
     * previousStart and previousEnd hold the range last preloaded, so that overlapping windows
     * skip positions already requested.
     */
    private int previousStart;
    private int previousEnd;

    private final RequestPool requestPool;

    /**
     * Constructor for a ListPreloader
     *
     * @param requestManager A RequestManager for loading images in the {@link AbsListView}.
     * @param preloadModelProvider The PreloadModelProvider.
     * @param preloadSizeProvider The PreloadSizeProvider.
     * @param maxPreload The maximum number of items to preload in a given direction.
     */
    public ListPreloader(
            @NonNull RequestManager requestManager,
            @NonNull PreloadModelProvider<T> preloadModelProvider,
            @NonNull PreloadSizeProvider<T> preloadSizeProvider,
            int maxPreload) {
        this.requestManager = requestManager;
        this.preloadModelProvider = preloadModelProvider;
        this.preloadSizeProvider = preloadSizeProvider;
        this.maxPreload = maxPreload;
        // maxPreload must be at least 0, or the pool is empty and obtain fails; one extra target
        // is added beyond the window size.
        requestPool = new RequestPool(maxPreload + 1);
    }

    private void cancelPreloads() {
        // Each obtain rotates the queue once, so looping size times clears every pooled target
        // exactly once.
        for (int i = 0; i < requestPool.requests.size(); i++) {
            requestManager.clear(requestPool.obtain(0, 0));
        }
    }

    /**
     * Forward example: start 10, end 15, previousEnd 12 loads 12 to 14. Backward example: start
     * 20, end 15, previousStart 18 loads 17 down to 15.
     */
    private void preloadRange(int start, int end) {
        int min;
        int max;
        if (start < end) {
            min = Math.max(previousEnd, start);
            max = end;
        } else {
            max = Math.min(previousStart, start);
            min = end;
        }
        max = Math.min(visibleItemCount, max);
        // Both bounds are clamped to the range 0 to total count, so getPreloadItems never sees an
        // out-of-range position.
        min = Math.min(visibleItemCount, Math.max(0, min));

        if (start < end) {
            for (int i = min; i < max; i++) {
                preloadItems(preloadModelProvider.getPreloadItems(i), i, /*isDirectionForward=*/true);
            }
        } else {
            // Goes from highest to lowest, so the items nearest the visible area are requested
            // first.
            for (int i = max - 1; i >= min; i--) {
                preloadItems(preloadModelProvider.getPreloadItems(i), i, /*isDirectionForward=*/false);
            }
        }

        // Stored as the half-open range from min to max, whatever the scroll direction.
        previousStart = min;
        previousEnd = max;
    }

    private void updatePreloadWindow(int start, boolean isDirectionForward) {
        // A change of direction clears all pooled targets before the new window is requested.
        if (scrollingForward != isDirectionForward) {
            scrollingForward = isDirectionForward;
            cancelPreloads();
        }

        // For example, maxPreload 5 while scrolling up at position 20 gives the range 20 down to
        // 15.
        preloadRange(start, start + (scrollingForward ? maxPreload : -maxPreload));
    }

    /**
     * Order is reversed when going backward, but each item keeps its own index as perItemPosition.
     */
    private void preloadItems(List<T> items, int position, boolean isDirectionForward) {
        int end = items.size();
        if (isDirectionForward) {
            for (int i = 0; i < end; ++i) {
                preloadItem(items.get(i), position, i);
            }
        } else {
            for (int i = end - 1; i >= 0; --i) {
                preloadItem(items.get(i), position, i);
            }
        }
    }

    /**
     * A null item, a null size or a null builder each skip this item without any request.
     */
    private void preloadItem(@Nullable T item, int position, int index) {
        if (item == null) {
            return;
        }

        int[] dimensions = preloadSizeProvider.getPreloadSize(item, position, index);
        if (dimensions == null) {
            return;
        }

        @SuppressWarnings("unchecked")
        RequestBuilder<Object> requestBuilder = (RequestBuilder<Object>) preloadModelProvider.getPreloadRequestBuilder(item);
        if (requestBuilder == null) {
            return;
        }

        // dimensions[0] is the width and dimensions[1] the height, so the array needs at least two
        // entries.
        requestBuilder
                .into(requestPool.obtain(dimensions[0], dimensions[1]));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Do nothing.
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        this.visibleItemCount = totalItemCount;

        // An unchanged first visible position triggers no preload; the forward window starts just
        // past the last visible item.
        if (firstVisibleItem > lastFirstVisibleItem) { // scrolling down
            updatePreloadWindow(firstVisibleItem + visibleItemCount, true /*isDirectionForward*/);
        } else if (firstVisibleItem < lastFirstVisibleItem) { // scrolling up
            updatePreloadWindow(firstVisibleItem, false /*isDirectionForward*/);
        }
        lastFirstVisibleItem = firstVisibleItem;
    }

    private static final class RequestPool {
        final Queue<PreloadTarget> requests;

        RequestPool(int count) {
            requests = Util.createQueue(count);

            for (int i = 0; i < count; ++i) {
                requests.offer(new PreloadTarget());
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public PreloadTarget obtain(int width, int height) {
            // Poll and then re-offer keeps the queue size constant, so targets are reused round
            // robin.
            PreloadTarget result = requests.poll();
            // Adding to the end of the list makes us round robin through all of our targets.
            requests.offer(result);

            result.width = width;
            result.height = height;
            return result;
        }
    }

    /**
     * Ignores every lifecycle and load callback; it only reports a fixed size and stores its
     * request.
     */
    private static final class PreloadTarget implements Target<Object> {

        @Nullable private Request request;
        int width;
        int height;

        @Override
        public void onStart() {
            // Do nothing.
        }

        @Override
        public void onStop() {
            // Do nothing.
        }

        @Override
        public void onDestroy() {
            // Do nothing.
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            // Do nothing.
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // Do nothing.
        }

        @Override
        public void onResourceReady(@NonNull Object resource,
                @Nullable Transition<? super Object> glideAnimation) {
            // Do nothing.
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // Do nothing.
        }

        @Override
        public void getSize(@NonNull SizeReadyCallback cb) {
            // Reports the size set by the most recent obtain call.
            cb.onSizeReady(width, height);
        }

        @Override
        public void removeCallback(@NonNull SizeReadyCallback cb) {
            // Do nothing.
        }

        @Override
        public void setRequest(@Nullable Request request) {
            this.request = request;
        }

        @Nullable
        @Override
        public Request getRequest() {
            return request;
        }
    }
}
