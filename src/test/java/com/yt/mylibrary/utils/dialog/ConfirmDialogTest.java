/*
 * Shows a HintDialog on a Robolectric activity, sets its message, hides the negative button and
 * clicks confirm. Through the dialog's own view ids it checks that the text and visibility
 * changed, that only the confirm callback ran and that the dialog dismissed itself.
 */
package com.yt.mylibrary.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.yt.mylibrary.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Delete address / cancel order: the confirm dialog reports the choice and closes. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void confirmReportsAndCloses() {
        // setup brings the activity to resumed, so it has a window the dialog can attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder heard = new StringBuilder();
        // Each callback appends its own word, so the final string shows which ran and how often.
        // The method names are used as the interface declares them.
        HintDialog dialog = new HintDialog(activity, new AbsCustomDialog.Callback() {
            @Override
            public void clearn() {
                heard.append("cancel");
            }

            @Override
            public void confrim() {
                heard.append("confirm");
            }
        });
        // Shown first, so the dialog is created and its views exist for the lookups below.
        dialog.show();
        dialog.setContent("确认要删除改订单?");
        assertEquals("确认要删除改订单?", ((TextView) dialog.findViewById(ResourceIds.ViewIds.tv_hint_content)).getText().toString());
        dialog.hideNegativeButton();
        // GONE rather than INVISIBLE, so the hidden button also gives up its space.
        assertEquals(View.GONE, dialog.findViewById(ResourceIds.ViewIds.tv_hint_off).getVisibility());
        dialog.findViewById(ResourceIds.ViewIds.tv_hint_confirm).performClick();
        assertEquals("confirm", heard.toString());
        // Confirm must close the dialog as well as report.
        assertFalse(dialog.isShowing());
    }
}
