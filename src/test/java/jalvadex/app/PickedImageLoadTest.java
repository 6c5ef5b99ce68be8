/*
 * Writes a real 40 by 30 PNG to a temporary folder, passes an ImageBean for it through a Parcel,
 * and binds the result to an inflated image row with ImageDragHolder. It then polls the main
 * looper until Glide has set a bitmap drawable on the row's image view. tearDown calls
 * GlideHelper.tearDown after each test, so Glide's state does not carry into the next test.
 */
package jalvadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;

import com.yt.mylibrary.base.adapter.holder.ImageDragHolder;
import com.yt.mylibrary.bean.ImageBean;
import com.yt.mylibrary.databinding.ItemPublishImgSortBinding;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import kotlin.Unit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picked photo (an ImageBean, Parcelable as it travels between screens) is shown by the image
 * row's holder: its file loaded through the generated Glide API (GlideHelper), the first row numbered.
 */
@RunWith(RobolectricTestRunner.class)
public class PickedImageLoadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        GlideHelper.tearDown();
    }

    @Test
    public void pickedPhotoFileIsShownInItsImageView() throws Exception {
        File photo = tmp.newFile("picked.png");
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0xff0000);
        ImageIO.write(image, "png", photo);

        // Write, rewind with setDataPosition(0), then read: the round trip the bean makes between
        // screens, which checks that its Parcelable code keeps the Uri.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new ImageBean(photo.getAbsolutePath(), Uri.fromFile(photo)), 0);
        parcel.setDataPosition(0);
        ImageBean picked = parcel.readParcelable(ImageBean.class.getClassLoader());
        // Recycled only after the bean has been read back from it.
        parcel.recycle();
        assertEquals(Uri.fromFile(photo), picked.getUri());

        Context app = RuntimeEnvironment.getApplication();
        ItemPublishImgSortBinding binding = ItemPublishImgSortBinding.inflate(LayoutInflater.from(app));
        // Laid out at 200 by 200 so the image view has a size for the load to target.
        binding.getRoot().layout(0, 0, 200, 200);
        // The second argument is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        ImageDragHolder holder = new ImageDragHolder(binding, () -> Unit.INSTANCE);
        // Position 0 shows the sort number and hides the add layout, as the next two assertions
        // check.
        holder.bind(picked, 0, false);
        assertEquals(View.VISIBLE, binding.sortText.getVisibility());
        assertEquals(View.GONE, binding.addLayout.getVisibility());

        // Glide decodes off the main thread and posts its result. Each pass runs the posted
        // main-looper work and sleeps 20 ms, for up to 250 passes, about five seconds.
        for (int i = 0; i < 250 && binding.imageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(binding.imageView.getDrawable());
        assertTrue(binding.imageView.getDrawable() instanceof BitmapDrawable);
    }
}
