/*
 * Builds CoordinatorViewModel instances for Dagger from fourteen providers of
 * NavigationCoordinatorUseCase, one per navigation step. create() captures the providers once in
 * final fields. Each get() pulls one use case from every provider and hands them, in a fixed
 * order, to newInstance(), which calls the view model's constructor. Because every dependency has
 * the same type, the factory tells them apart only by position, so the field, parameter and
 * argument lists all follow one order, from startup through onboarding status.
 */
package com.telmedor.foundation.login.vm;

import com.telmedor.foundation.login.domain.navigation.NavigationCoordinatorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoordinatorViewModel_Factory implements Factory<CoordinatorViewModel> {
  /**
   * Each of the fourteen fields holds the provider for one navigation use case. They are assigned
   * once in the constructor and never replaced, so a factory keeps the same sources for every
   * get() call. All share one type, so a field wired to the wrong provider would still compile.
   */
  private final Provider<NavigationCoordinatorUseCase> startupNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> deepLinkNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> landingNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> loginNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> dormantNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> exposedCredentialsNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> biometricsSetupNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> twoFANavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> authorizationNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> loginBlockerNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> rolePickerNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> userInfoLoadingNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> neoOnboardingNavigationUseCaseProvider;

  private final Provider<NavigationCoordinatorUseCase> onboardingStatusNavigationUseCaseProvider;

  /**
   * Private, so instances come only through create(). The parameter order here is the one create()
   * passes and get() reads back. Keeping the three in step is what maps each provider to the right
   * constructor argument.
   */
  private CoordinatorViewModel_Factory(
      Provider<NavigationCoordinatorUseCase> startupNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> deepLinkNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> landingNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> loginNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> dormantNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> exposedCredentialsNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> biometricsSetupNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> twoFANavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> authorizationNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> loginBlockerNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> rolePickerNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> userInfoLoadingNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> neoOnboardingNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> onboardingStatusNavigationUseCaseProvider) {
    this.startupNavigationUseCaseProvider = startupNavigationUseCaseProvider;
    this.deepLinkNavigationUseCaseProvider = deepLinkNavigationUseCaseProvider;
    this.landingNavigationUseCaseProvider = landingNavigationUseCaseProvider;
    this.loginNavigationUseCaseProvider = loginNavigationUseCaseProvider;
    this.dormantNavigationUseCaseProvider = dormantNavigationUseCaseProvider;
    this.exposedCredentialsNavigationUseCaseProvider = exposedCredentialsNavigationUseCaseProvider;
    this.biometricsSetupNavigationUseCaseProvider = biometricsSetupNavigationUseCaseProvider;
    this.twoFANavigationUseCaseProvider = twoFANavigationUseCaseProvider;
    this.authorizationNavigationUseCaseProvider = authorizationNavigationUseCaseProvider;
    this.loginBlockerNavigationUseCaseProvider = loginBlockerNavigationUseCaseProvider;
    this.rolePickerNavigationUseCaseProvider = rolePickerNavigationUseCaseProvider;
    this.userInfoLoadingNavigationUseCaseProvider = userInfoLoadingNavigationUseCaseProvider;
    this.neoOnboardingNavigationUseCaseProvider = neoOnboardingNavigationUseCaseProvider;
    this.onboardingStatusNavigationUseCaseProvider = onboardingStatusNavigationUseCaseProvider;
  }

  /**
   * Asks each provider for a use case, left to right from startup to onboarding status, then
   * builds a new view model from them. Every call returns a new CoordinatorViewModel; whether the
   * use cases themselves are new or shared depends on the providers. If one provider's get()
   * throws, the providers after it are not called and no view model is built.
   */
  @Override
  public CoordinatorViewModel get() {
    // For example, swapping loginNavigationUseCaseProvider and dormantNavigationUseCaseProvider in
    // this list would still compile, yet the view model would receive the dormant use case in its
    // login slot.
    return newInstance(startupNavigationUseCaseProvider.get(), deepLinkNavigationUseCaseProvider.get(), landingNavigationUseCaseProvider.get(), loginNavigationUseCaseProvider.get(), dormantNavigationUseCaseProvider.get(), exposedCredentialsNavigationUseCaseProvider.get(), biometricsSetupNavigationUseCaseProvider.get(), twoFANavigationUseCaseProvider.get(), authorizationNavigationUseCaseProvider.get(), loginBlockerNavigationUseCaseProvider.get(), rolePickerNavigationUseCaseProvider.get(), userInfoLoadingNavigationUseCaseProvider.get(), neoOnboardingNavigationUseCaseProvider.get(), onboardingStatusNavigationUseCaseProvider.get());
  }

  /**
   * Public entry point for obtaining the factory. It only stores the fourteen providers and calls
   * none of them, so no use case is created until get() runs.
   */
  public static CoordinatorViewModel_Factory create(
      Provider<NavigationCoordinatorUseCase> startupNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> deepLinkNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> landingNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> loginNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> dormantNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> exposedCredentialsNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> biometricsSetupNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> twoFANavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> authorizationNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> loginBlockerNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> rolePickerNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> userInfoLoadingNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> neoOnboardingNavigationUseCaseProvider,
      Provider<NavigationCoordinatorUseCase> onboardingStatusNavigationUseCaseProvider) {
    return new CoordinatorViewModel_Factory(startupNavigationUseCaseProvider, deepLinkNavigationUseCaseProvider, landingNavigationUseCaseProvider, loginNavigationUseCaseProvider, dormantNavigationUseCaseProvider, exposedCredentialsNavigationUseCaseProvider, biometricsSetupNavigationUseCaseProvider, twoFANavigationUseCaseProvider, authorizationNavigationUseCaseProvider, loginBlockerNavigationUseCaseProvider, rolePickerNavigationUseCaseProvider, userInfoLoadingNavigationUseCaseProvider, neoOnboardingNavigationUseCaseProvider, onboardingStatusNavigationUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use cases, with no providers involved. get() goes
   * through here, and code that already holds the use cases can call it directly.
   */
  public static CoordinatorViewModel newInstance(
      NavigationCoordinatorUseCase startupNavigationUseCase,
      NavigationCoordinatorUseCase deepLinkNavigationUseCase,
      NavigationCoordinatorUseCase landingNavigationUseCase,
      NavigationCoordinatorUseCase loginNavigationUseCase,
      NavigationCoordinatorUseCase dormantNavigationUseCase,
      NavigationCoordinatorUseCase exposedCredentialsNavigationUseCase,
      NavigationCoordinatorUseCase biometricsSetupNavigationUseCase,
      NavigationCoordinatorUseCase twoFANavigationUseCase,
      NavigationCoordinatorUseCase authorizationNavigationUseCase,
      NavigationCoordinatorUseCase loginBlockerNavigationUseCase,
      NavigationCoordinatorUseCase rolePickerNavigationUseCase,
      NavigationCoordinatorUseCase userInfoLoadingNavigationUseCase,
      NavigationCoordinatorUseCase neoOnboardingNavigationUseCase,
      NavigationCoordinatorUseCase onboardingStatusNavigationUseCase) {
    // Arguments go to the constructor in the order they arrive, so callers must pass the use cases
    // in the order listed here. With fourteen parameters of one type, a misordered call is not
    // caught by the compiler.
    return new CoordinatorViewModel(startupNavigationUseCase, deepLinkNavigationUseCase, landingNavigationUseCase, loginNavigationUseCase, dormantNavigationUseCase, exposedCredentialsNavigationUseCase, biometricsSetupNavigationUseCase, twoFANavigationUseCase, authorizationNavigationUseCase, loginBlockerNavigationUseCase, rolePickerNavigationUseCase, userInfoLoadingNavigationUseCase, neoOnboardingNavigationUseCase, onboardingStatusNavigationUseCase);
  }
}
