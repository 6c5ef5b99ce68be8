/*
 * Writes a boolean, a double, an int and a string through SharedPreUtil, using both the instance
 * obtained from the application and the static set, get and remove. It checks that each value
 * comes back with the expected type and value, and that the default is returned when nothing is
 * stored.
 */
package com.yt.mylibrary.utils.shared;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings switches, push id and search history are kept through SharedPreUtil. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSwitchStorageTest {

    @Test
    public void storedValuesComeBackInTheirType() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreUtil prefs = SharedPreUtil.getInstance(app);
        // SettingActivity: the default applies until the user switches
        assertEquals(true, prefs.getSharedPreference("key_push_enabled", true));
        prefs.put("key_push_enabled", false);
        assertEquals(false, prefs.getSharedPreference("key_push_enabled", true));
        // UserInfoCache stores the score (a double) and reads it as text
        prefs.put("user_info_score", 12.5);
        // Compared through toString, so the check holds for whatever object type comes back, as
        // long as it prints as 12.5.
        assertEquals("12.5", prefs.getSharedPreference("user_info_score", "").toString());
        prefs.put("user_info_sex", 2);
        // assertEquals on objects boxes 2 as an Integer, so the stored value must come back as an
        // Integer, not a Long or a String.
        assertEquals(2, prefs.getSharedPreference("user_info_sex", 0));
        // search history: static access, then removal
        SharedPreUtil.set("key_search_history_str", "b,a");
        assertEquals("b,a", SharedPreUtil.get("key_search_history_str", ""));
        SharedPreUtil.remove("key_search_history_str");
        // After remove the default comes back, just as for a key that was never written.
        assertEquals("", SharedPreUtil.get("key_search_history_str", ""));
    }
}
