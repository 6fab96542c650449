/*
 * Dagger factory for NotificationsManifestContent, which needs no dependencies. get builds a new
 * object on each call, while create hands back one shared factory held in a lazily loaded holder
 * class.
 */
package com.telmedor.foundation.comms.view;

import dagger.internal.Factory;

public final class NotificationsManifestContent_Factory implements Factory<NotificationsManifestContent> {
  @Override
  public NotificationsManifestContent get() {
    return newInstance();
  }

  public static NotificationsManifestContent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsManifestContent newInstance() {
    return new NotificationsManifestContent();
  }

  private static final class InstanceHolder {
    static final NotificationsManifestContent_Factory INSTANCE = new NotificationsManifestContent_Factory();
  }
}
