/*
 * Builds WebHandoffRepositoryImpl instances for Dagger. The factory holds providers for an
 * HttpService, an AccountRepository and a DispatcherProvider. Each time get is called, it resolves
 * all three and passes them to the constructor through newInstance. The constructor is private, so
 * callers obtain the factory only through create.
 */
package com.telmedor.retirement.webautologin.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.HttpService;
import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebHandoffRepositoryImpl_Factory implements Factory<WebHandoffRepositoryImpl> {
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private WebHandoffRepositoryImpl_Factory(Provider<HttpService> httpServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WebHandoffRepositoryImpl get() {
    // Arguments are passed in the constructor's parameter order. Every call constructs a new
    // repository, so any reuse of one instance has to come from whatever wraps this factory.
    return newInstance(httpServiceProvider.get(), accountRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static WebHandoffRepositoryImpl_Factory create(
      Provider<HttpService> httpServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new WebHandoffRepositoryImpl_Factory(httpServiceProvider, accountRepositoryProvider, dispatchersProvider);
  }

  public static WebHandoffRepositoryImpl newInstance(HttpService httpService,
      AccountRepository accountRepository, DispatcherProvider dispatchers) {
    return new WebHandoffRepositoryImpl(httpService, accountRepository, dispatchers);
  }
}
