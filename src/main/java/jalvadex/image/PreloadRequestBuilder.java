/*
 * Builds transition options through static factories. Each factory makes a new instance, applies
 * one inherited transition setting and returns it, so callers never share one mutable instance.
 * Equality and hashing use the inherited transition state, and equals also requires this class.
 */
package jalvadex.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A {@link TransitionOptions} subclass with static factory methods.
 *
 * @param <TranscodeType> The type of resource that will be animated with these options.
 */
public final class PreloadRequestBuilder<TranscodeType>
        extends TransitionOptions<PreloadRequestBuilder<TranscodeType>, TranscodeType> {

    /**
     * Accepts any factory, so the caller decides the transition for each resource.
     */
    @NonNull
    public static <TranscodeType> PreloadRequestBuilder<TranscodeType> ofTransition(
            @NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
        return new PreloadRequestBuilder<TranscodeType>().transition(transitionFactory);
    }

    @NonNull
    public static <TranscodeType> PreloadRequestBuilder<TranscodeType> ofResourceId(int id) {
        return new PreloadRequestBuilder<TranscodeType>().transition(id);
    }

    @NonNull
    public static <TranscodeType> PreloadRequestBuilder<TranscodeType> ofOptionsBuilder(
            @NonNull ViewPropertyTransition.Animator builder) {
        // Uses a view-property animator instead of an animation resource id.
        return new PreloadRequestBuilder<TranscodeType>().transition(builder);
    }

    @NonNull
    public static <TranscodeType> PreloadRequestBuilder<TranscodeType> ofDefault() {
        // Turns transitions off, so results appear without animation.
        return new PreloadRequestBuilder<TranscodeType>().dontTransition();
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check rejects other classes before the inherited settings are compared.
        return o instanceof PreloadRequestBuilder && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Matches equals: this class adds no fields, so the inherited hash is enough.
        return super.hashCode();
    }
}
