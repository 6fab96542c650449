/*
 * Builds a ReferralManifestContent by calling its constructor with a ReferralRowViewModel from the
 * provider given to create.
 */
package com.telmedor.referral.view;

import com.telmedor.referral.vm.ReferralRowViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralManifestContent_Factory implements Factory<ReferralManifestContent> {
  private final Provider<ReferralRowViewModel> referralRowViewModelProvider;

  private ReferralManifestContent_Factory(
      Provider<ReferralRowViewModel> referralRowViewModelProvider) {
    this.referralRowViewModelProvider = referralRowViewModelProvider;
  }

  @Override
  public ReferralManifestContent get() {
    // Each call resolves a ReferralRowViewModel through the provider. Whether the row view model
    // is shared between contents depends on that provider.
    return newInstance(referralRowViewModelProvider.get());
  }

  public static ReferralManifestContent_Factory create(
      Provider<ReferralRowViewModel> referralRowViewModelProvider) {
    return new ReferralManifestContent_Factory(referralRowViewModelProvider);
  }

  /**
   * Lets a caller pass a ready row view model directly.
   */
  public static ReferralManifestContent newInstance(ReferralRowViewModel referralRowViewModel) {
    return new ReferralManifestContent(referralRowViewModel);
  }
}
