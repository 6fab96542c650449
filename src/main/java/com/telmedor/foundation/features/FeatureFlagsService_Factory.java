/*
 * Creates FeatureFlagsService for Dagger from two FeatureFlagsRepository instances, an
 * ObservabilityManager, a FeatureFlagOverrideStore and a debug flag. The factory keeps one
 * provider per constructor argument from create(). On each get() it resolves all five in
 * constructor order and passes them to newInstance. Because both repositories share one type, only
 * their position tells them apart.
 */
package com.telmedor.foundation.features;

import com.telmedor.foundation.features.model.FeatureFlagOverrideStore;
import com.telmedor.foundation.features.model.FeatureFlagsRepository;
import com.telmedor.foundation.observability.session.ObservabilityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagsService_Factory implements Factory<FeatureFlagsService> {
  /**
   * Feeds the first constructor slot; it has the same type as gustoRepositoryProvider, so swapping
   * the two would still compile but would hand each repository the other's role.
   */
  private final Provider<FeatureFlagsRepository> optimizelyRepositoryProvider;

  private final Provider<FeatureFlagsRepository> gustoRepositoryProvider;

  private final Provider<ObservabilityManager> observabilityManagerProvider;

  private final Provider<FeatureFlagOverrideStore> overrideStoreProvider;

  /**
   * Holds a boxed Boolean, but newInstance takes a primitive, so a null from this provider would
   * throw NullPointerException during unboxing in get().
   */
  private final Provider<Boolean> isDebugProvider;

  private FeatureFlagsService_Factory(
      Provider<FeatureFlagsRepository> optimizelyRepositoryProvider,
      Provider<FeatureFlagsRepository> gustoRepositoryProvider,
      Provider<ObservabilityManager> observabilityManagerProvider,
      Provider<FeatureFlagOverrideStore> overrideStoreProvider,
      Provider<Boolean> isDebugProvider) {
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.gustoRepositoryProvider = gustoRepositoryProvider;
    this.observabilityManagerProvider = observabilityManagerProvider;
    this.overrideStoreProvider = overrideStoreProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public FeatureFlagsService get() {
    return newInstance(optimizelyRepositoryProvider.get(), gustoRepositoryProvider.get(), observabilityManagerProvider.get(), overrideStoreProvider.get(), isDebugProvider.get());
  }

  public static FeatureFlagsService_Factory create(
      Provider<FeatureFlagsRepository> optimizelyRepositoryProvider,
      Provider<FeatureFlagsRepository> gustoRepositoryProvider,
      Provider<ObservabilityManager> observabilityManagerProvider,
      Provider<FeatureFlagOverrideStore> overrideStoreProvider,
      Provider<Boolean> isDebugProvider) {
    return new FeatureFlagsService_Factory(optimizelyRepositoryProvider, gustoRepositoryProvider, observabilityManagerProvider, overrideStoreProvider, isDebugProvider);
  }

  /**
   * Parameter order mirrors the FeatureFlagsService constructor exactly, with optimizelyRepository
   * before gustoRepository.
   */
  public static FeatureFlagsService newInstance(FeatureFlagsRepository optimizelyRepository,
      FeatureFlagsRepository gustoRepository, ObservabilityManager observabilityManager,
      FeatureFlagOverrideStore overrideStore, boolean isDebug) {
    return new FeatureFlagsService(optimizelyRepository, gustoRepository, observabilityManager, overrideStore, isDebug);
  }
}
