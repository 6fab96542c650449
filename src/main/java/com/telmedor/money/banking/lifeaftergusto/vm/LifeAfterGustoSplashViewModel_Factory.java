/*
 * Builds LifeAfterGustoSplashViewModel for Dagger from providers for a splash store, analytics and
 * a CoroutineScope. create stores the three providers without resolving them. Each get resolves
 * them in order and passes the results to newInstance, which calls the view model constructor, so
 * every request produces a separate view model.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

import com.telmedor.money.banking.lifeaftergusto.analytics.LifeAfterGustoAnalytics;
import com.telmedor.money.banking.lifeaftergusto.data.splash.LifeAfterGustoSplashStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LifeAfterGustoSplashViewModel_Factory implements Factory<LifeAfterGustoSplashViewModel> {
  /**
   * Provider of the LifeAfterGustoSplashStore passed first to the view model.
   */
  private final Provider<LifeAfterGustoSplashStore> storeProvider;

  /**
   * Provider of the analytics object passed second.
   */
  private final Provider<LifeAfterGustoAnalytics> analyticsProvider;

  /**
   * Provider of the CoroutineScope the view model receives as appScope. Which scope that is
   * depends on the component's binding.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private LifeAfterGustoSplashViewModel_Factory(Provider<LifeAfterGustoSplashStore> storeProvider,
      Provider<LifeAfterGustoAnalytics> analyticsProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public LifeAfterGustoSplashViewModel get() {
    // Resolution order is store, analytics, scope. If any provider throws, creation stops before
    // the constructor and later providers are skipped.
    return newInstance(storeProvider.get(), analyticsProvider.get(), appScopeProvider.get());
  }

  public static LifeAfterGustoSplashViewModel_Factory create(
      Provider<LifeAfterGustoSplashStore> storeProvider,
      Provider<LifeAfterGustoAnalytics> analyticsProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new LifeAfterGustoSplashViewModel_Factory(storeProvider, analyticsProvider, appScopeProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies; parameters follow the constructor's
   * order.
   */
  public static LifeAfterGustoSplashViewModel newInstance(LifeAfterGustoSplashStore store,
      LifeAfterGustoAnalytics analytics, CoroutineScope appScope) {
    return new LifeAfterGustoSplashViewModel(store, analytics, appScope);
  }
}
