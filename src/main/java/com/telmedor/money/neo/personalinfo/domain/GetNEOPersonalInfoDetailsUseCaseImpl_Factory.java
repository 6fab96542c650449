/*
 * Creates GetNEOPersonalInfoDetailsUseCaseImpl objects for Dagger. The factory holds a provider of
 * PersonalInfoRepository. get pulls a repository from it and hands it to newInstance, which calls
 * the constructor.
 */
package com.telmedor.money.neo.personalinfo.domain;

import com.telmedor.money.neo.personalinfo.model.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNEOPersonalInfoDetailsUseCaseImpl_Factory implements Factory<GetNEOPersonalInfoDetailsUseCaseImpl> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private GetNEOPersonalInfoDetailsUseCaseImpl_Factory(
      Provider<PersonalInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNEOPersonalInfoDetailsUseCaseImpl get() {
    // Builds a new use case on each call, and sharing of the repository depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetNEOPersonalInfoDetailsUseCaseImpl_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider) {
    return new GetNEOPersonalInfoDetailsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Is static, so callers with a repository already in hand can build the use case without a
   * provider.
   */
  public static GetNEOPersonalInfoDetailsUseCaseImpl newInstance(
      PersonalInfoRepository repository) {
    return new GetNEOPersonalInfoDetailsUseCaseImpl(repository);
  }
}
