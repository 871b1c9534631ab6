package com.velterel.lol.bt;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
