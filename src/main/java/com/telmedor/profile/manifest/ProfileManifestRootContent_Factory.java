/*
 * Supplies ProfileManifestRootContent to Dagger from three providers: a String-keyed map of
 * ManifestContent, a GustoNetwork and a TitleKeyResolver. get() wraps the map provider in
 * DoubleCheck.lazy, so the map is not requested until the new root content first calls get() on
 * its Lazy, and after that the same map is returned. The network and the resolver, by contrast,
 * are fetched at once. Each call of get() builds a new root content with its own fresh Lazy.
 */
package com.telmedor.profile.manifest;

import com.telmedor.foundation.network.GustoNetwork;
import com.telmedor.manifest.api.ManifestContent;
import com.telmedor.manifest.api.TitleKeyResolver;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ProfileManifestRootContent_Factory implements Factory<ProfileManifestRootContent> {
  /**
   * Stored as a plain provider rather than a Lazy, because the wrapping happens inside get(); root
   * contents therefore never share one cached map.
   */
  private final Provider<Map<String, ManifestContent>> contentMapLazyProvider;

  private final Provider<GustoNetwork> gustoNetworkProvider;

  private final Provider<TitleKeyResolver> titleKeyResolverProvider;

  private ProfileManifestRootContent_Factory(
      Provider<Map<String, ManifestContent>> contentMapLazyProvider,
      Provider<GustoNetwork> gustoNetworkProvider,
      Provider<TitleKeyResolver> titleKeyResolverProvider) {
    this.contentMapLazyProvider = contentMapLazyProvider;
    this.gustoNetworkProvider = gustoNetworkProvider;
    this.titleKeyResolverProvider = titleKeyResolverProvider;
  }

  @Override
  public ProfileManifestRootContent get() {
    // Arguments follow the constructor's order: lazy map, network, title-key resolver.
    return newInstance(DoubleCheck.lazy(contentMapLazyProvider), gustoNetworkProvider.get(), titleKeyResolverProvider.get());
  }

  public static ProfileManifestRootContent_Factory create(Provider<Map<String, ManifestContent>> contentMapLazyProvider,
      Provider<GustoNetwork> gustoNetworkProvider, Provider<TitleKeyResolver> titleKeyResolverProvider) {
    return new ProfileManifestRootContent_Factory(contentMapLazyProvider, gustoNetworkProvider, titleKeyResolverProvider);
  }

  public static ProfileManifestRootContent newInstance(
      Lazy<Map<String, ManifestContent>> contentMapLazy, GustoNetwork gustoNetwork,
      TitleKeyResolver titleKeyResolver) {
    return new ProfileManifestRootContent(contentMapLazy, gustoNetwork, titleKeyResolver);
  }
}
