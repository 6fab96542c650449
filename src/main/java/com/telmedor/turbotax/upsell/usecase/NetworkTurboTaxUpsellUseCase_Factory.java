/*
 * Dagger factory that builds a NetworkTurboTaxUpsellUseCase from a TurboTaxAlertCategory and a
 * TurboTaxRepository. create() keeps one Provider for each. get() resolves both, category first,
 * and hands them to newInstance(), which forwards them to the constructor in that order.
 */
package com.telmedor.turbotax.upsell.usecase;

import com.telmedor.turbotax.model.TurboTaxAlertCategory;
import com.telmedor.turbotax.model.TurboTaxRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkTurboTaxUpsellUseCase_Factory implements Factory<NetworkTurboTaxUpsellUseCase> {
  private final Provider<TurboTaxAlertCategory> alertCategoryProvider;

  private final Provider<TurboTaxRepository> repoProvider;

  private NetworkTurboTaxUpsellUseCase_Factory(
      Provider<TurboTaxAlertCategory> alertCategoryProvider,
      Provider<TurboTaxRepository> repoProvider) {
    this.alertCategoryProvider = alertCategoryProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public NetworkTurboTaxUpsellUseCase get() {
    // Each call resolves both providers again and returns a new use case.
    return newInstance(alertCategoryProvider.get(), repoProvider.get());
  }

  public static NetworkTurboTaxUpsellUseCase_Factory create(
      Provider<TurboTaxAlertCategory> alertCategoryProvider,
      Provider<TurboTaxRepository> repoProvider) {
    return new NetworkTurboTaxUpsellUseCase_Factory(alertCategoryProvider, repoProvider);
  }

  /**
   * The parameter order is category, then repository, to match the constructor.
   */
  public static NetworkTurboTaxUpsellUseCase newInstance(TurboTaxAlertCategory alertCategory,
      TurboTaxRepository repo) {
    return new NetworkTurboTaxUpsellUseCase(alertCategory, repo);
  }
}
