/*
 * Builds EndSessionUseCaseImpl objects from three dependencies: the network client, the update
 * outcome relay and the in-app messenger. The factory stores one provider per dependency. get()
 * resolves all three and then calls the constructor, so it yields a new use case each time.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.appupdate.domain.UpdateOutcomeRelay;
import com.telmedor.foundation.inappmessenger.InAppMessenger;
import com.telmedor.foundation.network.GustoNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EndSessionUseCaseImpl_Factory implements Factory<EndSessionUseCaseImpl> {
  private final Provider<GustoNetwork> gustoNetworkProvider;

  private final Provider<UpdateOutcomeRelay> updateOutcomeRelayProvider;

  private final Provider<InAppMessenger> inAppMessengerProvider;

  private EndSessionUseCaseImpl_Factory(Provider<GustoNetwork> gustoNetworkProvider,
      Provider<UpdateOutcomeRelay> updateOutcomeRelayProvider,
      Provider<InAppMessenger> inAppMessengerProvider) {
    this.gustoNetworkProvider = gustoNetworkProvider;
    this.updateOutcomeRelayProvider = updateOutcomeRelayProvider;
    this.inAppMessengerProvider = inAppMessengerProvider;
  }

  @Override
  public EndSessionUseCaseImpl get() {
    // Providers are queried left to right: network, then relay, then messenger. If one throws, the
    // call stops before the later ones run.
    return newInstance(gustoNetworkProvider.get(), updateOutcomeRelayProvider.get(), inAppMessengerProvider.get());
  }

  public static EndSessionUseCaseImpl_Factory create(Provider<GustoNetwork> gustoNetworkProvider,
      Provider<UpdateOutcomeRelay> updateOutcomeRelayProvider,
      Provider<InAppMessenger> inAppMessengerProvider) {
    // Only wraps the three providers. None of them is invoked until get().
    return new EndSessionUseCaseImpl_Factory(gustoNetworkProvider, updateOutcomeRelayProvider, inAppMessengerProvider);
  }

  /**
   * Static entry point that skips the providers, for when all three dependencies are already
   * built. It passes them to the constructor as given.
   */
  public static EndSessionUseCaseImpl newInstance(GustoNetwork gustoNetwork,
      UpdateOutcomeRelay updateOutcomeRelay, InAppMessenger inAppMessenger) {
    return new EndSessionUseCaseImpl(gustoNetwork, updateOutcomeRelay, inAppMessenger);
  }
}
