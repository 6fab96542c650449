/*
 * Adapts ExternalPaymentMethodEntryScreenViewModelImpl_Factory to the view model's nested Factory
 * interface: create forwards the four caller-supplied use cases to the delegate's get, which adds
 * the graph dependencies and builds the view model. The static create methods wrap one new adapter
 * in an InstanceFactory, so every request to the returned provider yields that same adapter
 * object.
 */
package com.telmedor.externalaccount.vm;

import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase;
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase;
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase;
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExternalPaymentMethodEntryScreenViewModelImpl_Factory_Impl implements ExternalPaymentMethodEntryScreenViewModelImpl.Factory {
  private final ExternalPaymentMethodEntryScreenViewModelImpl_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside the package obtains an adapter through the
   * static methods.
   */
  ExternalPaymentMethodEntryScreenViewModelImpl_Factory_Impl(
      ExternalPaymentMethodEntryScreenViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalPaymentMethodEntryScreenViewModelImpl create(
      GetEmployeeIsPaidByCheckUseCase getEmployeeIsPaidByCheckUseCase,
      GetEmployeePaymentMethodsUseCase getEmployeePaymentMethodsUseCase,
      AddPaymentMethodUseCase addPaymentMethodUseCase,
      UpdatePaymentMethodUseCase updatePaymentMethodUseCase) {
    return delegateFactory.get(getEmployeeIsPaidByCheckUseCase, getEmployeePaymentMethodsUseCase, addPaymentMethodUseCase, updatePaymentMethodUseCase);
  }

  /**
   * This method and createFactoryProvider do the same work and differ only in return type,
   * javax.inject.Provider versus dagger.internal.Provider, so callers expecting either kind can
   * bind it.
   */
  public static Provider<ExternalPaymentMethodEntryScreenViewModelImpl.Factory> create(
      ExternalPaymentMethodEntryScreenViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalPaymentMethodEntryScreenViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExternalPaymentMethodEntryScreenViewModelImpl.Factory> createFactoryProvider(
      ExternalPaymentMethodEntryScreenViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalPaymentMethodEntryScreenViewModelImpl_Factory_Impl(delegateFactory));
  }
}
