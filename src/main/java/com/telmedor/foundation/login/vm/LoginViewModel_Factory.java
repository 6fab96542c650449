/*
 * Builds LoginViewModel instances from eighteen dependency providers. create wraps the providers
 * in a factory. Each later get() call then pulls one object from every provider in field order and
 * hands them to newInstance, which calls the LoginViewModel constructor. The providers are the
 * factory's only state and are never reassigned, so one factory can serve any number of get()
 * calls. The constructor, create, get and newInstance all list the dependencies in one shared
 * order that must match the LoginViewModel constructor. Reordering or adding a dependency means
 * editing all of them together.
 */
package com.telmedor.foundation.login.vm;

import com.telmedor.foundation.biometrics.enrollment.domain.MarkPendingBiometricPromptUseCase;
import com.telmedor.foundation.biometrics.enrollment.domain.PersistCredentialsUseCase;
import com.telmedor.foundation.biometrics.enrollment.domain.SkipBiometricsSetupUseCase;
import com.telmedor.foundation.comms.domain.RegisterDeviceTokenUseCase;
import com.telmedor.foundation.login.catalog.login.LoginCatalog;
import com.telmedor.foundation.login.domain.AndroidCredentialsUseCase;
import com.telmedor.foundation.login.domain.BiometricsCredentialsUseCase;
import com.telmedor.foundation.login.domain.EndSessionUseCase;
import com.telmedor.foundation.login.domain.GetAuthorizationUseCase;
import com.telmedor.foundation.login.domain.GetRememberEmailPreferenceUseCase;
import com.telmedor.foundation.login.domain.GetRememberedEmailUseCase;
import com.telmedor.foundation.login.domain.LogInUseCase;
import com.telmedor.foundation.login.domain.LogOutUseCase;
import com.telmedor.foundation.login.domain.MarkLoginUseCase;
import com.telmedor.foundation.login.domain.MustSkipBiometricsSetupUseCase;
import com.telmedor.foundation.login.domain.RememberEmailUseCase;
import com.telmedor.foundation.login.domain.TMXSessionUseCase;
import com.telmedor.foundation.login.view.loading.domain.InitializeUserSpecificFeatureFlagsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * As a Factory, this class is itself a Provider of LoginViewModel, so the graph can hand it to any
 * code that needs the view model on demand instead of eagerly.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field keeps the provider rather than the dependency, so nothing is obtained until get()
   * runs. Whether a provider returns a fresh or a shared object is decided by its own binding, not
   * here.
   */
  private final Provider<BiometricsCredentialsUseCase> biometricsCredentialsUseCaseProvider;

  private final Provider<AndroidCredentialsUseCase> androidCredentialsUseCaseProvider;

  private final Provider<TMXSessionUseCase> tmxSessionUseCaseProvider;

  private final Provider<LogInUseCase> loginUseCaseProvider;

  private final Provider<GetRememberedEmailUseCase> getRememberedEmailUseCaseProvider;

  private final Provider<GetRememberEmailPreferenceUseCase> getRememberEmailPreferenceUseCaseProvider;

  private final Provider<MustSkipBiometricsSetupUseCase> mustSkipBiometricsSetupUseCaseProvider;

  private final Provider<RememberEmailUseCase> rememberEmailUseCaseProvider;

  private final Provider<GetAuthorizationUseCase> getAuthorizationUseCaseProvider;

  private final Provider<PersistCredentialsUseCase> persistCredentialsUseCaseProvider;

  private final Provider<SkipBiometricsSetupUseCase> skipBiometricsSetupUseCaseProvider;

  private final Provider<MarkPendingBiometricPromptUseCase> markPendingBiometricPromptUseCaseProvider;

  private final Provider<RegisterDeviceTokenUseCase> registerDeviceTokenUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<EndSessionUseCase> endSessionUseCaseProvider;

  private final Provider<InitializeUserSpecificFeatureFlagsUseCase> initializeUserSpecificFeatureFlagsUseCaseProvider;

  private final Provider<MarkLoginUseCase> markLoginUseCaseProvider;

  /**
   * Despite its name, this supplies the LoginCatalog that newInstance receives as its last
   * parameter, named analytics.
   */
  private final Provider<LoginCatalog> analyticsProvider;

  /**
   * Private, so create is the only way to obtain a factory. No argument is checked: a null
   * provider is stored as given and fails with a NullPointerException only when get() first calls
   * it.
   */
  private LoginViewModel_Factory(
      Provider<BiometricsCredentialsUseCase> biometricsCredentialsUseCaseProvider,
      Provider<AndroidCredentialsUseCase> androidCredentialsUseCaseProvider,
      Provider<TMXSessionUseCase> tmxSessionUseCaseProvider,
      Provider<LogInUseCase> loginUseCaseProvider,
      Provider<GetRememberedEmailUseCase> getRememberedEmailUseCaseProvider,
      Provider<GetRememberEmailPreferenceUseCase> getRememberEmailPreferenceUseCaseProvider,
      Provider<MustSkipBiometricsSetupUseCase> mustSkipBiometricsSetupUseCaseProvider,
      Provider<RememberEmailUseCase> rememberEmailUseCaseProvider,
      Provider<GetAuthorizationUseCase> getAuthorizationUseCaseProvider,
      Provider<PersistCredentialsUseCase> persistCredentialsUseCaseProvider,
      Provider<SkipBiometricsSetupUseCase> skipBiometricsSetupUseCaseProvider,
      Provider<MarkPendingBiometricPromptUseCase> markPendingBiometricPromptUseCaseProvider,
      Provider<RegisterDeviceTokenUseCase> registerDeviceTokenUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<EndSessionUseCase> endSessionUseCaseProvider,
      Provider<InitializeUserSpecificFeatureFlagsUseCase> initializeUserSpecificFeatureFlagsUseCaseProvider,
      Provider<MarkLoginUseCase> markLoginUseCaseProvider,
      Provider<LoginCatalog> analyticsProvider) {
    // Every field is final and set exactly once here, so the providers are fixed for the factory's
    // lifetime and visible to any thread once construction ends.
    this.biometricsCredentialsUseCaseProvider = biometricsCredentialsUseCaseProvider;
    this.androidCredentialsUseCaseProvider = androidCredentialsUseCaseProvider;
    this.tmxSessionUseCaseProvider = tmxSessionUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getRememberedEmailUseCaseProvider = getRememberedEmailUseCaseProvider;
    this.getRememberEmailPreferenceUseCaseProvider = getRememberEmailPreferenceUseCaseProvider;
    this.mustSkipBiometricsSetupUseCaseProvider = mustSkipBiometricsSetupUseCaseProvider;
    this.rememberEmailUseCaseProvider = rememberEmailUseCaseProvider;
    this.getAuthorizationUseCaseProvider = getAuthorizationUseCaseProvider;
    this.persistCredentialsUseCaseProvider = persistCredentialsUseCaseProvider;
    this.skipBiometricsSetupUseCaseProvider = skipBiometricsSetupUseCaseProvider;
    this.markPendingBiometricPromptUseCaseProvider = markPendingBiometricPromptUseCaseProvider;
    this.registerDeviceTokenUseCaseProvider = registerDeviceTokenUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.endSessionUseCaseProvider = endSessionUseCaseProvider;
    this.initializeUserSpecificFeatureFlagsUseCaseProvider = initializeUserSpecificFeatureFlagsUseCaseProvider;
    this.markLoginUseCaseProvider = markLoginUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call returns a new LoginViewModel, because newInstance always invokes the constructor.
   * Callers that need a single instance must keep the result themselves.
   */
  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // biometricsCredentials to analytics. If one provider throws, the ones after it are never
    // asked and the exception leaves get() with no view model built.
    return newInstance(biometricsCredentialsUseCaseProvider.get(), androidCredentialsUseCaseProvider.get(), tmxSessionUseCaseProvider.get(), loginUseCaseProvider.get(), getRememberedEmailUseCaseProvider.get(), getRememberEmailPreferenceUseCaseProvider.get(), mustSkipBiometricsSetupUseCaseProvider.get(), rememberEmailUseCaseProvider.get(), getAuthorizationUseCaseProvider.get(), persistCredentialsUseCaseProvider.get(), skipBiometricsSetupUseCaseProvider.get(), markPendingBiometricPromptUseCaseProvider.get(), registerDeviceTokenUseCaseProvider.get(), logOutUseCaseProvider.get(), endSessionUseCaseProvider.get(), initializeUserSpecificFeatureFlagsUseCaseProvider.get(), markLoginUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the providers without calling any of them, so creating the factory obtains no
   * dependency; that cost is paid on each get().
   */
  public static LoginViewModel_Factory create(
      Provider<BiometricsCredentialsUseCase> biometricsCredentialsUseCaseProvider,
      Provider<AndroidCredentialsUseCase> androidCredentialsUseCaseProvider,
      Provider<TMXSessionUseCase> tmxSessionUseCaseProvider,
      Provider<LogInUseCase> loginUseCaseProvider,
      Provider<GetRememberedEmailUseCase> getRememberedEmailUseCaseProvider,
      Provider<GetRememberEmailPreferenceUseCase> getRememberEmailPreferenceUseCaseProvider,
      Provider<MustSkipBiometricsSetupUseCase> mustSkipBiometricsSetupUseCaseProvider,
      Provider<RememberEmailUseCase> rememberEmailUseCaseProvider,
      Provider<GetAuthorizationUseCase> getAuthorizationUseCaseProvider,
      Provider<PersistCredentialsUseCase> persistCredentialsUseCaseProvider,
      Provider<SkipBiometricsSetupUseCase> skipBiometricsSetupUseCaseProvider,
      Provider<MarkPendingBiometricPromptUseCase> markPendingBiometricPromptUseCaseProvider,
      Provider<RegisterDeviceTokenUseCase> registerDeviceTokenUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<EndSessionUseCase> endSessionUseCaseProvider,
      Provider<InitializeUserSpecificFeatureFlagsUseCase> initializeUserSpecificFeatureFlagsUseCaseProvider,
      Provider<MarkLoginUseCase> markLoginUseCaseProvider,
      Provider<LoginCatalog> analyticsProvider) {
    // The providers are passed in exactly the order of the private constructor's parameters, and
    // that order is what places each one in its matching field.
    return new LoginViewModel_Factory(biometricsCredentialsUseCaseProvider, androidCredentialsUseCaseProvider, tmxSessionUseCaseProvider, loginUseCaseProvider, getRememberedEmailUseCaseProvider, getRememberEmailPreferenceUseCaseProvider, mustSkipBiometricsSetupUseCaseProvider, rememberEmailUseCaseProvider, getAuthorizationUseCaseProvider, persistCredentialsUseCaseProvider, skipBiometricsSetupUseCaseProvider, markPendingBiometricPromptUseCaseProvider, registerDeviceTokenUseCaseProvider, logOutUseCaseProvider, endSessionUseCaseProvider, initializeUserSpecificFeatureFlagsUseCaseProvider, markLoginUseCaseProvider, analyticsProvider);
  }

  /**
   * Lets code that already holds the eighteen dependencies, such as a test, build the view model
   * without providers. It is also the single place that calls the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(BiometricsCredentialsUseCase biometricsCredentialsUseCase,
      AndroidCredentialsUseCase androidCredentialsUseCase, TMXSessionUseCase tmxSessionUseCase,
      LogInUseCase loginUseCase, GetRememberedEmailUseCase getRememberedEmailUseCase,
      GetRememberEmailPreferenceUseCase getRememberEmailPreferenceUseCase,
      MustSkipBiometricsSetupUseCase mustSkipBiometricsSetupUseCase,
      RememberEmailUseCase rememberEmailUseCase, GetAuthorizationUseCase getAuthorizationUseCase,
      PersistCredentialsUseCase persistCredentialsUseCase,
      SkipBiometricsSetupUseCase skipBiometricsSetupUseCase,
      MarkPendingBiometricPromptUseCase markPendingBiometricPromptUseCase,
      RegisterDeviceTokenUseCase registerDeviceTokenUseCase, LogOutUseCase logOutUseCase,
      EndSessionUseCase endSessionUseCase,
      InitializeUserSpecificFeatureFlagsUseCase initializeUserSpecificFeatureFlagsUseCase,
      MarkLoginUseCase markLoginUseCase, LoginCatalog analytics) {
    // Arguments go straight through in parameter order. The LoginCatalog goes last, under the name
    // analytics, matching the constructor's final parameter.
    return new LoginViewModel(biometricsCredentialsUseCase, androidCredentialsUseCase, tmxSessionUseCase, loginUseCase, getRememberedEmailUseCase, getRememberEmailPreferenceUseCase, mustSkipBiometricsSetupUseCase, rememberEmailUseCase, getAuthorizationUseCase, persistCredentialsUseCase, skipBiometricsSetupUseCase, markPendingBiometricPromptUseCase, registerDeviceTokenUseCase, logOutUseCase, endSessionUseCase, initializeUserSpecificFeatureFlagsUseCase, markLoginUseCase, analytics);
  }
}
