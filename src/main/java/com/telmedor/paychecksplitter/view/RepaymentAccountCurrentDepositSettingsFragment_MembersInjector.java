/*
 * Sets the analytics field of a RepaymentAccountCurrentDepositSettingsFragment. create keeps one
 * provider, and injectMembers reads it at injection time and assigns the field through
 * injectAnalytics. The direct assignment means the field must be reachable from this package.
 */
package com.telmedor.paychecksplitter.view;

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepaymentAccountCurrentDepositSettingsFragment_MembersInjector implements MembersInjector<RepaymentAccountCurrentDepositSettingsFragment> {
  private final Provider<EarnedWageAccessAnalytics> analyticsProvider;

  private RepaymentAccountCurrentDepositSettingsFragment_MembersInjector(
      Provider<EarnedWageAccessAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  // The provider is read on every call, so repeated injection replaces the field with the
  // provider's current value.
  @Override
  public void injectMembers(RepaymentAccountCurrentDepositSettingsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<RepaymentAccountCurrentDepositSettingsFragment> create(
      Provider<EarnedWageAccessAnalytics> analyticsProvider) {
    return new RepaymentAccountCurrentDepositSettingsFragment_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(RepaymentAccountCurrentDepositSettingsFragment instance,
      EarnedWageAccessAnalytics analytics) {
    instance.analytics = analytics;
  }
}
