/*
 * Supplies AlertConfirmationUseCaseImpl objects to Dagger by pulling an
 * AlertConfirmationRepository from its provider and passing it to the use case constructor, so
 * each get call builds a fresh use case.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.AlertConfirmationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertConfirmationUseCaseImpl_Factory implements Factory<AlertConfirmationUseCaseImpl> {
  private final Provider<AlertConfirmationRepository> repoProvider;

  private AlertConfirmationUseCaseImpl_Factory(
      Provider<AlertConfirmationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * The provider is asked again on every call, with nothing cached here, so whether use cases
   * share a repository depends only on how that provider is bound.
   */
  @Override
  public AlertConfirmationUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static AlertConfirmationUseCaseImpl_Factory create(
      Provider<AlertConfirmationRepository> repoProvider) {
    return new AlertConfirmationUseCaseImpl_Factory(repoProvider);
  }

  public static AlertConfirmationUseCaseImpl newInstance(AlertConfirmationRepository repo) {
    return new AlertConfirmationUseCaseImpl(repo);
  }
}
