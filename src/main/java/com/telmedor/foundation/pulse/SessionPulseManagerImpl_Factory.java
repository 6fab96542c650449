/*
 * Builds SessionPulseManagerImpl objects for Dagger from three providers: a coroutine scope, a
 * SessionPulseUseCase and a SessionPulseConfig. create stores the providers. get pulls one value
 * from each and passes them to newInstance, which calls the constructor in that fixed argument
 * order.
 */
package com.telmedor.foundation.pulse;

import com.telmedor.foundation.pulse.domain.SessionPulseUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SessionPulseManagerImpl_Factory implements Factory<SessionPulseManagerImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SessionPulseUseCase> sessionPulseProvider;

  private final Provider<SessionPulseConfig> configProvider;

  private SessionPulseManagerImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SessionPulseUseCase> sessionPulseProvider,
      Provider<SessionPulseConfig> configProvider) {
    this.scopeProvider = scopeProvider;
    this.sessionPulseProvider = sessionPulseProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SessionPulseManagerImpl get() {
    // All three providers are called on every get. Whether two managers share a scope, use case or
    // config therefore depends on how those providers are bound.
    return newInstance(scopeProvider.get(), sessionPulseProvider.get(), configProvider.get());
  }

  public static SessionPulseManagerImpl_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<SessionPulseUseCase> sessionPulseProvider,
      Provider<SessionPulseConfig> configProvider) {
    return new SessionPulseManagerImpl_Factory(scopeProvider, sessionPulseProvider, configProvider);
  }

  /**
   * Builds a manager from values the caller already holds, without any provider.
   */
  public static SessionPulseManagerImpl newInstance(CoroutineScope scope,
      SessionPulseUseCase sessionPulse, SessionPulseConfig config) {
    return new SessionPulseManagerImpl(scope, sessionPulse, config);
  }
}
