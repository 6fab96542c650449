/*
 * Builds GetAuthorizationUseCaseImpl objects from five dependencies: the login repository, the
 * login preferences repository, the push-notifications user use case, analytics and ExperimentLab.
 * Each one sits behind its own provider. get() resolves all five in that order and passes them to
 * the constructor. No instance is kept, so every get() call yields a new use case, while create()
 * only wraps the providers without calling them.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.experimentlab.ExperimentLab;
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCase;
import com.telmedor.foundation.login.model.LoginPreferencesRepository;
import com.telmedor.foundation.login.model.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAuthorizationUseCaseImpl_Factory implements Factory<GetAuthorizationUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider;

  private final Provider<SetPushNotificationsUserUseCase> setPushNotificationsUserUseCaseProvider;

  private final Provider<IGustoAnalytics> gustoAnalyticsProvider;

  private final Provider<ExperimentLab> experimentLabProvider;

  /**
   * Private: construction goes through create(), which forwards all five providers in the same
   * order they are stored.
   */
  private GetAuthorizationUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider,
      Provider<SetPushNotificationsUserUseCase> setPushNotificationsUserUseCaseProvider,
      Provider<IGustoAnalytics> gustoAnalyticsProvider,
      Provider<ExperimentLab> experimentLabProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginPrefsRepositoryProvider = loginPrefsRepositoryProvider;
    this.setPushNotificationsUserUseCaseProvider = setPushNotificationsUserUseCaseProvider;
    this.gustoAnalyticsProvider = gustoAnalyticsProvider;
    this.experimentLabProvider = experimentLabProvider;
  }

  @Override
  public GetAuthorizationUseCaseImpl get() {
    // Arguments evaluate left to right. If an early provider such as the login repository's
    // throws, the preferences, push, analytics and ExperimentLab providers are never asked. If
    // none throws, all five are queried exactly once per call.
    return newInstance(loginRepositoryProvider.get(), loginPrefsRepositoryProvider.get(), setPushNotificationsUserUseCaseProvider.get(), gustoAnalyticsProvider.get(), experimentLabProvider.get());
  }

  public static GetAuthorizationUseCaseImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider,
      Provider<SetPushNotificationsUserUseCase> setPushNotificationsUserUseCaseProvider,
      Provider<IGustoAnalytics> gustoAnalyticsProvider,
      Provider<ExperimentLab> experimentLabProvider) {
    // Creates a new factory on every call. Two factories built from the same providers still
    // produce separate use case instances.
    return new GetAuthorizationUseCaseImpl_Factory(loginRepositoryProvider, loginPrefsRepositoryProvider, setPushNotificationsUserUseCaseProvider, gustoAnalyticsProvider, experimentLabProvider);
  }

  /**
   * Bypasses the providers and constructs directly, with no null checks on any of the five
   * arguments.
   */
  public static GetAuthorizationUseCaseImpl newInstance(LoginRepository loginRepository,
      LoginPreferencesRepository loginPrefsRepository,
      SetPushNotificationsUserUseCase setPushNotificationsUserUseCase,
      IGustoAnalytics gustoAnalytics, ExperimentLab experimentLab) {
    return new GetAuthorizationUseCaseImpl(loginRepository, loginPrefsRepository, setPushNotificationsUserUseCase, gustoAnalytics, experimentLab);
  }
}
