/*
 * Holds static string checks. The private constructor keeps the class from being instantiated.
 */
package com.cymevel.core.utils;

/**
 * String helpers that the account and service code share.
 */
public final class TextUtils {
  private TextUtils() {
  }

  /**
   * @return true for null or an empty sequence
   */
  public static boolean isEmpty(CharSequence str) {
    return str == null || str.length() == 0;
  }
}
