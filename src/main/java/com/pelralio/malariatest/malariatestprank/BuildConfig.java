package com.pelralio.malariatest.malariatestprank;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
