/*
 * Builds LogOutUseCaseImpl objects from ten providers: a feature flag, several use cases for
 * device tokens, credentials, push users and the network cache, three repositories, analytics and
 * the in-app messenger. create() only stores the providers. Each get() resolves nine of them at
 * once and passes them with a lazy analytics handle to newInstance(), which calls the constructor.
 * The analytics provider is the only one not called during get(), so analytics is not resolved
 * while the use case is being built. Each get() returns a new LogOutUseCaseImpl.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.comms.domain.DeactivateDeviceTokenUseCase;
import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCase;
import com.telmedor.foundation.inappmessenger.InAppMessenger;
import com.telmedor.foundation.login.model.AppPreferencesRepository;
import com.telmedor.foundation.login.model.LoginPreferencesRepository;
import com.telmedor.foundation.login.model.LoginRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogOutUseCaseImpl_Factory implements Factory<LogOutUseCaseImpl> {
  /**
   * Supplies a boxed Boolean that newInstance() takes as a primitive boolean. If this provider
   * returns null, unboxing in get() throws NullPointerException before any use case is built.
   */
  private final Provider<Boolean> useDeviceTokenEnhancementsProvider;

  private final Provider<DeactivateDeviceTokenUseCase> deactivateDeviceTokenUseCaseProvider;

  private final Provider<AndroidCredentialsUseCase> androidCredentialsUseCaseProvider;

  private final Provider<SetPushNotificationsUserUseCase> setPushNotificationsUserUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPrefsRepositoryProvider;

  private final Provider<ClearNetworkCacheUseCase> clearNetworkCacheUseCaseProvider;

  /**
   * Unlike the other providers, this one is never called in get(); it is wrapped in a Lazy
   * instead, so analytics is resolved only when the use case first asks for it.
   */
  private final Provider<IGustoAnalytics> gustoAnalyticsProvider;

  private final Provider<InAppMessenger> inAppMessengerProvider;

  /**
   * Private, so instances come only through create(). The ten providers are stored in the same
   * order as the parameters, and nothing is resolved here.
   */
  private LogOutUseCaseImpl_Factory(Provider<Boolean> useDeviceTokenEnhancementsProvider,
      Provider<DeactivateDeviceTokenUseCase> deactivateDeviceTokenUseCaseProvider,
      Provider<AndroidCredentialsUseCase> androidCredentialsUseCaseProvider,
      Provider<SetPushNotificationsUserUseCase> setPushNotificationsUserUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider,
      Provider<AppPreferencesRepository> appPrefsRepositoryProvider,
      Provider<ClearNetworkCacheUseCase> clearNetworkCacheUseCaseProvider,
      Provider<IGustoAnalytics> gustoAnalyticsProvider,
      Provider<InAppMessenger> inAppMessengerProvider) {
    this.useDeviceTokenEnhancementsProvider = useDeviceTokenEnhancementsProvider;
    this.deactivateDeviceTokenUseCaseProvider = deactivateDeviceTokenUseCaseProvider;
    this.androidCredentialsUseCaseProvider = androidCredentialsUseCaseProvider;
    this.setPushNotificationsUserUseCaseProvider = setPushNotificationsUserUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginPrefsRepositoryProvider = loginPrefsRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.clearNetworkCacheUseCaseProvider = clearNetworkCacheUseCaseProvider;
    this.gustoAnalyticsProvider = gustoAnalyticsProvider;
    this.inAppMessengerProvider = inAppMessengerProvider;
  }

  /**
   * The arguments are evaluated left to right, so the providers are called in parameter order. If
   * one throws, later providers are not called and no instance is built.
   */
  @Override
  public LogOutUseCaseImpl get() {
    // DoubleCheck.lazy makes a Lazy that calls gustoAnalyticsProvider on its first get() and then
    // returns the same object each time after that. The Lazy is new for each get() call, so that
    // caching holds for one use case, not across use cases.
    return newInstance(useDeviceTokenEnhancementsProvider.get(), deactivateDeviceTokenUseCaseProvider.get(), androidCredentialsUseCaseProvider.get(), setPushNotificationsUserUseCaseProvider.get(), loginRepositoryProvider.get(), loginPrefsRepositoryProvider.get(), appPrefsRepositoryProvider.get(), clearNetworkCacheUseCaseProvider.get(), DoubleCheck.lazy(gustoAnalyticsProvider), inAppMessengerProvider.get());
  }

  /**
   * Static entry point that wraps the ten providers without calling any of them. A graph can hold
   * one factory and call get() many times.
   */
  public static LogOutUseCaseImpl_Factory create(
      Provider<Boolean> useDeviceTokenEnhancementsProvider,
      Provider<DeactivateDeviceTokenUseCase> deactivateDeviceTokenUseCaseProvider,
      Provider<AndroidCredentialsUseCase> androidCredentialsUseCaseProvider,
      Provider<SetPushNotificationsUserUseCase> setPushNotificationsUserUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider,
      Provider<AppPreferencesRepository> appPrefsRepositoryProvider,
      Provider<ClearNetworkCacheUseCase> clearNetworkCacheUseCaseProvider,
      Provider<IGustoAnalytics> gustoAnalyticsProvider,
      Provider<InAppMessenger> inAppMessengerProvider) {
    return new LogOutUseCaseImpl_Factory(useDeviceTokenEnhancementsProvider, deactivateDeviceTokenUseCaseProvider, androidCredentialsUseCaseProvider, setPushNotificationsUserUseCaseProvider, loginRepositoryProvider, loginPrefsRepositoryProvider, appPrefsRepositoryProvider, clearNetworkCacheUseCaseProvider, gustoAnalyticsProvider, inAppMessengerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case without providers.
   * Analytics is still passed as a Lazy, so a caller must supply a Lazy even when the object is
   * already available.
   */
  public static LogOutUseCaseImpl newInstance(boolean useDeviceTokenEnhancements,
      DeactivateDeviceTokenUseCase deactivateDeviceTokenUseCase,
      AndroidCredentialsUseCase androidCredentialsUseCase,
      SetPushNotificationsUserUseCase setPushNotificationsUserUseCase,
      LoginRepository loginRepository, LoginPreferencesRepository loginPrefsRepository,
      AppPreferencesRepository appPrefsRepository,
      ClearNetworkCacheUseCase clearNetworkCacheUseCase,
      Lazy<IGustoAnalytics> gustoAnalyticsLazy, InAppMessenger inAppMessenger) {
    return new LogOutUseCaseImpl(useDeviceTokenEnhancements, deactivateDeviceTokenUseCase, androidCredentialsUseCase, setPushNotificationsUserUseCase, loginRepository, loginPrefsRepository, appPrefsRepository, clearNetworkCacheUseCase, gustoAnalyticsLazy, inAppMessenger);
  }
}
