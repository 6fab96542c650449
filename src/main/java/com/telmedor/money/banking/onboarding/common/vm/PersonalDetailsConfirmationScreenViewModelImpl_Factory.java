/*
 * Creates PersonalDetailsConfirmationScreenViewModelImpl for Dagger from a single provider of
 * BankingCustomerDetailsUseCase. create stores the provider, and each get resolves it and hands
 * the use case to newInstance. newInstance calls the constructor, so every get yields a new view
 * model.
 */
package com.telmedor.money.banking.onboarding.common.vm;

import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalDetailsConfirmationScreenViewModelImpl_Factory implements Factory<PersonalDetailsConfirmationScreenViewModelImpl> {
  private final Provider<BankingCustomerDetailsUseCase> getBankingCustomerDetailsProvider;

  private PersonalDetailsConfirmationScreenViewModelImpl_Factory(
      Provider<BankingCustomerDetailsUseCase> getBankingCustomerDetailsProvider) {
    this.getBankingCustomerDetailsProvider = getBankingCustomerDetailsProvider;
  }

  /**
   * The use case is fetched on every call, so if its provider returns fresh objects, each view
   * model gets its own use case.
   */
  @Override
  public PersonalDetailsConfirmationScreenViewModelImpl get() {
    return newInstance(getBankingCustomerDetailsProvider.get());
  }

  public static PersonalDetailsConfirmationScreenViewModelImpl_Factory create(
      Provider<BankingCustomerDetailsUseCase> getBankingCustomerDetailsProvider) {
    return new PersonalDetailsConfirmationScreenViewModelImpl_Factory(getBankingCustomerDetailsProvider);
  }

  public static PersonalDetailsConfirmationScreenViewModelImpl newInstance(
      BankingCustomerDetailsUseCase getBankingCustomerDetails) {
    return new PersonalDetailsConfirmationScreenViewModelImpl(getBankingCustomerDetails);
  }
}
