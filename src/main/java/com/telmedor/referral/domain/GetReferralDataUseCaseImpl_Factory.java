/*
 * Builds a GetReferralDataUseCaseImpl by calling its constructor with a ReferralRepository from
 * the provider given to create.
 */
package com.telmedor.referral.domain;

import com.telmedor.referral.data.ReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetReferralDataUseCaseImpl_Factory implements Factory<GetReferralDataUseCaseImpl> {
  private final Provider<ReferralRepository> repositoryProvider;

  private GetReferralDataUseCaseImpl_Factory(Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReferralDataUseCaseImpl get() {
    // The use case receives whatever the repository provider returns on each call, so the provider
    // decides whether the repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetReferralDataUseCaseImpl_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new GetReferralDataUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository and skips the provider.
   */
  public static GetReferralDataUseCaseImpl newInstance(ReferralRepository repository) {
    return new GetReferralDataUseCaseImpl(repository);
  }
}
