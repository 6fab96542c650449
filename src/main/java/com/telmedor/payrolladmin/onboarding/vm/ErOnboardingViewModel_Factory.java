/*
 * Supplies ErOnboardingViewModel objects to Dagger by holding seven providers, one per constructor
 * argument. create stores them, get resolves every provider at call time and passes the values to
 * newInstance, and newInstance calls the constructor with the arguments in the same order. Nothing
 * but the providers is kept between calls, so each get returns a distinct view model.
 */
package com.telmedor.payrolladmin.onboarding.vm;

import com.telmedor.payrolladmin.onboarding.catalog.EmployerErAppOnboardingCatalog;
import com.telmedor.payrolladmin.onboarding.domain.ErOnboardingStateMachine;
import com.telmedor.payrolladmin.onboarding.domain.ErOnboardingUrlRulesManager;
import com.telmedor.payrolladmin.onboarding.domain.GetErOnboardingStateUseCase;
import com.telmedor.payrolladmin.onboarding.domain.ResetSlugDataUseCase;
import com.telmedor.payrolladmin.onboarding.domain.SetupErOnboardingRoutesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErOnboardingViewModel_Factory implements Factory<ErOnboardingViewModel> {
  private final Provider<ErOnboardingStateMachine> stateMachineProvider;

  private final Provider<GetErOnboardingStateUseCase> getErOnboardingStateUseCaseProvider;

  private final Provider<ResetSlugDataUseCase> resetSlugDataUseCaseProvider;

  private final Provider<SetupErOnboardingRoutesUseCase> setupErOnboardingRoutesUseCaseProvider;

  private final Provider<ErOnboardingUrlRulesManager> urlRulesManagerProvider;

  /**
   * A bare String provider: which string it yields as the base URL is fixed by the binding passed
   * into create, not by anything in this class.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<EmployerErAppOnboardingCatalog> onboardingCatalogProvider;

  /**
   * Private, so instances come only from create, which takes the providers in exactly this order.
   */
  private ErOnboardingViewModel_Factory(Provider<ErOnboardingStateMachine> stateMachineProvider,
      Provider<GetErOnboardingStateUseCase> getErOnboardingStateUseCaseProvider,
      Provider<ResetSlugDataUseCase> resetSlugDataUseCaseProvider,
      Provider<SetupErOnboardingRoutesUseCase> setupErOnboardingRoutesUseCaseProvider,
      Provider<ErOnboardingUrlRulesManager> urlRulesManagerProvider,
      Provider<String> baseUrlProvider,
      Provider<EmployerErAppOnboardingCatalog> onboardingCatalogProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.getErOnboardingStateUseCaseProvider = getErOnboardingStateUseCaseProvider;
    this.resetSlugDataUseCaseProvider = resetSlugDataUseCaseProvider;
    this.setupErOnboardingRoutesUseCaseProvider = setupErOnboardingRoutesUseCaseProvider;
    this.urlRulesManagerProvider = urlRulesManagerProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.onboardingCatalogProvider = onboardingCatalogProvider;
  }

  @Override
  public ErOnboardingViewModel get() {
    // All seven get calls run before the constructor, left to right, and the constructor is
    // reached only if every provider returns; the arguments must stay in newInstance's parameter
    // order.
    return newInstance(stateMachineProvider.get(), getErOnboardingStateUseCaseProvider.get(), resetSlugDataUseCaseProvider.get(), setupErOnboardingRoutesUseCaseProvider.get(), urlRulesManagerProvider.get(), baseUrlProvider.get(), onboardingCatalogProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them, so no dependency is created until get
   * runs.
   */
  public static ErOnboardingViewModel_Factory create(
      Provider<ErOnboardingStateMachine> stateMachineProvider,
      Provider<GetErOnboardingStateUseCase> getErOnboardingStateUseCaseProvider,
      Provider<ResetSlugDataUseCase> resetSlugDataUseCaseProvider,
      Provider<SetupErOnboardingRoutesUseCase> setupErOnboardingRoutesUseCaseProvider,
      Provider<ErOnboardingUrlRulesManager> urlRulesManagerProvider,
      Provider<String> baseUrlProvider,
      Provider<EmployerErAppOnboardingCatalog> onboardingCatalogProvider) {
    return new ErOnboardingViewModel_Factory(stateMachineProvider, getErOnboardingStateUseCaseProvider, resetSlugDataUseCaseProvider, setupErOnboardingRoutesUseCaseProvider, urlRulesManagerProvider, baseUrlProvider, onboardingCatalogProvider);
  }

  /**
   * Builds the view model from already-resolved values without touching the providers; get
   * delegates here so construction happens in one place.
   */
  public static ErOnboardingViewModel newInstance(ErOnboardingStateMachine stateMachine,
      GetErOnboardingStateUseCase getErOnboardingStateUseCase,
      ResetSlugDataUseCase resetSlugDataUseCase,
      SetupErOnboardingRoutesUseCase setupErOnboardingRoutesUseCase,
      ErOnboardingUrlRulesManager urlRulesManager, String baseUrl,
      EmployerErAppOnboardingCatalog onboardingCatalog) {
    return new ErOnboardingViewModel(stateMachine, getErOnboardingStateUseCase, resetSlugDataUseCase, setupErOnboardingRoutesUseCase, urlRulesManager, baseUrl, onboardingCatalog);
  }
}
