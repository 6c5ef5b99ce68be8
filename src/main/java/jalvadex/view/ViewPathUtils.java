/*
 * Turns a view's hierarchy path into an upper-cased Md5.getStr32 hash that serves as the view's
 * identifier, after passing paths that mention XBanner through a check that climbs to the nearest
 * ViewPager ancestor. getViewId is the entry point; the private helpers work on the parent chain
 * and the path labels.
 */
package jalvadex.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yt.mylibrary.utils.Md5;

/**
 * 用于在View中获取相关ID和计算ViewPath
 */
public class ViewPathUtils {
    private static String viewPathLabel = "ViewPath";


    /**
     * Steps back one slot with wrap-around: total 5, position 0 gives (0 - 1 + 5) % 5 = 4; a total
     * of 0 returns 0 before the modulo.
     */
    private static int getPreviousPosition(int total, int position) {
        if (total == 0) {
            return 0;
        }
        return (position - 1 + total) % total;
    }

    /**
     * 处理包含 XBanner 的 ViewPath：向上查找最近的 ViewPager 父控件后返回 viewPath
     */
    private static String fixXBannerPath(View v, String viewPath) {
        if (viewPath == null || !viewPath.contains("XBanner")) {
            return viewPath;
        }
        // 层层回溯 找到 viewPager 层判断其 maxCount 是否大于等于 800
        String[] pathLabels = viewPath.split("/");
        // currentDeep starts at the view's own label and drops by one per ancestor, so
        // pathLabels[currentDeep] is the label of the current parent's child in the path.
        int currentDeep = pathLabels.length - 1;
        String currentLabel;
        ViewParent currentParent = v.getParent();
        while (currentParent != null) {
            if (currentParent instanceof ViewPager) {
                // 判断 ViewPager 的大小
                ViewPager vp = (ViewPager) currentParent;
                PagerAdapter adapter = vp.getAdapter();
                int maxCount = adapter == null ? 0 : adapter.getCount();
                // Only adapters with at least 800 items have the child label parsed, so a label
                // like "Item[3]" yields 3. The method returns at the first ViewPager ancestor
                // either way.
                if (maxCount >= 800) {
                    currentLabel = pathLabels[currentDeep];
                    if (currentLabel.contains("[")) {
                        String indexStr = currentLabel.substring(currentLabel.lastIndexOf("["));
                        indexStr = indexStr.replace("[", "").replace("]", "");
                        Integer currentClickPosition = null;
                        try {
                            currentClickPosition = Integer.valueOf(indexStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (currentClickPosition != null) {
                            currentParent.getParent();
                        }
                    }
                }
                return viewPath;
            }
            currentParent = currentParent.getParent();
            currentDeep--;
        }
        return viewPath;
    }

    /**
     * 获取View所在的Activity类
     *
     * @param view view
     * @return Activity
     */
    public static Activity getActivity(View view) {
        return ViewHierarchy.findActivity(view);
    }


    public static String getViewId(View view) {
        // 只用了ViewPath作为视图的唯一标识
        String vath = ViewHierarchy.getViewPath(view)[0];
        try {
            // Any exception from the XBanner handling is printed and the path as it stands is
            // hashed, so an id is still produced.
            vath = fixXBannerPath(view, vath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str32 = Md5.getStr32(vath).toUpperCase();
        return str32;
    }

}
