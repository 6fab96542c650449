/*
 * Builds a ReferralViewModel from three use cases: referral data, spending-referral eligibility
 * and spending-referral data. Each use case comes from its own provider. The create, get and
 * newInstance methods all pass these dependencies in one fixed order, and that order matches the
 * constructor. Several arguments share the Provider type and differ only in their type parameter,
 * so changing the constructor's parameter order means updating all three methods together.
 */
package com.telmedor.referral.vm;

import com.telmedor.referral.domain.GetReferralDataUseCase;
import com.telmedor.referral.domain.GetSpendingReferralDataUseCase;
import com.telmedor.referral.domain.GetSpendingReferralProgramEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider;

  /**
   * This provider is second in every argument list, between the referral data and spending data
   * providers.
   */
  private final Provider<GetSpendingReferralProgramEligibilityUseCase> getSpendingReferralProgramEligibilityUseCaseProvider;

  private final Provider<GetSpendingReferralDataUseCase> getSpendingReferralDataUseCaseProvider;

  private ReferralViewModel_Factory(Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider,
      Provider<GetSpendingReferralProgramEligibilityUseCase> getSpendingReferralProgramEligibilityUseCaseProvider,
      Provider<GetSpendingReferralDataUseCase> getSpendingReferralDataUseCaseProvider) {
    // The constructor is private, so create is the only way to obtain this factory.
    this.getReferralDataUseCaseProvider = getReferralDataUseCaseProvider;
    this.getSpendingReferralProgramEligibilityUseCaseProvider = getSpendingReferralProgramEligibilityUseCaseProvider;
    this.getSpendingReferralDataUseCaseProvider = getSpendingReferralDataUseCaseProvider;
  }

  @Override
  public ReferralViewModel get() {
    // The three providers are resolved left to right on every call, and each call constructs a new
    // view model. If any provider throws, no view model is built.
    return newInstance(getReferralDataUseCaseProvider.get(), getSpendingReferralProgramEligibilityUseCaseProvider.get(), getSpendingReferralDataUseCaseProvider.get());
  }

  public static ReferralViewModel_Factory create(
      Provider<GetReferralDataUseCase> getReferralDataUseCaseProvider,
      Provider<GetSpendingReferralProgramEligibilityUseCase> getSpendingReferralProgramEligibilityUseCaseProvider,
      Provider<GetSpendingReferralDataUseCase> getSpendingReferralDataUseCaseProvider) {
    // The arguments are forwarded in the same order they were received, so a caller of create must
    // keep that order.
    return new ReferralViewModel_Factory(getReferralDataUseCaseProvider, getSpendingReferralProgramEligibilityUseCaseProvider, getSpendingReferralDataUseCaseProvider);
  }

  /**
   * Takes ready use cases in the constructor's order and skips the providers.
   */
  public static ReferralViewModel newInstance(GetReferralDataUseCase getReferralDataUseCase,
      GetSpendingReferralProgramEligibilityUseCase getSpendingReferralProgramEligibilityUseCase,
      GetSpendingReferralDataUseCase getSpendingReferralDataUseCase) {
    return new ReferralViewModel(getReferralDataUseCase, getSpendingReferralProgramEligibilityUseCase, getSpendingReferralDataUseCase);
  }
}
