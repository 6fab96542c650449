/*
 * Builds GusFailureTracker objects, which need no dependencies, so a single shared factory serves
 * all callers.
 */
package com.telmedor.guschat.model;

import dagger.internal.Factory;

public final class GusFailureTracker_Factory implements Factory<GusFailureTracker> {
  @Override
  public GusFailureTracker get() {
    return newInstance();
  }

  public static GusFailureTracker_Factory create() {
    // Returns the one factory held by InstanceHolder. Repeated calls give the same factory object,
    // but its get still builds a new tracker each time.
    return InstanceHolder.INSTANCE;
  }

  public static GusFailureTracker newInstance() {
    return new GusFailureTracker();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this nested class on first access, so the shared factory is created
     * lazily and once, under the JVM's thread-safe class initialization.
     */
    static final GusFailureTracker_Factory INSTANCE = new GusFailureTracker_Factory();
  }
}
