/*
 * Builds UpdateSessionUseCase objects from an account repository, an analytics component and an
 * in-app messenger. Analytics, unlike the other two, is not resolved at construction: get() wraps
 * its provider in a Lazy, so the analytics object is fetched only when the use case first asks for
 * it.
 */
package com.telmedor.foundation.roleswitcher.domain;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.inappmessenger.InAppMessenger;
import com.telmedor.foundation.session.AccountRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSessionUseCase_Factory implements Factory<UpdateSessionUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<IGustoAnalytics> gustoAnalyticsProvider;

  private final Provider<InAppMessenger> inAppMessengerProvider;

  private UpdateSessionUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<IGustoAnalytics> gustoAnalyticsProvider,
      Provider<InAppMessenger> inAppMessengerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.gustoAnalyticsProvider = gustoAnalyticsProvider;
    this.inAppMessengerProvider = inAppMessengerProvider;
  }

  @Override
  public UpdateSessionUseCase get() {
    // DoubleCheck.lazy yields a Lazy that calls the provider at most once and then returns the
    // cached value; a new Lazy is made on each get(), so that caching is per use case instance.
    return newInstance(accountRepositoryProvider.get(), DoubleCheck.lazy(gustoAnalyticsProvider), inAppMessengerProvider.get());
  }

  public static UpdateSessionUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IGustoAnalytics> gustoAnalyticsProvider,
      Provider<InAppMessenger> inAppMessengerProvider) {
    return new UpdateSessionUseCase_Factory(accountRepositoryProvider, gustoAnalyticsProvider, inAppMessengerProvider);
  }

  /**
   * Taking a Lazy lets direct callers defer analytics creation too.
   */
  public static UpdateSessionUseCase newInstance(AccountRepository accountRepository,
      Lazy<IGustoAnalytics> gustoAnalytics, InAppMessenger inAppMessenger) {
    return new UpdateSessionUseCase(accountRepository, gustoAnalytics, inAppMessenger);
  }
}
