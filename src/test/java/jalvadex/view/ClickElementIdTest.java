/*
 * Builds one small activity twice and checks ViewPathUtils on its two buttons. Neither button has
 * an id or text set, so only their place in the layout tells them apart. The same place in a new
 * instance must give the same id string.
 */
package jalvadex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Click and scroll tracking: an element's id tells its place on the screen, the same on each visit. */
@RunWith(RobolectricTestRunner.class)
public class ClickElementIdTest {

    /**
     * Two bare buttons in one LinearLayout, the first added first, so their index under the root
     * is all that differs.
     */
    public static class TwoButtons extends Activity {
        Button ok;
        Button cancel;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            ok = new Button(this);
            cancel = new Button(this);
            root.addView(ok);
            root.addView(cancel);
            setContentView(root);
        }
    }

    @Test
    public void elementIdIsTheViewsPlaceAndStaysOnTheNextVisit() {
        TwoButtons first = Robolectric.buildActivity(TwoButtons.class).setup().get();
        // A second instance of the same activity stands for a later visit to the screen.
        TwoButtons again = Robolectric.buildActivity(TwoButtons.class).setup().get();

        String ok = ViewPathUtils.getViewId(first.ok);
        assertNotEquals(ok, ViewPathUtils.getViewId(first.cancel));
        assertEquals(ok, ViewPathUtils.getViewId(again.ok));
        assertEquals(32, ok.length());
        // getActivity climbs from the button to the activity that holds it, here the first
        // instance.
        assertEquals(first, ViewPathUtils.getActivity(first.ok));
    }
}
