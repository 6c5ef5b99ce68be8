/*
 * Round-trips a string holding a token and JSON through Des, built once from the context and once
 * from the package name. It checks that the result is lowercase hex, differs from the input and
 * decrypts back. A second test shows that a key built from another name does not read the result.
 */
package com.yt.mylibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored login (user id, token, user info) is kept encrypted by Des, keyed by the app's package. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEncryptionTest {

    @Test
    public void tokenIsStoredAsHexAndReadBackWithThePackageKey() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Des des = new Des(app);
        String stored = des.encrypt("token-7f3a{\"id\":12}");
        // The pattern allows only lowercase hex digits, so an uppercase encoding or raw bytes
        // would fail.
        assertTrue(stored.matches("[0-9a-f]+"));
        assertNotEquals("token-7f3a{\"id\":12}", stored);
        // Building from the package name must give the same key as building from the context, or
        // this decrypt would not return the input.
        assertEquals("token-7f3a{\"id\":12}", new Des(app.getPackageName()).decrypt(stored));
        // Empty input decrypts to empty instead of throwing.
        assertEquals("", des.decrypt(""));
    }

    @Test
    public void anotherKeyCannotReadTheStoredToken() throws Exception {
        String stored = new Des("com.yt.jalvadex").encrypt("secret-token-value");
        try {
            // Either outcome passes: a decrypt that returns other text, or the exception caught
            // below. Only getting the original text back fails.
            assertNotEquals("secret-token-value", new Des("other.package").decrypt(stored));
        } catch (javax.crypto.BadPaddingException refused) {
            // the usual answer: the wrong key doesn't even give valid padding
        }
    }
}
