/*
 * Dagger factory for the TurboTaxUpsellUseCase binding supplied by the companion object of
 * TurboTaxUseCaseModule. get() resolves a TurboTaxRepository and passes it to the static
 * provideNetworkTurboTaxUpsellUseCase(). That method calls the module method and rejects a null
 * result.
 */
package com.telmedor.turbotax.upsell.di;

import com.telmedor.turbotax.model.TurboTaxRepository;
import com.telmedor.turbotax.upsell.usecase.TurboTaxUpsellUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TurboTaxUseCaseModule_Companion_ProvideNetworkTurboTaxUpsellUseCaseFactory implements Factory<TurboTaxUpsellUseCase> {
  private final Provider<TurboTaxRepository> turboTaxRepositoryProvider;

  private TurboTaxUseCaseModule_Companion_ProvideNetworkTurboTaxUpsellUseCaseFactory(
      Provider<TurboTaxRepository> turboTaxRepositoryProvider) {
    this.turboTaxRepositoryProvider = turboTaxRepositoryProvider;
  }

  @Override
  public TurboTaxUpsellUseCase get() {
    // The repository is requested anew on each call before the module method runs.
    return provideNetworkTurboTaxUpsellUseCase(turboTaxRepositoryProvider.get());
  }

  public static TurboTaxUseCaseModule_Companion_ProvideNetworkTurboTaxUpsellUseCaseFactory create(
      Provider<TurboTaxRepository> turboTaxRepositoryProvider) {
    return new TurboTaxUseCaseModule_Companion_ProvideNetworkTurboTaxUpsellUseCaseFactory(turboTaxRepositoryProvider);
  }

  public static TurboTaxUpsellUseCase provideNetworkTurboTaxUpsellUseCase(
      TurboTaxRepository turboTaxRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of this path never receive a null use case.
    return Preconditions.checkNotNullFromProvides(TurboTaxUseCaseModule.Companion.provideNetworkTurboTaxUpsellUseCase(turboTaxRepository));
  }
}
