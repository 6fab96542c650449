/*
 * Creates an InitializeStepUpUseCaseImpl around a StepUpAuthRepository pulled from the injected
 * provider at get() time. The static newInstance does the same construction without a provider,
 * and the private constructor leaves create as the only way to get the factory.
 */
package com.telmedor.money.auth.domain;

import com.telmedor.money.auth.model.StepUpAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitializeStepUpUseCaseImpl_Factory implements Factory<InitializeStepUpUseCaseImpl> {
  private final Provider<StepUpAuthRepository> repositoryProvider;

  private InitializeStepUpUseCaseImpl_Factory(Provider<StepUpAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitializeStepUpUseCaseImpl get() {
    // Yields a new instance per call.
    return newInstance(repositoryProvider.get());
  }

  public static InitializeStepUpUseCaseImpl_Factory create(
      Provider<StepUpAuthRepository> repositoryProvider) {
    return new InitializeStepUpUseCaseImpl_Factory(repositoryProvider);
  }

  public static InitializeStepUpUseCaseImpl newInstance(StepUpAuthRepository repository) {
    return new InitializeStepUpUseCaseImpl(repository);
  }
}
