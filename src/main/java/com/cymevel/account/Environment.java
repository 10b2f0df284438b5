/*
 * Integer codes for the four environments, plus a source-only annotation that lets lint check an
 * int against them.
 */
package com.cymevel.account;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The environment codes that the service builders switch on.
 */
public final class Environment {
  /**
   * No authorizing URL exists for DEV, so environment(DEV) leaves a builder's base URL as it was.
   */
  public static final int DEV = 0;
  public static final int QA = 1;
  public static final int PREPROD = 2;
  public static final int PROD = 3;

  private Environment() {
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({DEV, QA, PREPROD, PROD})
  public @interface EnvironmentType {
  }
}
