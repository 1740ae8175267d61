package com.motorola.register;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.motorola.register";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 600;
    public static final String VERSION_NAME = "0.6.0";
}
