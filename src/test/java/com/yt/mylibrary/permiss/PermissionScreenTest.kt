/*
 * Tests TCPermissionsActivity through Robolectric. open has the class start itself for result from
 * a plain caller, takes the queued intent and builds the screen from it. The first test answers
 * the runtime request by calling onRequestPermissionsResult directly and reads the result code the
 * screen set before finishing. The second drives the PrivacyDialog instead. Both depend on the
 * preference key "hx_is_new_user_pri", which each test sets where the flow needs it.
 */
package com.yt.mylibrary.permiss

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.shared.MySharedPrences
import com.yt.mylibrary.utils.system.PrivateUtils
import jalvadex.dialog.PrivacyDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The permission screen asks the host for what its caller needs and reports the host's answer back. */
@RunWith(RobolectricTestRunner::class)
class PermissionScreenTest {

    private fun open(caller: Activity): TCPermissionsActivity {
        // Requests CAMERA with the screen's own request code.
        TCPermissionsActivity.startActivityForResult(caller, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, CAMERA)
        // The intent comes from the caller's for-result queue, not the application's.
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        // setup runs the screen's lifecycle, during which it shows the privacy dialog or requests
        // the permission.
        return Robolectric.buildActivity(TCPermissionsActivity::class.java, intent).setup().get()
    }

    @Test
    fun permissionScreenGrantsAndDeniesAsTheHostAnswers() {
        val app = RuntimeEnvironment.getApplication()
        MySharedPrences.putInt(app, "hx_is_new_user_pri", 1) // privacy already agreed
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        var screen = open(caller)
        // Holds the request code and the permissions the screen passed to its request.
        var asked = shadowOf(screen).lastRequestedPermission
        assertArrayEquals(arrayOf(CAMERA), asked.requestedPermissions)
        // The permission is granted in the application shadow before the result is reported, so
        // the screen's own check agrees with the reported answer.
        shadowOf(app).grantPermissions(CAMERA)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(screen.isFinishing)
        assertEquals(TCPermissionsActivity.PERMISSIONS_GRANTED, shadowOf(screen).resultCode)

        // denied for good ("don't ask again": no rationale): the settings hint, whose cancel reports the denial
        shadowOf(app).denyPermissions(CAMERA)
        screen = open(caller)
        asked = shadowOf(screen).lastRequestedPermission
        // A denial that comes with no rationale leads the screen to show HintDialog rather than
        // finish at once.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val hint = ShadowDialog.getLatestDialog() as HintDialog
        hint.findViewById<View>(ResourceIds.ViewIds.tv_hint_off).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(TCPermissionsActivity.PERMISSIONS_DENIED, shadowOf(screen).resultCode)
    }

    @Test
    fun privacyDialogAgreeRecordsItAndAsksRefuseCloses() {
        val app = RuntimeEnvironment.getApplication()
        // No flag is set before this open, and the cast on the dialog below needs the privacy
        // dialog to be the one showing.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        // first launch: agreeing is kept and the permissions are asked for
        var screen = open(caller)
        (ShadowDialog.getLatestDialog() as PrivacyDialog).findViewById<View>(com.yt.jalvadex.R.id.privacy_agree).performClick()
        // Agreeing is stored where PrivateUtils.isAgreePri reads it.
        assertTrue(PrivateUtils.isAgreePri(app))
        // After agreeing, the screen stays open and goes on to request CAMERA.
        assertFalse(screen.isFinishing)
        assertArrayEquals(arrayOf(CAMERA), shadowOf(screen).lastRequestedPermission.requestedPermissions)

        // refusing closes the screen and asks for nothing
        MySharedPrences.putInt(app, "hx_is_new_user_pri", 0)
        screen = open(caller)
        (ShadowDialog.getLatestDialog() as PrivacyDialog).findViewById<View>(com.yt.jalvadex.R.id.privacy_refuse).performClick()
        assertTrue(screen.isFinishing)
        // A null last request means the screen asked for no permission.
        assertNull(shadowOf(screen).lastRequestedPermission)
    }
}
