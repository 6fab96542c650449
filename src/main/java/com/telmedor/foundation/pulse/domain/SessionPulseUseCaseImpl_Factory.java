/*
 * Creates SessionPulseUseCaseImpl objects for Dagger from a SessionPulseRepository provider.
 * create keeps that provider, and get fetches a repository and passes it through newInstance to
 * the constructor.
 */
package com.telmedor.foundation.pulse.domain;

import com.telmedor.foundation.pulse.model.SessionPulseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionPulseUseCaseImpl_Factory implements Factory<SessionPulseUseCaseImpl> {
  private final Provider<SessionPulseRepository> repositoryProvider;

  private SessionPulseUseCaseImpl_Factory(Provider<SessionPulseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionPulseUseCaseImpl get() {
    // One repository is requested per get. Whether use cases share it depends on the repository
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static SessionPulseUseCaseImpl_Factory create(
      Provider<SessionPulseRepository> repositoryProvider) {
    return new SessionPulseUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds a use case from a repository the caller supplies directly.
   */
  public static SessionPulseUseCaseImpl newInstance(SessionPulseRepository repository) {
    return new SessionPulseUseCaseImpl(repository);
  }
}
