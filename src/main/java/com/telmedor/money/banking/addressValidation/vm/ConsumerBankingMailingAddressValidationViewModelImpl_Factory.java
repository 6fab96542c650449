/*
 * Builds ConsumerBankingMailingAddressValidationViewModelImpl instances from three providers: the
 * customer details, US address validation and banking disclosures use cases. create only stores
 * the providers. Each get() resolves all three in constructor order and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so each call yields a new view
 * model.
 */
package com.telmedor.money.banking.addressValidation.vm;

import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCase;
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase;
import com.telmedor.money.banking.domain.useCase.address.ValidateUsAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumerBankingMailingAddressValidationViewModelImpl_Factory implements Factory<ConsumerBankingMailingAddressValidationViewModelImpl> {
  private final Provider<BankingCustomerDetailsUseCase> getBankingCustomerDetailsProvider;

  private final Provider<ValidateUsAddressUseCase> validateUsAddressProvider;

  private final Provider<GetConsumerBankingDisclosuresUseCase> getBankingDisclosuresProvider;

  /**
   * Private, so instances come only from create; storing the providers defers resolving them until
   * get().
   */
  private ConsumerBankingMailingAddressValidationViewModelImpl_Factory(
      Provider<BankingCustomerDetailsUseCase> getBankingCustomerDetailsProvider,
      Provider<ValidateUsAddressUseCase> validateUsAddressProvider,
      Provider<GetConsumerBankingDisclosuresUseCase> getBankingDisclosuresProvider) {
    this.getBankingCustomerDetailsProvider = getBankingCustomerDetailsProvider;
    this.validateUsAddressProvider = validateUsAddressProvider;
    this.getBankingDisclosuresProvider = getBankingDisclosuresProvider;
  }

  @Override
  public ConsumerBankingMailingAddressValidationViewModelImpl get() {
    // Resolution follows the constructor's parameter order; a failure in any provider stops
    // creation before the constructor runs.
    return newInstance(getBankingCustomerDetailsProvider.get(), validateUsAddressProvider.get(), getBankingDisclosuresProvider.get());
  }

  public static ConsumerBankingMailingAddressValidationViewModelImpl_Factory create(
      Provider<BankingCustomerDetailsUseCase> getBankingCustomerDetailsProvider,
      Provider<ValidateUsAddressUseCase> validateUsAddressProvider,
      Provider<GetConsumerBankingDisclosuresUseCase> getBankingDisclosuresProvider) {
    return new ConsumerBankingMailingAddressValidationViewModelImpl_Factory(getBankingCustomerDetailsProvider, validateUsAddressProvider, getBankingDisclosuresProvider);
  }

  /**
   * Usable directly with use cases that are already resolved. The arguments must keep the
   * constructor's order.
   */
  public static ConsumerBankingMailingAddressValidationViewModelImpl newInstance(
      BankingCustomerDetailsUseCase getBankingCustomerDetails,
      ValidateUsAddressUseCase validateUsAddress,
      GetConsumerBankingDisclosuresUseCase getBankingDisclosures) {
    return new ConsumerBankingMailingAddressValidationViewModelImpl(getBankingCustomerDetails, validateUsAddress, getBankingDisclosures);
  }
}
