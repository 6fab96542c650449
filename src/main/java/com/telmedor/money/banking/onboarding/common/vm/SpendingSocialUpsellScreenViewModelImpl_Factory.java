/*
 * Creates SpendingSocialUpsellScreenViewModelImpl for Dagger from a disclosures use case provider
 * and a CoroutineDispatcher provider. create keeps both providers. get resolves them when it is
 * called, and newInstance runs the constructor with the use case first and the dispatcher second.
 */
package com.telmedor.money.banking.onboarding.common.vm;

import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SpendingSocialUpsellScreenViewModelImpl_Factory implements Factory<SpendingSocialUpsellScreenViewModelImpl> {
  private final Provider<GetConsumerBankingDisclosuresUseCase> getDisclosuresProvider;

  /**
   * Yields a plain CoroutineDispatcher; which dispatcher arrives depends on the binding, not on
   * this factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SpendingSocialUpsellScreenViewModelImpl_Factory(
      Provider<GetConsumerBankingDisclosuresUseCase> getDisclosuresProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getDisclosuresProvider = getDisclosuresProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call resolves both providers again and builds a new view model.
   */
  @Override
  public SpendingSocialUpsellScreenViewModelImpl get() {
    return newInstance(getDisclosuresProvider.get(), ioDispatcherProvider.get());
  }

  public static SpendingSocialUpsellScreenViewModelImpl_Factory create(
      Provider<GetConsumerBankingDisclosuresUseCase> getDisclosuresProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SpendingSocialUpsellScreenViewModelImpl_Factory(getDisclosuresProvider, ioDispatcherProvider);
  }

  public static SpendingSocialUpsellScreenViewModelImpl newInstance(
      GetConsumerBankingDisclosuresUseCase getDisclosures, CoroutineDispatcher ioDispatcher) {
    return new SpendingSocialUpsellScreenViewModelImpl(getDisclosures, ioDispatcher);
  }
}
