/*
 * Creates SaveCashAccountOnboardingDraftUseCaseImpl objects for Dagger. The factory keeps a
 * PersonalInfoRepository provider. get takes a repository from it and passes it to newInstance,
 * which runs the constructor.
 */
package com.telmedor.money.neo.personalinfo.domain;

import com.telmedor.money.neo.personalinfo.model.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveCashAccountOnboardingDraftUseCaseImpl_Factory implements Factory<SaveCashAccountOnboardingDraftUseCaseImpl> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private SaveCashAccountOnboardingDraftUseCaseImpl_Factory(
      Provider<PersonalInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCashAccountOnboardingDraftUseCaseImpl get() {
    // Builds a new use case on every call, and whether the repository itself is reused depends on
    // how repositoryProvider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static SaveCashAccountOnboardingDraftUseCaseImpl_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider) {
    return new SaveCashAccountOnboardingDraftUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Is static, so code that already has a repository can construct the use case directly.
   */
  public static SaveCashAccountOnboardingDraftUseCaseImpl newInstance(
      PersonalInfoRepository repository) {
    return new SaveCashAccountOnboardingDraftUseCaseImpl(repository);
  }
}
