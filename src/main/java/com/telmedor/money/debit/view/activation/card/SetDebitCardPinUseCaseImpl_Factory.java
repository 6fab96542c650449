/*
 * Builds SetDebitCardPinUseCaseImpl by fetching a DebitCardRepository from its provider and
 * passing it to newInstance, which calls the constructor.
 */
package com.telmedor.money.debit.view.activation.card;

import com.telmedor.money.debitCard.model.DebitCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetDebitCardPinUseCaseImpl_Factory implements Factory<SetDebitCardPinUseCaseImpl> {
  private final Provider<DebitCardRepository> debitCardRepoProvider;

  private SetDebitCardPinUseCaseImpl_Factory(Provider<DebitCardRepository> debitCardRepoProvider) {
    this.debitCardRepoProvider = debitCardRepoProvider;
  }

  @Override
  public SetDebitCardPinUseCaseImpl get() {
    // The repository is looked up again and a new use case is built on each get(), so no instance
    // is kept between calls.
    return newInstance(debitCardRepoProvider.get());
  }

  public static SetDebitCardPinUseCaseImpl_Factory create(
      Provider<DebitCardRepository> debitCardRepoProvider) {
    // create() is the only public path to this factory, because its constructor is private.
    return new SetDebitCardPinUseCaseImpl_Factory(debitCardRepoProvider);
  }

  public static SetDebitCardPinUseCaseImpl newInstance(DebitCardRepository debitCardRepo) {
    return new SetDebitCardPinUseCaseImpl(debitCardRepo);
  }
}
