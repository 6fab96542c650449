/*
 * Dagger factory that builds GetAppUpdateRequiredUseCaseImpl from four collaborators: the update
 * repository, an UpdateOutcomeRelay, the version-check analytics and a developer override. Each
 * provider is kept from create and queried once per get, and the results go straight to
 * newInstance. The override arrives as a java.util.Optional, so the constructor takes a possibly
 * empty value rather than requiring an override to be present.
 */
package com.telmedor.foundation.appupdate.domain;

import com.telmedor.foundation.appupdate.analytics.MobileVersionCheckAnalytics;
import com.telmedor.foundation.appupdate.devoverride.UpdateGovernanceDevOverride;
import com.telmedor.foundation.appupdate.model.AppUpdateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Optional;

public final class GetAppUpdateRequiredUseCaseImpl_Factory implements Factory<GetAppUpdateRequiredUseCaseImpl> {
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  private final Provider<UpdateOutcomeRelay> relayProvider;

  private final Provider<MobileVersionCheckAnalytics> analyticsProvider;

  /**
   * Yields an Optional; an empty one reaches the constructor unchanged, since no unwrapping
   * happens in this factory.
   */
  private final Provider<Optional<UpdateGovernanceDevOverride>> devOverrideProvider;

  private GetAppUpdateRequiredUseCaseImpl_Factory(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<UpdateOutcomeRelay> relayProvider,
      Provider<MobileVersionCheckAnalytics> analyticsProvider,
      Provider<Optional<UpdateGovernanceDevOverride>> devOverrideProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.relayProvider = relayProvider;
    this.analyticsProvider = analyticsProvider;
    this.devOverrideProvider = devOverrideProvider;
  }

  @Override
  public GetAppUpdateRequiredUseCaseImpl get() {
    // All four providers are resolved on every call in constructor order, so whether instances
    // share one relay depends on how its provider is scoped.
    return newInstance(appUpdateRepositoryProvider.get(), relayProvider.get(), analyticsProvider.get(), devOverrideProvider.get());
  }

  public static GetAppUpdateRequiredUseCaseImpl_Factory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<UpdateOutcomeRelay> relayProvider,
      Provider<MobileVersionCheckAnalytics> analyticsProvider,
      Provider<Optional<UpdateGovernanceDevOverride>> devOverrideProvider) {
    return new GetAppUpdateRequiredUseCaseImpl_Factory(appUpdateRepositoryProvider, relayProvider, analyticsProvider, devOverrideProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, for callers that already hold them and
   * need no providers.
   */
  public static GetAppUpdateRequiredUseCaseImpl newInstance(AppUpdateRepository appUpdateRepository,
      UpdateOutcomeRelay relay, MobileVersionCheckAnalytics analytics,
      Optional<UpdateGovernanceDevOverride> devOverride) {
    return new GetAppUpdateRequiredUseCaseImpl(appUpdateRepository, relay, analytics, devOverride);
  }
}
