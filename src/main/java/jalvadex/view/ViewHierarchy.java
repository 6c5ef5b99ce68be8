package jalvadex.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Where a view stands: the Activity it belongs to, and its path from the window's root, each step
 * "ClassName[index in parent]" joined by "/" (index 0 of getViewPath's result).
 */
public class ViewHierarchy {

    public static Activity findActivity(View view) {
        Context context = view == null ? null : view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static String[] getViewPath(View view) {
        StringBuilder path = new StringBuilder();
        View child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            path.insert(0, "/" + child.getClass().getSimpleName() + "[" + ((ViewGroup) parent).indexOfChild(child) + "]");
            child = (View) parent;
            parent = parent.getParent();
        }
        path.insert(0, child.getClass().getSimpleName());
        return new String[]{path.toString()};
    }
}
