/*
 * A static pass-through to Glide's singleton entry points, so that app code gets its request
 * managers already typed as OptionsRequestManager. Each method hands its arguments unchanged to
 * the Glide method of the same name. Every with overload casts the manager Glide returns. Glide
 * must therefore be set up to produce OptionsRequestManager instances, or each with call throws
 * ClassCastException.
 */
package jalvadex.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {

    /**
     * Only static members are exposed, so the class is never instantiated.
     */
    private GlideHelper() {
    }
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        // Installs a ready Glide instance as the process-wide singleton, so tests can replace it
        // before the first get call.
        Glide.init(glide);
    }
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Drops the singleton, so that the next get or with call builds a new instance.
        Glide.tearDown();
    }
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }
    @NonNull
    public static Glide get(@NonNull Context context) {
        // Glide builds the singleton on its first call and returns that same instance afterwards.
        return Glide.get(context);
    }
    @Deprecated
    @NonNull
    public static OptionsRequestManager with(@NonNull Activity activity) {
        // Glide ties the returned manager's requests to the lifecycle of this host, so its loads
        // pause and clear with it.
        return (OptionsRequestManager) Glide.with(activity);

    }
    @NonNull
    public static OptionsRequestManager with(@NonNull FragmentActivity activity) {
        return (OptionsRequestManager) Glide.with(activity);
    }
    @Deprecated
    @NonNull
    public static OptionsRequestManager with(@NonNull Fragment fragment) {
        return (OptionsRequestManager) Glide.with(fragment);
    }
    @NonNull
    public static OptionsRequestManager with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (OptionsRequestManager) Glide.with(fragment);
    }
    @NonNull
    public static OptionsRequestManager with(@NonNull Context context) {
        // For an Application context Glide returns a manager that lives as long as the
        // application.
        return (OptionsRequestManager) Glide.with(context);
    }
    @NonNull
    public static OptionsRequestManager with(@NonNull View view) {
        return (OptionsRequestManager) Glide.with(view);
    }
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Annotated nullable, so callers must handle the case where no cache directory is
        // available.
        return Glide.getPhotoCacheDir(context);
    }
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);

    }
}
