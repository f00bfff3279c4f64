package com.talvezo.wildzoowash.dressup;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
