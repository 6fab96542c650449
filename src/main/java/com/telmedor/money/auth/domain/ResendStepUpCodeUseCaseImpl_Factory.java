/*
 * Creates a ResendStepUpCodeUseCaseImpl by pulling a StepUpAuthRepository from the injected
 * provider and handing it to the use case's constructor. Both get() and the static newInstance
 * construct a new object. create is the only entry point to the factory, since its constructor is
 * private.
 */
package com.telmedor.money.auth.domain;

import com.telmedor.money.auth.model.StepUpAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResendStepUpCodeUseCaseImpl_Factory implements Factory<ResendStepUpCodeUseCaseImpl> {
  private final Provider<StepUpAuthRepository> repositoryProvider;

  private ResendStepUpCodeUseCaseImpl_Factory(Provider<StepUpAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResendStepUpCodeUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResendStepUpCodeUseCaseImpl_Factory create(
      Provider<StepUpAuthRepository> repositoryProvider) {
    return new ResendStepUpCodeUseCaseImpl_Factory(repositoryProvider);
  }

  public static ResendStepUpCodeUseCaseImpl newInstance(StepUpAuthRepository repository) {
    return new ResendStepUpCodeUseCaseImpl(repository);
  }
}
