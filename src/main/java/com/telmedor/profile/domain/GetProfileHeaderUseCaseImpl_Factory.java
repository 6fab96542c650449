/*
 * Builds GetProfileHeaderUseCaseImpl for Dagger from a stored provider of ProfileHeaderRepository.
 * create() wraps the provider once, and each get() asks it for a repository and passes that to the
 * constructor through newInstance, so every call returns a new use case object.
 */
package com.telmedor.profile.domain;

import com.telmedor.profile.model.ProfileHeaderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProfileHeaderUseCaseImpl_Factory implements Factory<GetProfileHeaderUseCaseImpl> {
  private final Provider<ProfileHeaderRepository> repositoryProvider;

  private GetProfileHeaderUseCaseImpl_Factory(Provider<ProfileHeaderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileHeaderUseCaseImpl get() {
    // The repository is fetched again on each call, so whether use cases share one depends on how
    // the provider itself is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileHeaderUseCaseImpl_Factory create(
      Provider<ProfileHeaderRepository> repositoryProvider) {
    return new GetProfileHeaderUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetProfileHeaderUseCaseImpl newInstance(ProfileHeaderRepository repository) {
    return new GetProfileHeaderUseCaseImpl(repository);
  }
}
