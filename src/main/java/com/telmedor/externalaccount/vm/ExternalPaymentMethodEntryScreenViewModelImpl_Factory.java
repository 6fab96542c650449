/*
 * Builds ExternalPaymentMethodEntryScreenViewModelImpl from two kinds of input: four use cases the
 * caller passes to get when the view model is created, and three dependencies (the validation
 * repository, the bank verification use case and a dispatcher) drawn from held providers. get
 * merges both sets and hands all seven, in constructor order, to newInstance. The class does not
 * implement Dagger's Factory because its get needs arguments.
 * ExternalPaymentMethodEntryScreenViewModelImpl_Factory_Impl wraps it to expose the view model's
 * own Factory interface.
 */
package com.telmedor.externalaccount.vm;

import com.telmedor.externalaccount.model.ExternalAccountValidationRepository;
import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase;
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase;
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase;
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase;
import com.telmedor.externalaccount.usecase.VerifyBankAccountUseCase;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExternalPaymentMethodEntryScreenViewModelImpl_Factory {
  /**
   * Only the graph-supplied dependencies are stored here; the four use cases are never held, so
   * each get call can receive different ones.
   */
  private final Provider<ExternalAccountValidationRepository> externalAccountValidationRepositoryProvider;

  private final Provider<VerifyBankAccountUseCase> verifyBankAccountProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ExternalPaymentMethodEntryScreenViewModelImpl_Factory(
      Provider<ExternalAccountValidationRepository> externalAccountValidationRepositoryProvider,
      Provider<VerifyBankAccountUseCase> verifyBankAccountProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.externalAccountValidationRepositoryProvider = externalAccountValidationRepositoryProvider;
    this.verifyBankAccountProvider = verifyBankAccountProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The caller's four use cases fill constructor slots one to four and the three provider values
   * fill slots five to seven, so reordering the constructor's parameters means changing both this
   * call and newInstance.
   */
  public ExternalPaymentMethodEntryScreenViewModelImpl get(
      GetEmployeeIsPaidByCheckUseCase getEmployeeIsPaidByCheckUseCase,
      GetEmployeePaymentMethodsUseCase getEmployeePaymentMethodsUseCase,
      AddPaymentMethodUseCase addPaymentMethodUseCase,
      UpdatePaymentMethodUseCase updatePaymentMethodUseCase) {
    return newInstance(getEmployeeIsPaidByCheckUseCase, getEmployeePaymentMethodsUseCase, addPaymentMethodUseCase, updatePaymentMethodUseCase, externalAccountValidationRepositoryProvider.get(), verifyBankAccountProvider.get(), dispatcherProvider.get());
  }

  public static ExternalPaymentMethodEntryScreenViewModelImpl_Factory create(
      Provider<ExternalAccountValidationRepository> externalAccountValidationRepositoryProvider,
      Provider<VerifyBankAccountUseCase> verifyBankAccountProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExternalPaymentMethodEntryScreenViewModelImpl_Factory(externalAccountValidationRepositoryProvider, verifyBankAccountProvider, dispatcherProvider);
  }

  /**
   * Takes all seven values directly, for callers that bypass the providers entirely.
   */
  public static ExternalPaymentMethodEntryScreenViewModelImpl newInstance(
      GetEmployeeIsPaidByCheckUseCase getEmployeeIsPaidByCheckUseCase,
      GetEmployeePaymentMethodsUseCase getEmployeePaymentMethodsUseCase,
      AddPaymentMethodUseCase addPaymentMethodUseCase,
      UpdatePaymentMethodUseCase updatePaymentMethodUseCase,
      ExternalAccountValidationRepository externalAccountValidationRepository,
      VerifyBankAccountUseCase verifyBankAccountUseCase, CoroutineDispatcher dispatcher) {
    return new ExternalPaymentMethodEntryScreenViewModelImpl(getEmployeeIsPaidByCheckUseCase, getEmployeePaymentMethodsUseCase, addPaymentMethodUseCase, updatePaymentMethodUseCase, externalAccountValidationRepository, verifyBankAccountUseCase, dispatcher);
  }
}
