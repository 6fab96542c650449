/*
 * Produces the email-preferences ManifestContent from the single NotificationsManifestModule
 * instance and fails fast if it is null. The factory is stateless, so create() always returns one
 * shared copy.
 */
package com.telmedor.foundation.comms.di;

import com.telmedor.manifest.api.ManifestContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsManifestModule_ProvideEmailPreferencesContentFactory implements Factory<ManifestContent> {
  @Override
  public ManifestContent get() {
    // The module is called on every get(), and this factory caches nothing.
    return provideEmailPreferencesContent();
  }

  public static NotificationsManifestModule_ProvideEmailPreferencesContentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManifestContent provideEmailPreferencesContent() {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NotificationsManifestModule.INSTANCE.provideEmailPreferencesContent());
  }

  private static final class InstanceHolder {
    /**
     * This instance is built when InstanceHolder is first loaded, which happens on the first
     * create() call.
     */
    static final NotificationsManifestModule_ProvideEmailPreferencesContentFactory INSTANCE = new NotificationsManifestModule_ProvideEmailPreferencesContentFactory();
  }
}
