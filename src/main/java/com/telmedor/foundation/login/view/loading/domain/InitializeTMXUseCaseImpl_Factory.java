/*
 * Supplies InitializeTMXUseCaseImpl objects through Dagger's Factory interface, using a provider
 * of ThreatMetrixSessionController that create sets once.
 */
package com.telmedor.foundation.login.view.loading.domain;

import com.telmedor.foundation.tmx.ThreatMetrixSessionController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitializeTMXUseCaseImpl_Factory implements Factory<InitializeTMXUseCaseImpl> {
  private final Provider<ThreatMetrixSessionController> tmxSessionControllerProvider;

  private InitializeTMXUseCaseImpl_Factory(
      Provider<ThreatMetrixSessionController> tmxSessionControllerProvider) {
    this.tmxSessionControllerProvider = tmxSessionControllerProvider;
  }

  @Override
  public InitializeTMXUseCaseImpl get() {
    // Each call builds a new use case and fetches the controller from the provider again, so
    // whether controllers are shared depends on the provider's scope.
    return newInstance(tmxSessionControllerProvider.get());
  }

  public static InitializeTMXUseCaseImpl_Factory create(
      Provider<ThreatMetrixSessionController> tmxSessionControllerProvider) {
    return new InitializeTMXUseCaseImpl_Factory(tmxSessionControllerProvider);
  }

  /**
   * Static path for callers that already hold a controller and can skip the provider.
   */
  public static InitializeTMXUseCaseImpl newInstance(
      ThreatMetrixSessionController tmxSessionController) {
    return new InitializeTMXUseCaseImpl(tmxSessionController);
  }
}
