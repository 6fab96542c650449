/*
 * Hands the CoroutineScope from SessionPulseProvidesModule to Dagger. One stateless factory
 * instance is shared by all callers, and get delegates to the static provideSessionIOScope.
 */
package com.telmedor.foundation.pulse.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class SessionPulseProvidesModule_ProvideSessionIOScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideSessionIOScope();
  }

  public static SessionPulseProvidesModule_ProvideSessionIOScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideSessionIOScope() {
    // Throws a NullPointerException if the module returns null, so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(SessionPulseProvidesModule.INSTANCE.provideSessionIOScope());
  }

  /**
   * The holder class creates the single instance on first use of create.
   */
  private static final class InstanceHolder {
    static final SessionPulseProvidesModule_ProvideSessionIOScopeFactory INSTANCE = new SessionPulseProvidesModule_ProvideSessionIOScopeFactory();
  }
}
