/*
 * Reads the view tree without changing it. getViewPath walks from the view up through its parents,
 * prefixing one label per level, then prefixes the activity that findActivity finds and looks up
 * the id's resource name. Both methods are static and share no state.
 */
package jalvadex.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Where a view stands: the activity that holds it and its path from the window's root.
 */
public class ViewHierarchy {

    /**
     * The activity behind the view's context (unwrapping ContextWrappers); null when there is none.
     */
    public static Activity findActivity(View view) {
        Context context = view == null ? null : view.getContext();
        // Stops at the first context that isn't a wrapper. A view made with the Application
        // context therefore gives null, because unwrapping it never reaches an Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * [0]: the view path, the activity's class name and then one label "ClassName[index]" per
     * level from the root down to the view, joined with "/"; the index is the item position in a
     * list (RecyclerView, AdapterView), else the index among the parent's children.
     * [1]: the view's id entry name, "" when it has none.
     */
    public static String[] getViewPath(View view) {
        StringBuilder path = new StringBuilder();
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            int index = 0;
            if (parent instanceof RecyclerView) {
                // An item that has no adapter position, such as one being removed, yields -1.
                index = ((RecyclerView) parent).getChildAdapterPosition(current);
            } else if (parent instanceof AdapterView) {
                index = ((AdapterView<?>) parent).getPositionForView(current);
            } else if (parent instanceof ViewGroup) {
                index = ((ViewGroup) parent).indexOfChild(current);
            }
            // Labels go in at the front because the walk goes upward. For example, a TextView
            // third among a LinearLayout's children ends the path with
            // LinearLayout[i]/TextView[2].
            path.insert(0, "/" + current.getClass().getSimpleName() + "[" + index + "]");
            // A parent that isn't a View ends the walk. The window's top view has no ViewGroup
            // parent either, so its index stays 0.
            current = parent instanceof View ? (View) parent : null;
        }
        Activity activity = findActivity(view);
        // No separator is added here, so the result reads ActivityName/Top[0]/..., and it starts
        // with / when no activity is found.
        path.insert(0, activity == null ? "" : activity.getClass().getName());
        String idName = "";
        if (view.getId() != View.NO_ID) {
            try {
                idName = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                // an id made in code has no resource name
            }
        }
        return new String[]{path.toString(), idName};
    }
}
