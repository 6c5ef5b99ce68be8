/*
 * Drives ImagePicker from a bare Activity and reads the activities it starts through the
 * Activity's shadow. The first test takes one picker through the permission screen, then the
 * gallery, a file copy and the camera, in that order. The second test registers a downloads
 * document provider and checks that a non-numeric document id yields an empty path and a toast
 * instead of an exception.
 */
package jalvadex.media

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.yt.mylibrary.permiss.TCPermissionsActivity
import jalvadex.permission.PermissionChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The image picker as a screen uses it: without the permissions it opens the permission screen;
 * with them it opens the gallery or the camera, and keeps a copy of the photo that comes back.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun pickerAsksForPermissionsThenOpensGalleryAndCamera() {
        // Storage is reported mounted for the whole first test, including the camera step that
        // later expects photoFile to exist.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picker = ImagePicker.create(PermissionChecker(caller))

        picker.pickImageWithDialog(caller, 4)
        // No permissions are granted yet, so the first call must reach the permission screen and
        // no picker.
        assertEquals(TCPermissionsActivity::class.java.name,
            shadowOf(caller).nextStartedActivityForResult.intent.component!!.className)

        // After the grant, the same call must start the gallery intent, and the request code 4
        // passed in must come back unchanged.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
        picker.pickImageWithDialog(caller, 4)
        val gallery = shadowOf(caller).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        assertEquals(4, gallery.requestCode)

        val photo = tmp.newFile("picked.png")
        ImageIO.write(BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", photo)
        // The picker returns a path string, and the copy it names must hold data and end with the
        // _cropped.png suffix.
        val copy = File(picker.getImageFromIntent(caller, Intent().setData(Uri.fromFile(photo))))
        assertTrue(copy.path, copy.length() > 0 && copy.name.endsWith("_cropped.png"))

        picker.takePhotoWithDialog(caller, 3)
        val camera = shadowOf(caller).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertEquals(3, camera.requestCode)
        val target = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture target must be a URI from this provider authority, and the picker's
        // photoFile must already exist before any camera result arrives.
        assertEquals("com.yt.jalvadex.provider", target.authority)
        assertTrue(picker.photoFile.exists())
    }

    @Test
    fun aDownloadsPickWithANonNumericIdIsRefusedNotACrash() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val downloads = ProviderInfo().apply {
            authority = "com.android.providers.downloads.documents"
            packageName = "com.android.providers.downloads"
            name = "DownloadStorageProvider"
        }
        shadowOf(caller.packageManager).addOrUpdateProvider(downloads)
        shadowOf(caller.packageManager).addIntentFilterForProvider(ComponentName(downloads.packageName, downloads.name),
            IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        // The id "msf:31" is not a plain number, so the picker must return an empty string and
        // show the expected toast text.
        val picked = DocumentsContract.buildDocumentUri(downloads.authority, "msf:31")
        assertEquals("", ImagePicker.create(PermissionChecker(caller)).getImageFromIntent(caller, Intent().setData(picked)))
        assertEquals("选择图片文件不正确", ShadowToast.getTextOfLatestToast())
    }
}
