/*
 * Creates UpdatePreferredNameAndPronounsUseCaseImpl objects for Dagger. A stored
 * PersonalInfoRepository provider feeds get, which passes the repository to newInstance to run the
 * constructor.
 */
package com.telmedor.money.neo.personalinfo.domain;

import com.telmedor.money.neo.personalinfo.model.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePreferredNameAndPronounsUseCaseImpl_Factory implements Factory<UpdatePreferredNameAndPronounsUseCaseImpl> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private UpdatePreferredNameAndPronounsUseCaseImpl_Factory(
      Provider<PersonalInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePreferredNameAndPronounsUseCaseImpl get() {
    // Builds a new use case on every call, and whether the repository itself is reused depends on
    // how repositoryProvider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePreferredNameAndPronounsUseCaseImpl_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider) {
    return new UpdatePreferredNameAndPronounsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Is static, so code that already has a repository can construct the use case directly.
   */
  public static UpdatePreferredNameAndPronounsUseCaseImpl newInstance(
      PersonalInfoRepository repository) {
    return new UpdatePreferredNameAndPronounsUseCaseImpl(repository);
  }
}
