/*
 * Creates AddExternalDebitCardViewModel for Dagger from two use cases, one that gets the external
 * debit card encryption public key and one that adds the card. The factory keeps providers rather
 * than instances. get() resolves both and hands them to newInstance, which forwards them to the
 * constructor with the key use case first and the add use case second.
 */
package com.telmedor.money.banking.connectedAccounts.vm;

import com.telmedor.money.banking.domain.useCase.accounts.AddExternalDebitCardUseCase;
import com.telmedor.money.banking.domain.useCase.accounts.GetExternalDebitCardEncryptionPublicKeyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddExternalDebitCardViewModel_Factory implements Factory<AddExternalDebitCardViewModel> {
  private final Provider<GetExternalDebitCardEncryptionPublicKeyUseCase> getEncryptionKeyProvider;

  private final Provider<AddExternalDebitCardUseCase> addExternalDebitCardProvider;

  private AddExternalDebitCardViewModel_Factory(
      Provider<GetExternalDebitCardEncryptionPublicKeyUseCase> getEncryptionKeyProvider,
      Provider<AddExternalDebitCardUseCase> addExternalDebitCardProvider) {
    this.getEncryptionKeyProvider = getEncryptionKeyProvider;
    this.addExternalDebitCardProvider = addExternalDebitCardProvider;
  }

  @Override
  public AddExternalDebitCardViewModel get() {
    // Each get() pulls fresh values from both providers, so whether two view models share a use
    // case depends on the providers' own bindings. The two types differ, so swapping the arguments
    // would not compile.
    return newInstance(getEncryptionKeyProvider.get(), addExternalDebitCardProvider.get());
  }

  public static AddExternalDebitCardViewModel_Factory create(
      Provider<GetExternalDebitCardEncryptionPublicKeyUseCase> getEncryptionKeyProvider,
      Provider<AddExternalDebitCardUseCase> addExternalDebitCardProvider) {
    return new AddExternalDebitCardViewModel_Factory(getEncryptionKeyProvider, addExternalDebitCardProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold both use cases.
   */
  public static AddExternalDebitCardViewModel newInstance(
      GetExternalDebitCardEncryptionPublicKeyUseCase getEncryptionKeyUseCase,
      AddExternalDebitCardUseCase addExternalDebitCardUseCase) {
    return new AddExternalDebitCardViewModel(getEncryptionKeyUseCase, addExternalDebitCardUseCase);
  }
}
