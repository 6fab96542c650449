/*
 * Adapts DebitCardActivationViewModel_Factory to the view model's own Factory interface, so any
 * holder of that interface can create a view model from a traceId and a memberPartnerId.
 */
package com.telmedor.money.debit.view.activation.card;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DebitCardActivationViewModel_Factory_Impl implements DebitCardActivationViewModel.Factory {
  private final DebitCardActivationViewModel_Factory delegateFactory;

  DebitCardActivationViewModel_Factory_Impl(
      DebitCardActivationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DebitCardActivationViewModel create(String traceId, String memberPartnerId) {
    return delegateFactory.get(traceId, memberPartnerId);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so every get() on the returned
   * provider yields that same adapter. They differ only in which Provider type they return.
   */
  public static Provider<DebitCardActivationViewModel.Factory> create(
      DebitCardActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebitCardActivationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DebitCardActivationViewModel.Factory> createFactoryProvider(
      DebitCardActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebitCardActivationViewModel_Factory_Impl(delegateFactory));
  }
}
