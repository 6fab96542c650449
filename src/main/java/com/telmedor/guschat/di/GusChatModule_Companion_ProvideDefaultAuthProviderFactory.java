/*
 * Supplies a DefaultAuthProvider: get reads the account repository, HTTP service and analytics
 * providers once each and passes the values, in that order, to
 * GusChatModule.Companion.provideDefaultAuthProvider. A null result from that method becomes an
 * exception instead of being returned.
 */
package com.telmedor.guschat.di;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.network.HttpService;
import com.telmedor.foundation.session.AccountRepository;
import com.telmedor.guschat.network.DefaultAuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GusChatModule_Companion_ProvideDefaultAuthProviderFactory implements Factory<DefaultAuthProvider> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<IGustoAnalytics> analyticsProvider;

  /**
   * Keeps the three providers unchanged; construction happens only through create.
   */
  private GusChatModule_Companion_ProvideDefaultAuthProviderFactory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HttpService> httpServiceProvider, Provider<IGustoAnalytics> analyticsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DefaultAuthProvider get() {
    // All three providers are read on every call and nothing is cached, so any reuse of one auth
    // provider must come from the providers or the module.
    return provideDefaultAuthProvider(accountRepositoryProvider.get(), httpServiceProvider.get(), analyticsProvider.get());
  }

  public static GusChatModule_Companion_ProvideDefaultAuthProviderFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HttpService> httpServiceProvider, Provider<IGustoAnalytics> analyticsProvider) {
    return new GusChatModule_Companion_ProvideDefaultAuthProviderFactory(accountRepositoryProvider, httpServiceProvider, analyticsProvider);
  }

  public static DefaultAuthProvider provideDefaultAuthProvider(
      AccountRepository accountRepository, HttpService httpService, IGustoAnalytics analytics) {
    // This static entry lets callers with ready values skip the providers, and
    // checkNotNullFromProvides still throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(GusChatModule.Companion.provideDefaultAuthProvider(accountRepository, httpService, analytics));
  }
}
