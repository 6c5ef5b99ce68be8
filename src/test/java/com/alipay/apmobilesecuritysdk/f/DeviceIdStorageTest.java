/*
 * Exercises a.a in its four-, three- and two-argument forms under Robolectric's application
 * context, using the preference file vkeyid_profiles_v4 and the key apdid.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The security SDK keeps its device ids in private preferences and reads them back. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdStorageTest {

    @Test
    public void deviceIdIsStoredAndReadBack() {
        Context app = RuntimeEnvironment.getApplication();
        a.a(app, "vkeyid_profiles_v4", "apdid", "A7x9-device-1");

        assertEquals("A7x9-device-1", a.a(app, "vkeyid_profiles_v4", "apdid"));

        // A plain string put straight into the same preferences is expected to read back as null,
        // unlike the value written at the start.
        app.getSharedPreferences("vkeyid_profiles_v4", Context.MODE_PRIVATE).edit().putString("apdid", "not-sealed").commit();
        assertNull(a.a(app, "vkeyid_profiles_v4", "apdid"));
        assertNull(a.a(app, "vkeyid_profiles_v4", "missing"));
        assertNull(a.a("absent", "apdid"));
    }
}
