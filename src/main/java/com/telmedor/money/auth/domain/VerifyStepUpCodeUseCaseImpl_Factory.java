/*
 * Creates a VerifyStepUpCodeUseCaseImpl by resolving a StepUpAuthRepository from its provider on
 * each get() and passing it to the use case constructor through the static newInstance.
 */
package com.telmedor.money.auth.domain;

import com.telmedor.money.auth.model.StepUpAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyStepUpCodeUseCaseImpl_Factory implements Factory<VerifyStepUpCodeUseCaseImpl> {
  private final Provider<StepUpAuthRepository> repositoryProvider;

  private VerifyStepUpCodeUseCaseImpl_Factory(Provider<StepUpAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyStepUpCodeUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerifyStepUpCodeUseCaseImpl_Factory create(
      Provider<StepUpAuthRepository> repositoryProvider) {
    // Stores the provider unresolved, so nothing is created until get() runs.
    return new VerifyStepUpCodeUseCaseImpl_Factory(repositoryProvider);
  }

  public static VerifyStepUpCodeUseCaseImpl newInstance(StepUpAuthRepository repository) {
    return new VerifyStepUpCodeUseCaseImpl(repository);
  }
}
