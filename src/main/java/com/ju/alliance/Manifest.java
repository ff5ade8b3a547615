package com.ju.alliance;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Custom permission name, formed as the package name plus the permission suffix.
     */
    public static final String JPUSH_MESSAGE="com.ju.alliance.permission.JPUSH_MESSAGE";
  }
}
