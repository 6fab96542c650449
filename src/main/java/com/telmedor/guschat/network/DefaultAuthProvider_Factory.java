/*
 * Builds DefaultAuthProvider objects from five providers: account repository, HTTP service, OkHttp
 * CookieJar, analytics and a cookie domain string. create stores them, and get resolves them in
 * that order and passes the results to newInstance, which calls the DefaultAuthProvider
 * constructor. Only one dependency here is a plain String, so its position is what identifies it
 * as the cookie domain.
 */
package com.telmedor.guschat.network;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.network.HttpService;
import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.CookieJar;

public final class DefaultAuthProvider_Factory implements Factory<DefaultAuthProvider> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<IGustoAnalytics> analyticsProvider;

  /**
   * Typed only as String, so the compiler cannot catch a wrong string binding. Whatever string the
   * injection graph supplies here reaches DefaultAuthProvider as cookieDomain.
   */
  private final Provider<String> cookieDomainProvider;

  private DefaultAuthProvider_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<HttpService> httpServiceProvider, Provider<CookieJar> cookieJarProvider,
      Provider<IGustoAnalytics> analyticsProvider, Provider<String> cookieDomainProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.analyticsProvider = analyticsProvider;
    this.cookieDomainProvider = cookieDomainProvider;
  }

  @Override
  public DefaultAuthProvider get() {
    // Resolves all five providers left to right and constructs a new DefaultAuthProvider on each
    // call. An exception from any provider aborts construction.
    return newInstance(accountRepositoryProvider.get(), httpServiceProvider.get(), cookieJarProvider.get(), analyticsProvider.get(), cookieDomainProvider.get());
  }

  public static DefaultAuthProvider_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HttpService> httpServiceProvider, Provider<CookieJar> cookieJarProvider,
      Provider<IGustoAnalytics> analyticsProvider, Provider<String> cookieDomainProvider) {
    return new DefaultAuthProvider_Factory(accountRepositoryProvider, httpServiceProvider, cookieJarProvider, analyticsProvider, cookieDomainProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency. The argument order
   * must stay aligned with the DefaultAuthProvider constructor.
   */
  public static DefaultAuthProvider newInstance(AccountRepository accountRepository,
      HttpService httpService, CookieJar cookieJar, IGustoAnalytics analytics,
      String cookieDomain) {
    return new DefaultAuthProvider(accountRepository, httpService, cookieJar, analytics, cookieDomain);
  }
}
