/*
 * Holds a single permission name as a string constant inside a nested permission class.
 */
package com.zhy.tianaoweatheralbum;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.wan500.itg.permission.JPUSH_MESSAGE";
  }
}
