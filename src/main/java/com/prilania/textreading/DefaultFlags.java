/*
 * Holds a single shared public constant, the boxed Boolean true.
 */
package com.prilania.textreading;

public final class DefaultFlags {
  public static final Boolean trueValue = true;
}
