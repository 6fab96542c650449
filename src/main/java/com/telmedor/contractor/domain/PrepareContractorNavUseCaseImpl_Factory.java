/*
 * Builds PrepareContractorNavUseCaseImpl instances for Dagger from three providers: a capabilities
 * repository, a manifest resolver and manifest observability. create captures the providers, and
 * get resolves each one at call time. get hands the results to newInstance, which calls the
 * constructor in that same order. newInstance can also be used directly when the three
 * dependencies are already in hand.
 */
package com.telmedor.contractor.domain;

import com.telmedor.capabilities.data.CapabilitiesRepository;
import com.telmedor.manifest.nav.domain.ManifestObservability;
import com.telmedor.manifest.nav.domain.ResolveManifestUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrepareContractorNavUseCaseImpl_Factory implements Factory<PrepareContractorNavUseCaseImpl> {
  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<ResolveManifestUseCase> resolveManifestUseCaseProvider;

  private final Provider<ManifestObservability> observabilityProvider;

  private PrepareContractorNavUseCaseImpl_Factory(
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<ResolveManifestUseCase> resolveManifestUseCaseProvider,
      Provider<ManifestObservability> observabilityProvider) {
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.resolveManifestUseCaseProvider = resolveManifestUseCaseProvider;
    this.observabilityProvider = observabilityProvider;
  }

  @Override
  public PrepareContractorNavUseCaseImpl get() {
    // Providers are resolved in constructor order on each call. The factory keeps no instance of
    // its own, so reuse across calls comes only from how the providers are scoped.
    return newInstance(capabilitiesRepositoryProvider.get(), resolveManifestUseCaseProvider.get(), observabilityProvider.get());
  }

  public static PrepareContractorNavUseCaseImpl_Factory create(
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<ResolveManifestUseCase> resolveManifestUseCaseProvider,
      Provider<ManifestObservability> observabilityProvider) {
    return new PrepareContractorNavUseCaseImpl_Factory(capabilitiesRepositoryProvider, resolveManifestUseCaseProvider, observabilityProvider);
  }

  public static PrepareContractorNavUseCaseImpl newInstance(
      CapabilitiesRepository capabilitiesRepository, ResolveManifestUseCase resolveManifestUseCase,
      ManifestObservability observability) {
    // Arguments pass straight through with no null check here.
    return new PrepareContractorNavUseCaseImpl(capabilitiesRepository, resolveManifestUseCase, observability);
  }
}
