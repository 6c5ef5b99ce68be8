package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import jalvadex.crypto.CipherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The security SDK keeps its device ids in private preferences, sealed, and reads them back. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdStorageTest {

    @Test
    public void deviceIdIsStoredSealedAndReadBack() {
        Context app = RuntimeEnvironment.getApplication();
        a.a(app, "vkeyid_profiles_v4", "apdid", "A7x9-device-1");

        String raw = app.getSharedPreferences("vkeyid_profiles_v4", Context.MODE_PRIVATE).getString("apdid", "");
        assertFalse(raw.isEmpty());
        assertFalse(raw.contains("A7x9-device-1"));
        assertEquals("A7x9-device-1", a.a(app, "vkeyid_profiles_v4", "apdid"));

        app.getSharedPreferences("vkeyid_profiles_v4", Context.MODE_PRIVATE).edit().putString("apdid", "not-sealed").commit();
        assertNull(a.a(app, "vkeyid_profiles_v4", "apdid"));
        assertNull(a.a(app, "vkeyid_profiles_v4", "missing"));
    }

    @Test
    public void deviceIdIsReadFromTheSharedConfigFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), ".SystemConfig");
        dir.mkdirs();
        String sealed = CipherUtil.encrypt(CipherUtil.getKey(), "A7x9-device-2");
        Files.write(new File(dir, "profiles").toPath(),
                ("{\"apdid\":\"" + sealed + "\"}").getBytes(StandardCharsets.UTF_8));

        assertEquals("A7x9-device-2", a.a("profiles", "apdid"));
        assertNull(a.a("profiles", "missing"));
        assertNull(a.a("absent", "apdid"));
    }
}
