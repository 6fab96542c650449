/*
 * Builds CxChannelSheetViewModel objects from two providers. get takes one
 * GetCxChannelOptionsUseCase and one GusCatalog and passes them to newInstance, which calls the
 * constructor with the use case first. Because the constructor is private, create is the only way
 * to obtain the factory.
 */
package com.telmedor.guschat.vm;

import com.telmedor.cxsupport.foundation.GetCxChannelOptionsUseCase;
import com.telmedor.guschat.catalog.GusCatalog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CxChannelSheetViewModel_Factory implements Factory<CxChannelSheetViewModel> {
  private final Provider<GetCxChannelOptionsUseCase> getCxChannelOptionsUseCaseProvider;

  private final Provider<GusCatalog> gusCatalogProvider;

  private CxChannelSheetViewModel_Factory(
      Provider<GetCxChannelOptionsUseCase> getCxChannelOptionsUseCaseProvider,
      Provider<GusCatalog> gusCatalogProvider) {
    this.getCxChannelOptionsUseCaseProvider = getCxChannelOptionsUseCaseProvider;
    this.gusCatalogProvider = gusCatalogProvider;
  }

  @Override
  public CxChannelSheetViewModel get() {
    // Both providers are queried anew on each get, so two view models share dependencies only if
    // the providers return shared objects.
    return newInstance(getCxChannelOptionsUseCaseProvider.get(), gusCatalogProvider.get());
  }

  public static CxChannelSheetViewModel_Factory create(
      Provider<GetCxChannelOptionsUseCase> getCxChannelOptionsUseCaseProvider,
      Provider<GusCatalog> gusCatalogProvider) {
    return new CxChannelSheetViewModel_Factory(getCxChannelOptionsUseCaseProvider, gusCatalogProvider);
  }

  public static CxChannelSheetViewModel newInstance(
      GetCxChannelOptionsUseCase getCxChannelOptionsUseCase, GusCatalog gusCatalog) {
    return new CxChannelSheetViewModel(getCxChannelOptionsUseCase, gusCatalog);
  }
}
