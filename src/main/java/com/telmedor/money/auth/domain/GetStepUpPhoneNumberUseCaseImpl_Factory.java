/*
 * Creates a GetStepUpPhoneNumberUseCaseImpl by resolving a StepUpPreferencesRepository from its
 * provider and calling the use case's constructor. get() goes through the static newInstance, so
 * other wiring can build the same object from a repository it already holds.
 */
package com.telmedor.money.auth.domain;

import com.telmedor.money.auth.model.StepUpPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStepUpPhoneNumberUseCaseImpl_Factory implements Factory<GetStepUpPhoneNumberUseCaseImpl> {
  private final Provider<StepUpPreferencesRepository> repositoryProvider;

  private GetStepUpPhoneNumberUseCaseImpl_Factory(
      Provider<StepUpPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStepUpPhoneNumberUseCaseImpl get() {
    // Each call constructs a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetStepUpPhoneNumberUseCaseImpl_Factory create(
      Provider<StepUpPreferencesRepository> repositoryProvider) {
    return new GetStepUpPhoneNumberUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetStepUpPhoneNumberUseCaseImpl newInstance(StepUpPreferencesRepository repository) {
    return new GetStepUpPhoneNumberUseCaseImpl(repository);
  }
}
