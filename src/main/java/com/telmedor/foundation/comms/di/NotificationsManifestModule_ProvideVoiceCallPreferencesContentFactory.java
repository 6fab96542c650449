/*
 * Delivers the voice-call-preferences ManifestContent from the single NotificationsManifestModule
 * instance and refuses a null value. With no fields to keep, the factory is shared through a
 * lazily initialised holder.
 */
package com.telmedor.foundation.comms.di;

import com.telmedor.manifest.api.ManifestContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsManifestModule_ProvideVoiceCallPreferencesContentFactory implements Factory<ManifestContent> {
  @Override
  public ManifestContent get() {
    // The module method runs on every get().
    return provideVoiceCallPreferencesContent();
  }

  public static NotificationsManifestModule_ProvideVoiceCallPreferencesContentFactory create() {
    // All callers receive the same factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static ManifestContent provideVoiceCallPreferencesContent() {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NotificationsManifestModule.INSTANCE.provideVoiceCallPreferencesContent());
  }

  private static final class InstanceHolder {
    static final NotificationsManifestModule_ProvideVoiceCallPreferencesContentFactory INSTANCE = new NotificationsManifestModule_ProvideVoiceCallPreferencesContentFactory();
  }
}
