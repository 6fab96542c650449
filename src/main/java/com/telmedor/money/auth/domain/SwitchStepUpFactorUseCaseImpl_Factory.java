/*
 * Creates a SwitchStepUpFactorUseCaseImpl around a StepUpAuthRepository taken from the injected
 * provider when get() runs.
 */
package com.telmedor.money.auth.domain;

import com.telmedor.money.auth.model.StepUpAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchStepUpFactorUseCaseImpl_Factory implements Factory<SwitchStepUpFactorUseCaseImpl> {
  private final Provider<StepUpAuthRepository> repositoryProvider;

  private SwitchStepUpFactorUseCaseImpl_Factory(
      Provider<StepUpAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwitchStepUpFactorUseCaseImpl get() {
    // The repository is resolved here rather than in the constructor, so it is not created until a
    // use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static SwitchStepUpFactorUseCaseImpl_Factory create(
      Provider<StepUpAuthRepository> repositoryProvider) {
    return new SwitchStepUpFactorUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Can also be called directly with an existing repository, and it always returns a new object.
   */
  public static SwitchStepUpFactorUseCaseImpl newInstance(StepUpAuthRepository repository) {
    return new SwitchStepUpFactorUseCaseImpl(repository);
  }
}
