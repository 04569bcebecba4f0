package org.vv.english900.near;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
