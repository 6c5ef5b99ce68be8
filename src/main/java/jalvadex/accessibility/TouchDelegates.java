/*
 * Builds AccessibilityNodeInfo.TouchDelegateInfo objects through one static factory, passing the
 * raw map to the platform constructor without any generic type checks.
 */
package jalvadex.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class TouchDelegates {
    public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
