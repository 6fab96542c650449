/*
 * Dagger factory that builds a PushNotificationDismisser through its no-argument constructor. Each
 * call to get makes a new dismisser, while create always returns the same factory.
 */
package com.telmedor.foundation.comms.service;

import dagger.internal.Factory;

public final class PushNotificationDismisser_Factory implements Factory<PushNotificationDismisser> {
  @Override
  public PushNotificationDismisser get() {
    return newInstance();
  }

  public static PushNotificationDismisser_Factory create() {
    // The holder class is loaded on the first call, so the shared factory is created once and
    // lazily, and JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationDismisser newInstance() {
    return new PushNotificationDismisser();
  }

  private static final class InstanceHolder {
    static final PushNotificationDismisser_Factory INSTANCE = new PushNotificationDismisser_Factory();
  }
}
