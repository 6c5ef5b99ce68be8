/*
 * Creates a new InspectionCompanion.UninitializedPropertyMapException on each call and returns it,
 * leaving the caller to decide whether to throw it.
 */
package jalvadex.inspector;

import android.view.inspector.InspectionCompanion;

public final class InspectionExceptions {
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
