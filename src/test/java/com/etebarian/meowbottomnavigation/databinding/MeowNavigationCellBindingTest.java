/*
 * Inflates the generated binding twice, once on its own and once attached to a FrameLayout. It
 * checks that the binding's fields are the layout's own views and that DataBindingUtil maps both
 * the root and an inner view back to the binding. It also checks that the pending first binding
 * clears once the main looper runs.
 */
package com.etebarian.meowbottomnavigation.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.etebarian.meowbottomnavigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A committed binding inflates its layout through the mappers and holds the layout's views. */
@RunWith(RobolectricTestRunner.class)
public class MeowNavigationCellBindingTest {

    @Test
    public void bindingInflatesItsLayoutAndHoldsItsViewsByTagAndId() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        MeowNavigationCellBinding binding = MeowNavigationCellBinding.inflate(inflater);

        View root = binding.getRoot();
        assertSame(root, binding.cellRoot);
        assertSame(root.findViewById(R.id.cell_icon), binding.cellIcon);
        assertSame(root.findViewById(R.id.cell_label), binding.cellLabel);
        // cellIcon must sit directly inside cellFrame, so the layout nests the icon in the frame.
        assertSame(binding.cellFrame, binding.cellIcon.getParent());
        assertNull(binding.cellFrame.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(binding, DataBindingUtil.findBinding(binding.cellLabel));

        // A fresh binding still has its first executePendingBindings scheduled; idling the paused
        // main looper runs it.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true, the root is added to parent as its first child.
        MeowNavigationCellBinding attached = MeowNavigationCellBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), attached.getRoot());
        assertSame(attached, DataBindingUtil.findBinding(attached.cellIcon));
    }
}
