/*
 * Constructs GetMemberSplitterAccountsUseCaseImpl for Dagger around a PaycheckSplitterRepository.
 * create captures the provider. get resolves the repository on each call and passes it to
 * newInstance, which invokes the constructor.
 */
package com.telmedor.paychecksplitter.usecase;

import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMemberSplitterAccountsUseCaseImpl_Factory implements Factory<GetMemberSplitterAccountsUseCaseImpl> {
  /**
   * Declared against the PaycheckSplitterRepository type, so the use case works with whichever
   * repository implementation is bound to it.
   */
  private final Provider<PaycheckSplitterRepository> repositoryProvider;

  private GetMemberSplitterAccountsUseCaseImpl_Factory(
      Provider<PaycheckSplitterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMemberSplitterAccountsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMemberSplitterAccountsUseCaseImpl_Factory create(
      Provider<PaycheckSplitterRepository> repositoryProvider) {
    return new GetMemberSplitterAccountsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetMemberSplitterAccountsUseCaseImpl newInstance(
      PaycheckSplitterRepository repository) {
    return new GetMemberSplitterAccountsUseCaseImpl(repository);
  }
}
