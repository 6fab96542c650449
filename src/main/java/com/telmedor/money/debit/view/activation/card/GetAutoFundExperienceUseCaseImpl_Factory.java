/*
 * Builds GetAutoFundExperienceUseCaseImpl from a DebitCardRepository provider. get() fetches the
 * repository and hands it to newInstance, which calls the constructor.
 */
package com.telmedor.money.debit.view.activation.card;

import com.telmedor.money.debitCard.model.DebitCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAutoFundExperienceUseCaseImpl_Factory implements Factory<GetAutoFundExperienceUseCaseImpl> {
  private final Provider<DebitCardRepository> debitCardRepoProvider;

  private GetAutoFundExperienceUseCaseImpl_Factory(
      Provider<DebitCardRepository> debitCardRepoProvider) {
    this.debitCardRepoProvider = debitCardRepoProvider;
  }

  @Override
  public GetAutoFundExperienceUseCaseImpl get() {
    // A new use case object is made on every get(), so two calls give two distinct instances.
    return newInstance(debitCardRepoProvider.get());
  }

  public static GetAutoFundExperienceUseCaseImpl_Factory create(
      Provider<DebitCardRepository> debitCardRepoProvider) {
    // The constructor is private, so create() is the only way to get this factory from outside.
    return new GetAutoFundExperienceUseCaseImpl_Factory(debitCardRepoProvider);
  }

  public static GetAutoFundExperienceUseCaseImpl newInstance(
      DebitCardRepository debitCardRepo) {
    return new GetAutoFundExperienceUseCaseImpl(debitCardRepo);
  }
}
