/*
 * Fills a HoopOverrideActivity's store field: create wraps a HoopOverrideStore provider, and each
 * injectMembers call takes one store from it and assigns it through injectStore.
 */
package com.telmedor.guschat.debug;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HoopOverrideActivity_MembersInjector implements MembersInjector<HoopOverrideActivity> {
  private final Provider<HoopOverrideStore> storeProvider;

  private HoopOverrideActivity_MembersInjector(Provider<HoopOverrideStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public void injectMembers(HoopOverrideActivity instance) {
    // The provider is asked on every injection, so whether activities share one store depends on
    // the provider, not on this class.
    injectStore(instance, storeProvider.get());
  }

  public static MembersInjector<HoopOverrideActivity> create(
      Provider<HoopOverrideStore> storeProvider) {
    return new HoopOverrideActivity_MembersInjector(storeProvider);
  }

  /**
   * Writes the field exactly as given, so callers holding a store can set it without a provider.
   */
  public static void injectStore(HoopOverrideActivity instance, HoopOverrideStore store) {
    instance.store = store;
  }
}
