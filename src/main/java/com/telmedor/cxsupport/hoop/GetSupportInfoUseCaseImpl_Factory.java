/*
 * Creates GetSupportInfoUseCaseImpl for Dagger from a SupportHoopRepository provider and a
 * provider of an Optional HoopOverrideSource. get resolves both per call and passes them to
 * newInstance, which invokes the constructor.
 */
package com.telmedor.cxsupport.hoop;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Optional;

public final class GetSupportInfoUseCaseImpl_Factory implements Factory<GetSupportInfoUseCaseImpl> {
  private final Provider<SupportHoopRepository> repositoryProvider;

  /**
   * The override is wrapped in Optional, so this binding can resolve even where no
   * HoopOverrideSource is supplied, with the use case receiving an empty Optional.
   */
  private final Provider<Optional<HoopOverrideSource>> overrideProvider;

  private GetSupportInfoUseCaseImpl_Factory(Provider<SupportHoopRepository> repositoryProvider,
      Provider<Optional<HoopOverrideSource>> overrideProvider) {
    this.repositoryProvider = repositoryProvider;
    this.overrideProvider = overrideProvider;
  }

  @Override
  public GetSupportInfoUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), overrideProvider.get());
  }

  public static GetSupportInfoUseCaseImpl_Factory create(
      Provider<SupportHoopRepository> repositoryProvider,
      Provider<Optional<HoopOverrideSource>> overrideProvider) {
    return new GetSupportInfoUseCaseImpl_Factory(repositoryProvider, overrideProvider);
  }

  public static GetSupportInfoUseCaseImpl newInstance(SupportHoopRepository repository,
      Optional<HoopOverrideSource> overrideSource) {
    return new GetSupportInfoUseCaseImpl(repository, overrideSource);
  }
}
