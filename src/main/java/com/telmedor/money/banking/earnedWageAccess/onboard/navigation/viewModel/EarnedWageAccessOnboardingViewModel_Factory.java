/*
 * Builds EarnedWageAccessOnboardingViewModel instances for Dagger. create stores four providers,
 * one per constructor dependency, and returns a new factory. Each call to get asks every provider
 * for a value and passes the four values, in constructor order, to newInstance, which calls the
 * view model constructor. Nothing is resolved when the factory is built, so each view model
 * receives whatever the providers return at that moment.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel;

import com.telmedor.experimentlab.ExperimentLab;
import com.telmedor.money.banking.domain.useCase.ewa.ApplyForEarnedWageAccessUseCase;
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase;
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarnedWageAccessOnboardingViewModel_Factory implements Factory<EarnedWageAccessOnboardingViewModel> {
  private final Provider<GetPremiumHelpCenterUseCase> getHelpCenterUrlProvider;

  private final Provider<GetEarnedWageAccessOfferingUseCase> getEWAOfferingProvider;

  private final Provider<ApplyForEarnedWageAccessUseCase> applyForEWAProvider;

  private final Provider<ExperimentLab> experimentLabProvider;

  /**
   * Private, so outside callers obtain a factory only through create, which passes the providers
   * through unchanged.
   */
  private EarnedWageAccessOnboardingViewModel_Factory(
      Provider<GetPremiumHelpCenterUseCase> getHelpCenterUrlProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEWAOfferingProvider,
      Provider<ApplyForEarnedWageAccessUseCase> applyForEWAProvider,
      Provider<ExperimentLab> experimentLabProvider) {
    this.getHelpCenterUrlProvider = getHelpCenterUrlProvider;
    this.getEWAOfferingProvider = getEWAOfferingProvider;
    this.applyForEWAProvider = applyForEWAProvider;
    this.experimentLabProvider = experimentLabProvider;
  }

  @Override
  public EarnedWageAccessOnboardingViewModel get() {
    // Asks all four providers again on every call, so whether two view models share a use case or
    // ExperimentLab depends on how those providers are bound, not on this factory.
    return newInstance(getHelpCenterUrlProvider.get(), getEWAOfferingProvider.get(), applyForEWAProvider.get(), experimentLabProvider.get());
  }

  public static EarnedWageAccessOnboardingViewModel_Factory create(
      Provider<GetPremiumHelpCenterUseCase> getHelpCenterUrlProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEWAOfferingProvider,
      Provider<ApplyForEarnedWageAccessUseCase> applyForEWAProvider,
      Provider<ExperimentLab> experimentLabProvider) {
    return new EarnedWageAccessOnboardingViewModel_Factory(getHelpCenterUrlProvider, getEWAOfferingProvider, applyForEWAProvider, experimentLabProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly, without
   * a factory or providers; the argument order must match the view model constructor.
   */
  public static EarnedWageAccessOnboardingViewModel newInstance(GetPremiumHelpCenterUseCase getHelpCenterUrl,
      GetEarnedWageAccessOfferingUseCase getEWAOffering, ApplyForEarnedWageAccessUseCase applyForEWA,
      ExperimentLab experimentLab) {
    return new EarnedWageAccessOnboardingViewModel(getHelpCenterUrl, getEWAOffering, applyForEWA, experimentLab);
  }
}
