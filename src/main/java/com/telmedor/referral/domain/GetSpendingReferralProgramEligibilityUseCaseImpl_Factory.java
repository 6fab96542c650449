/*
 * Builds a GetSpendingReferralProgramEligibilityUseCaseImpl by calling its constructor with a
 * ReferralRepository from the provider given to create.
 */
package com.telmedor.referral.domain;

import com.telmedor.referral.data.ReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSpendingReferralProgramEligibilityUseCaseImpl_Factory implements Factory<GetSpendingReferralProgramEligibilityUseCaseImpl> {
  private final Provider<ReferralRepository> repositoryProvider;

  private GetSpendingReferralProgramEligibilityUseCaseImpl_Factory(
      Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSpendingReferralProgramEligibilityUseCaseImpl get() {
    // The repository provider is asked again on every call, and each call constructs a new use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static GetSpendingReferralProgramEligibilityUseCaseImpl_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new GetSpendingReferralProgramEligibilityUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository and skips the provider.
   */
  public static GetSpendingReferralProgramEligibilityUseCaseImpl newInstance(
      ReferralRepository repository) {
    return new GetSpendingReferralProgramEligibilityUseCaseImpl(repository);
  }
}
