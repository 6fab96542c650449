/*
 * Builds a GetSpendingReferralDataUseCaseImpl by calling its constructor with a ReferralRepository
 * from the provider given to create.
 */
package com.telmedor.referral.domain;

import com.telmedor.referral.data.ReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSpendingReferralDataUseCaseImpl_Factory implements Factory<GetSpendingReferralDataUseCaseImpl> {
  private final Provider<ReferralRepository> repositoryProvider;

  private GetSpendingReferralDataUseCaseImpl_Factory(
      Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSpendingReferralDataUseCaseImpl get() {
    // The repository provider is asked again on every call, and each call constructs a new use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static GetSpendingReferralDataUseCaseImpl_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new GetSpendingReferralDataUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a ReferralRepository build the use case without a provider.
   */
  public static GetSpendingReferralDataUseCaseImpl newInstance(ReferralRepository repository) {
    return new GetSpendingReferralDataUseCaseImpl(repository);
  }
}
