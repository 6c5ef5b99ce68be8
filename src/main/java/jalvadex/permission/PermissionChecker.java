/*
 * Checks runtime permissions against the application context stored instead of the one passed in.
 * anyPermissionDenied stops at the first denied permission and returns false for an empty argument
 * list.
 */
package jalvadex.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * @description 权限检查
 */
public class PermissionChecker {

    private final Context appContext;

    public PermissionChecker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    private boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_DENIED;
    }

    public boolean anyPermissionDenied(String... permissions) {
        for (String permission : permissions) {
            if (isPermissionDenied(permission)){
                return true;
            }
        }
        return false;
    }
}
