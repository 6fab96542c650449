/*
 * Creates PaycheckSplitterAddBankAccountOptionSelectionViewModel instances by resolving an
 * UpsertPlaidPaymentMethodUseCase and a SavedStateHandle from two providers on each get call. It
 * passes them, in that order, to the view model constructor. create stores the providers without
 * resolving them, and newInstance builds the view model from dependencies already in hand.
 */
package com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter;

import androidx.lifecycle.SavedStateHandle;

import com.telmedor.plaid.domain.usecase.UpsertPlaidPaymentMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaycheckSplitterAddBankAccountOptionSelectionViewModel_Factory implements Factory<PaycheckSplitterAddBankAccountOptionSelectionViewModel> {
  /**
   * Resolved anew on every get, so each view model receives whatever use case the binding yields
   * at that moment.
   */
  private final Provider<UpsertPlaidPaymentMethodUseCase> upsertPlaidPaymentMethodUseCaseProvider;

  /**
   * Kept as a provider so the handle is looked up on each get call rather than fixed when the
   * factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PaycheckSplitterAddBankAccountOptionSelectionViewModel_Factory(
      Provider<UpsertPlaidPaymentMethodUseCase> upsertPlaidPaymentMethodUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.upsertPlaidPaymentMethodUseCaseProvider = upsertPlaidPaymentMethodUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaycheckSplitterAddBankAccountOptionSelectionViewModel get() {
    // The argument order must match newInstance and the constructor: the use case first, then the
    // saved state handle.
    return newInstance(upsertPlaidPaymentMethodUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PaycheckSplitterAddBankAccountOptionSelectionViewModel_Factory create(
      Provider<UpsertPlaidPaymentMethodUseCase> upsertPlaidPaymentMethodUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaycheckSplitterAddBankAccountOptionSelectionViewModel_Factory(upsertPlaidPaymentMethodUseCaseProvider, savedStateHandleProvider);
  }

  public static PaycheckSplitterAddBankAccountOptionSelectionViewModel newInstance(
      UpsertPlaidPaymentMethodUseCase upsertPlaidPaymentMethodUseCase,
      SavedStateHandle savedStateHandle) {
    return new PaycheckSplitterAddBankAccountOptionSelectionViewModel(upsertPlaidPaymentMethodUseCase, savedStateHandle);
  }
}
