/*
 * Builds LoginBannerViewModel objects for Dagger from an UpdateOutcomeRelay, an
 * UpdateOutcomeFrequencyGateUseCase and a MobileVersionCheckAnalytics. create() stores the three
 * providers; get() pulls one value from each and passes them through newInstance() to the
 * constructor as relay, gate and analytics.
 */
package com.telmedor.foundation.login.view.banner.vm;

import com.telmedor.foundation.appupdate.analytics.MobileVersionCheckAnalytics;
import com.telmedor.foundation.appupdate.domain.UpdateOutcomeFrequencyGateUseCase;
import com.telmedor.foundation.appupdate.domain.UpdateOutcomeRelay;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginBannerViewModel_Factory implements Factory<LoginBannerViewModel> {
  private final Provider<UpdateOutcomeRelay> relayProvider;

  private final Provider<UpdateOutcomeFrequencyGateUseCase> gateProvider;

  private final Provider<MobileVersionCheckAnalytics> analyticsProvider;

  private LoginBannerViewModel_Factory(Provider<UpdateOutcomeRelay> relayProvider,
      Provider<UpdateOutcomeFrequencyGateUseCase> gateProvider,
      Provider<MobileVersionCheckAnalytics> analyticsProvider) {
    this.relayProvider = relayProvider;
    this.gateProvider = gateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginBannerViewModel get() {
    // No instance is cached here, so every call yields a separate view model built from the
    // providers' current values; any scoping lies with the caller or the providers.
    return newInstance(relayProvider.get(), gateProvider.get(), analyticsProvider.get());
  }

  public static LoginBannerViewModel_Factory create(Provider<UpdateOutcomeRelay> relayProvider,
      Provider<UpdateOutcomeFrequencyGateUseCase> gateProvider,
      Provider<MobileVersionCheckAnalytics> analyticsProvider) {
    return new LoginBannerViewModel_Factory(relayProvider, gateProvider, analyticsProvider);
  }

  /**
   * Usable without providers, for example to construct the view model with hand-made dependencies.
   */
  public static LoginBannerViewModel newInstance(UpdateOutcomeRelay relay,
      UpdateOutcomeFrequencyGateUseCase gate, MobileVersionCheckAnalytics analytics) {
    return new LoginBannerViewModel(relay, gate, analytics);
  }
}
