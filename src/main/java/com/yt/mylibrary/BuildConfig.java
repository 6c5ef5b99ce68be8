package com.yt.mylibrary;

/** Build constants of the library module. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.yt.mylibrary";
    public static final String BUILD_TYPE = "release";
}
