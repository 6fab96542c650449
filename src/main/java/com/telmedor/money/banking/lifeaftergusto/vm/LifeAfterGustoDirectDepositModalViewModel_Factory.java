/*
 * Builds LifeAfterGustoDirectDepositModalViewModel for Dagger from four providers: the direct
 * deposit info use case, a clipboard writer, analytics and a SavedStateHandle. create captures the
 * providers without resolving any of them. Each get resolves all four in a fixed order and passes
 * them to newInstance, the only caller of the view model constructor here. Because nothing is
 * cached, every view model receives whatever each provider returns at the moment it is built,
 * including its own SavedStateHandle lookup.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

import androidx.lifecycle.SavedStateHandle;

import com.telmedor.money.banking.lifeaftergusto.analytics.LifeAfterGustoAnalytics;
import com.telmedor.money.banking.lifeaftergusto.data.clipboard.ClipboardWriter;
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.GetDirectDepositInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LifeAfterGustoDirectDepositModalViewModel_Factory implements Factory<LifeAfterGustoDirectDepositModalViewModel> {
  /**
   * Provider of the use case that the view model receives as getDirectDepositInfo.
   */
  private final Provider<GetDirectDepositInfoUseCase> getDirectDepositInfoProvider;

  /**
   * Provider of the ClipboardWriter that the view model receives as clipboard.
   */
  private final Provider<ClipboardWriter> clipboardProvider;

  /**
   * Provider of the analytics object, passed third.
   */
  private final Provider<LifeAfterGustoAnalytics> analyticsProvider;

  /**
   * Provider of the SavedStateHandle, passed last; it is resolved on each get and never stored.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private LifeAfterGustoDirectDepositModalViewModel_Factory(
      Provider<GetDirectDepositInfoUseCase> getDirectDepositInfoProvider,
      Provider<ClipboardWriter> clipboardProvider,
      Provider<LifeAfterGustoAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getDirectDepositInfoProvider = getDirectDepositInfoProvider;
    this.clipboardProvider = clipboardProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LifeAfterGustoDirectDepositModalViewModel get() {
    // Providers are queried left to right: use case, clipboard, analytics, then saved state. An
    // exception from any of them aborts creation before the constructor runs, and later providers
    // are not queried.
    return newInstance(getDirectDepositInfoProvider.get(), clipboardProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static LifeAfterGustoDirectDepositModalViewModel_Factory create(
      Provider<GetDirectDepositInfoUseCase> getDirectDepositInfoProvider,
      Provider<ClipboardWriter> clipboardProvider,
      Provider<LifeAfterGustoAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LifeAfterGustoDirectDepositModalViewModel_Factory(getDirectDepositInfoProvider, clipboardProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies already in hand. The parameter order mirrors the
   * constructor exactly.
   */
  public static LifeAfterGustoDirectDepositModalViewModel newInstance(
      GetDirectDepositInfoUseCase getDirectDepositInfo, ClipboardWriter clipboard,
      LifeAfterGustoAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new LifeAfterGustoDirectDepositModalViewModel(getDirectDepositInfo, clipboard, analytics, savedStateHandle);
  }
}
