/*
 * Fills two fields of a PaycheckSplitterOverviewFragment from Dagger providers. create stores the
 * providers, and injectMembers pulls one value from each and writes it through the static inject
 * methods. Because those methods assign the fields directly, the fields cannot be private, and
 * they are set only after the fragment already exists rather than in its constructor.
 */
package com.telmedor.paychecksplitter.view;

import com.telmedor.foundation.customtab.CustomTabHandler;
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaycheckSplitterOverviewFragment_MembersInjector implements MembersInjector<PaycheckSplitterOverviewFragment> {
  // Each provider is asked for a value only when injectMembers runs, not when this injector is
  // created.
  private final Provider<EarnedWageAccessAnalytics> ewaAnalyticsProvider;

  private final Provider<CustomTabHandler> customTabHandlerProvider;

  private PaycheckSplitterOverviewFragment_MembersInjector(
      Provider<EarnedWageAccessAnalytics> ewaAnalyticsProvider,
      Provider<CustomTabHandler> customTabHandlerProvider) {
    this.ewaAnalyticsProvider = ewaAnalyticsProvider;
    this.customTabHandlerProvider = customTabHandlerProvider;
  }

  // Writes the analytics field first, then the custom tab handler; injecting again overwrites both
  // with whatever the providers return at that moment.
  @Override
  public void injectMembers(PaycheckSplitterOverviewFragment instance) {
    injectEwaAnalytics(instance, ewaAnalyticsProvider.get());
    injectCustomTabHandler(instance, customTabHandlerProvider.get());
  }

  public static MembersInjector<PaycheckSplitterOverviewFragment> create(
      Provider<EarnedWageAccessAnalytics> ewaAnalyticsProvider,
      Provider<CustomTabHandler> customTabHandlerProvider) {
    return new PaycheckSplitterOverviewFragment_MembersInjector(ewaAnalyticsProvider, customTabHandlerProvider);
  }

  // Public and static so callers can set a single field without building an injector, for example
  // in tests.
  public static void injectEwaAnalytics(PaycheckSplitterOverviewFragment instance,
      EarnedWageAccessAnalytics ewaAnalytics) {
    instance.ewaAnalytics = ewaAnalytics;
  }

  public static void injectCustomTabHandler(PaycheckSplitterOverviewFragment instance,
      CustomTabHandler customTabHandler) {
    instance.customTabHandler = customTabHandler;
  }
}
