/*
 * Fills the application's five @Inject fields: create wraps one provider per field, and
 * injectMembers asks each provider for a value and hands it to the matching static setter. The
 * setters assign straight into the application's properties, so those must stay visible to this
 * package, and each setter can also be called alone with a ready value.
 */
package com.telmedor.money;

import com.telmedor.experimentlab.ExperimentLab;
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.appinfo.AppBuildInfo;
import com.telmedor.foundation.observability.session.ObservabilityManager;
import com.telmedor.risk.RiskAuthManager;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Writes the injected fields of the GustoMoneyApplication.
 */
public final class GustoMoneyApplication_MembersInjector implements MembersInjector<GustoMoneyApplication> {
  /**
   * Providers are stored, not called, at construction; values are requested only in injectMembers.
   */
  private final Provider<IGustoAnalytics> analyticsProvider;

  private final Provider<ExperimentLab> experimentLabProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  private final Provider<RiskAuthManager> riskAuthManagerProvider;

  private final Provider<ObservabilityManager> observabilityManagerProvider;

  private GustoMoneyApplication_MembersInjector(Provider<IGustoAnalytics> analyticsProvider,
      Provider<ExperimentLab> experimentLabProvider, Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<RiskAuthManager> riskAuthManagerProvider,
      Provider<ObservabilityManager> observabilityManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.experimentLabProvider = experimentLabProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.riskAuthManagerProvider = riskAuthManagerProvider;
    this.observabilityManagerProvider = observabilityManagerProvider;
  }

  @Override
  public void injectMembers(GustoMoneyApplication instance) {
    // Each call asks all five providers again, so injecting the same instance twice reassigns
    // every field; the order runs from analytics to the observability manager.
    injectAnalytics(instance, analyticsProvider.get());
    injectExperimentLab(instance, experimentLabProvider.get());
    injectAppBuildInfo(instance, appBuildInfoProvider.get());
    injectRiskAuthManager(instance, riskAuthManagerProvider.get());
    injectObservabilityManager(instance, observabilityManagerProvider.get());
  }

  /**
   * The only way to build one, as the constructor is private; the arguments map one to one onto
   * the fields.
   */
  public static MembersInjector<GustoMoneyApplication> create(
      Provider<IGustoAnalytics> analyticsProvider, Provider<ExperimentLab> experimentLabProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<RiskAuthManager> riskAuthManagerProvider,
      Provider<ObservabilityManager> observabilityManagerProvider) {
    return new GustoMoneyApplication_MembersInjector(analyticsProvider, experimentLabProvider, appBuildInfoProvider, riskAuthManagerProvider, observabilityManagerProvider);
  }

  /**
   * Overwrites any value already in the field; no null check is made here.
   */
  public static void injectAnalytics(GustoMoneyApplication instance, IGustoAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectExperimentLab(GustoMoneyApplication instance,
      ExperimentLab experimentLab) {
    instance.experimentLab = experimentLab;
  }

  public static void injectAppBuildInfo(GustoMoneyApplication instance,
      AppBuildInfo appBuildInfo) {
    instance.appBuildInfo = appBuildInfo;
  }

  public static void injectRiskAuthManager(GustoMoneyApplication instance,
      RiskAuthManager riskAuthManager) {
    instance.riskAuthManager = riskAuthManager;
  }

  public static void injectObservabilityManager(GustoMoneyApplication instance,
      ObservabilityManager observabilityManager) {
    instance.observabilityManager = observabilityManager;
  }
}
