package com.garlalix.roachclash;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
