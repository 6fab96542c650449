/*
 * Yields the text-message-preferences ManifestContent from the single NotificationsManifestModule
 * instance and throws if it is null. The factory carries no fields, so all callers share one
 * lazily built instance.
 */
package com.telmedor.foundation.comms.di;

import com.telmedor.manifest.api.ManifestContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsManifestModule_ProvideTextMessagePreferencesContentFactory implements Factory<ManifestContent> {
  @Override
  public ManifestContent get() {
    // Each get() calls the module again, and this factory caches nothing.
    return provideTextMessagePreferencesContent();
  }

  public static NotificationsManifestModule_ProvideTextMessagePreferencesContentFactory create() {
    // Returns the holder's instance rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static ManifestContent provideTextMessagePreferencesContent() {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationsManifestModule.INSTANCE.provideTextMessagePreferencesContent());
  }

  private static final class InstanceHolder {
    static final NotificationsManifestModule_ProvideTextMessagePreferencesContentFactory INSTANCE = new NotificationsManifestModule_ProvideTextMessagePreferencesContentFactory();
  }
}
