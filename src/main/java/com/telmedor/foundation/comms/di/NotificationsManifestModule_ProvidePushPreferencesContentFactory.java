/*
 * Hands out the push-preferences ManifestContent from the single NotificationsManifestModule
 * instance and rejects a null result. One stateless factory instance, created lazily, serves all
 * callers.
 */
package com.telmedor.foundation.comms.di;

import com.telmedor.manifest.api.ManifestContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsManifestModule_ProvidePushPreferencesContentFactory implements Factory<ManifestContent> {
  @Override
  public ManifestContent get() {
    return providePushPreferencesContent();
  }

  public static NotificationsManifestModule_ProvidePushPreferencesContentFactory create() {
    // Every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static ManifestContent providePushPreferencesContent() {
    // The module is called again on every get(), and a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationsManifestModule.INSTANCE.providePushPreferencesContent());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating this instance until create() first touches it.
     */
    static final NotificationsManifestModule_ProvidePushPreferencesContentFactory INSTANCE = new NotificationsManifestModule_ProvidePushPreferencesContentFactory();
  }
}
