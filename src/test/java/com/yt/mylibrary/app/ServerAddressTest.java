package com.yt.mylibrary.app;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every API call and H5 page goes to the server the setting names (127.0.0.1 by default). */
@RunWith(RobolectricTestRunner.class)
public class ServerAddressTest {

    @After
    public void clear() {
        System.clearProperty("jalvadex.api.base");
    }

    @Test
    public void pathsJoinTheConfiguredBase() {
        System.setProperty("jalvadex.api.base", "http://127.0.0.1:9123");
        assertEquals("http://127.0.0.1:9123/users/oss/upload", ApiUrls.buildFullUrl("/users/oss/upload"));
        assertEquals("http://127.0.0.1:9123/mallv2/a", ApiUrls.buildFullUrl("mallv2/a"));
        assertEquals("http://127.0.0.1:9123/h5/", ApiUrls.getImageBaseUrl());
        assertEquals("http://127.0.0.1:1/p", ApiUrls.buildFullUrl("http://127.0.0.1:1/p"));
    }

    @Test
    public void defaultIsTheLocalServer() {
        assertEquals("http://127.0.0.1:8080/users/a", ApiUrls.buildFullUrl("users/a"));
    }
}
