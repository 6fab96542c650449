/*
 * Supplies the SessionPulseConfig from SessionPulseProvidesModule to Dagger. get and the static
 * provideSessionPulseConfig both read the module singleton, and create returns one shared factory
 * instance.
 */
package com.telmedor.foundation.pulse.di;

import com.telmedor.foundation.pulse.SessionPulseConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionPulseProvidesModule_ProvideSessionPulseConfigFactory implements Factory<SessionPulseConfig> {
  @Override
  public SessionPulseConfig get() {
    return provideSessionPulseConfig();
  }

  public static SessionPulseProvidesModule_ProvideSessionPulseConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionPulseConfig provideSessionPulseConfig() {
    // A null config from the module stops here with a NullPointerException and is not injected.
    return Preconditions.checkNotNullFromProvides(SessionPulseProvidesModule.INSTANCE.provideSessionPulseConfig());
  }

  /**
   * Creates the shared factory lazily when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final SessionPulseProvidesModule_ProvideSessionPulseConfigFactory INSTANCE = new SessionPulseProvidesModule_ProvideSessionPulseConfigFactory();
  }
}
