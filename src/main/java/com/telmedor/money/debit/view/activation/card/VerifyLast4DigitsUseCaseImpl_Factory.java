/*
 * Builds VerifyLast4DigitsUseCaseImpl by fetching a DebitCardRepository from its provider and
 * handing it to newInstance, which calls the constructor.
 */
package com.telmedor.money.debit.view.activation.card;

import com.telmedor.money.debitCard.model.DebitCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyLast4DigitsUseCaseImpl_Factory implements Factory<VerifyLast4DigitsUseCaseImpl> {
  private final Provider<DebitCardRepository> debitCardRepoProvider;

  private VerifyLast4DigitsUseCaseImpl_Factory(
      Provider<DebitCardRepository> debitCardRepoProvider) {
    this.debitCardRepoProvider = debitCardRepoProvider;
  }

  @Override
  public VerifyLast4DigitsUseCaseImpl get() {
    // Each get() fetches the repository again and returns a new use case, so this factory holds no
    // instance of its own.
    return newInstance(debitCardRepoProvider.get());
  }

  public static VerifyLast4DigitsUseCaseImpl_Factory create(
      Provider<DebitCardRepository> debitCardRepoProvider) {
    // The constructor is private, so wiring code must go through create() to get this factory.
    return new VerifyLast4DigitsUseCaseImpl_Factory(debitCardRepoProvider);
  }

  public static VerifyLast4DigitsUseCaseImpl newInstance(DebitCardRepository debitCardRepo) {
    return new VerifyLast4DigitsUseCaseImpl(debitCardRepo);
  }
}
