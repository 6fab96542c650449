/*
 * Builds a ReferralRowViewModel from a Context and a GetReferralDataUseCase, each taken from its
 * own provider. The create and newInstance methods take these dependencies in the constructor's
 * order.
 */
package com.telmedor.referral.vm;

import android.content.Context;

import com.telmedor.referral.domain.GetReferralDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralRowViewModel_Factory implements Factory<ReferralRowViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider;

  private ReferralRowViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getReferralDataUseCaseProvider = getReferralDataUseCaseProvider;
  }

  @Override
  public ReferralRowViewModel get() {
    // The Context is resolved before the use case because Java evaluates the arguments left to
    // right. Both are resolved again on every call.
    return newInstance(contextProvider.get(), getReferralDataUseCaseProvider.get());
  }

  public static ReferralRowViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider) {
    return new ReferralRowViewModel_Factory(contextProvider, getReferralDataUseCaseProvider);
  }

  /**
   * Takes ready instances in the constructor's order and skips both providers.
   */
  public static ReferralRowViewModel newInstance(Context context,
      GetReferralDataUseCase getReferralDataUseCase) {
    return new ReferralRowViewModel(context, getReferralDataUseCase);
  }
}
