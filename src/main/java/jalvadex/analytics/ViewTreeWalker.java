/*
 * Visits every view below a group depth first, calling onView for each descendant before its own
 * children, and calls onGroup once, for the group passed to the outermost walk, after all of them.
 * A root holding group G with child v gives onView(G), onView(v), onGroup(root).
 */
package jalvadex.analytics;

import android.view.View;
import android.view.ViewGroup;

/**
 * @Title: 视图树遍历器
 * -------------------
 */

public class ViewTreeWalker {
    public interface ViewVisitor {
        void onView(View view);

        void onGroup(ViewGroup viewGroup);
    }

    private int depth = 0;
    private final ViewVisitor processor;

    private ViewTreeWalker(ViewVisitor processor) {
        this.processor = processor;
    }

    public static ViewTreeWalker create(ViewVisitor processor) {
        return new ViewTreeWalker(processor);
    }

    public void walk(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        depth++;
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            processor.onView(child);
            if (child instanceof ViewGroup) {
                walk((ViewGroup) child);
            }
        }
        depth--;
        if (depth == 0) {
            processor.onGroup(viewGroup);
        }
    }
}
