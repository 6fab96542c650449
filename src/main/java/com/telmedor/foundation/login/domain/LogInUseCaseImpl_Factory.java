/*
 * Builds LogInUseCaseImpl objects for dependency injection. create() stores three providers, and
 * each get() asks them for a login repository, a login preferences repository and an analytics
 * object, then passes these to the constructor through newInstance(). Nothing is cached here, so
 * every get() call yields a new LogInUseCaseImpl.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.login.model.LoginPreferencesRepository;
import com.telmedor.foundation.login.model.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogInUseCaseImpl_Factory implements Factory<LogInUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider;

  private final Provider<IGustoAnalytics> gustoAnalyticsProvider;

  /**
   * Private, so create() is the only way to obtain this factory. The providers are only stored,
   * not called, so no dependency is resolved until get() runs.
   */
  private LogInUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider,
      Provider<IGustoAnalytics> gustoAnalyticsProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginPrefsRepositoryProvider = loginPrefsRepositoryProvider;
    this.gustoAnalyticsProvider = gustoAnalyticsProvider;
  }

  @Override
  public LogInUseCaseImpl get() {
    // The providers are asked again on every call, so whether two use cases share a repository
    // depends on how those providers are scoped, not on this factory.
    return newInstance(loginRepositoryProvider.get(), loginPrefsRepositoryProvider.get(), gustoAnalyticsProvider.get());
  }

  public static LogInUseCaseImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider,
      Provider<IGustoAnalytics> gustoAnalyticsProvider) {
    return new LogInUseCaseImpl_Factory(loginRepositoryProvider, loginPrefsRepositoryProvider, gustoAnalyticsProvider);
  }

  /**
   * Static route that skips the providers, for callers that already hold the three dependencies;
   * the argument order must match the LogInUseCaseImpl constructor.
   */
  public static LogInUseCaseImpl newInstance(LoginRepository loginRepository,
      LoginPreferencesRepository loginPrefsRepository, IGustoAnalytics gustoAnalytics) {
    return new LogInUseCaseImpl(loginRepository, loginPrefsRepository, gustoAnalytics);
  }
}
