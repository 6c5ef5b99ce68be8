/*
 * Runs UserInfoCache through one login cycle: save a user with an id and token, check it reads as
 * logged in with the token readable through the cache while the raw stored value is not the token
 * in plain text, then remove the user and check both readings clear.
 */
package com.yt.mylibrary.bean.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.utils.shared.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login state: a saved user is logged in, its token kept encrypted; logging out clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginStateTest {

    @Test
    public void savedUserIsLoggedInUntilRemoved() {
        Context app = RuntimeEnvironment.getApplication();
        // Checked first, so the later true reading can only come from the save.
        assertFalse(UserInfoCache.isLogin(app));
        UserInfo user = new UserInfo();
        user.setId(12);
        user.setToken("tok-7f3a");
        UserInfoCache.saveUserInfo(app, user);

        assertTrue(UserInfoCache.isLogin(app));
        assertEquals("tok-7f3a", UserInfoCache.getToken(app));
        // Reads the same key through SharedPreUtil's static access, bypassing UserInfoCache, so
        // the check sees the stored form. An empty value would mean nothing was written, and one
        // containing the token would mean it was kept in plain text.
        String stored = SharedPreUtil.get("key_user_token_str", "");
        assertFalse(stored.isEmpty() || stored.contains("tok-7f3a"));

        UserInfoCache.removeUserInfo(app);
        assertFalse(UserInfoCache.isLogin(app));
        // After removal the token reads as the empty string, not null.
        assertEquals("", UserInfoCache.getToken(app));
    }
}
