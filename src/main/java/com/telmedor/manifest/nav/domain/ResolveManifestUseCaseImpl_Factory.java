/*
 * Supplies ResolveManifestUseCaseImpl to Dagger by pairing a ManifestLoader with a
 * ManifestResolver, each fetched from its own provider on every get(). The concrete objects behind
 * the use case are therefore chosen by whatever is bound to those two types.
 */
package com.telmedor.manifest.nav.domain;

import com.telmedor.manifest.loader.ManifestLoader;
import com.telmedor.manifest.resolver.ManifestResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveManifestUseCaseImpl_Factory implements Factory<ResolveManifestUseCaseImpl> {
  private final Provider<ManifestLoader> manifestLoaderProvider;

  private final Provider<ManifestResolver> manifestResolverProvider;

  private ResolveManifestUseCaseImpl_Factory(Provider<ManifestLoader> manifestLoaderProvider,
      Provider<ManifestResolver> manifestResolverProvider) {
    this.manifestLoaderProvider = manifestLoaderProvider;
    this.manifestResolverProvider = manifestResolverProvider;
  }

  @Override
  public ResolveManifestUseCaseImpl get() {
    // Java evaluates arguments left to right, so the loader is always requested before the
    // resolver on each call.
    return newInstance(manifestLoaderProvider.get(), manifestResolverProvider.get());
  }

  public static ResolveManifestUseCaseImpl_Factory create(
      Provider<ManifestLoader> manifestLoaderProvider,
      Provider<ManifestResolver> manifestResolverProvider) {
    return new ResolveManifestUseCaseImpl_Factory(manifestLoaderProvider, manifestResolverProvider);
  }

  /**
   * The argument order must match the constructor: loader first, then resolver.
   */
  public static ResolveManifestUseCaseImpl newInstance(ManifestLoader manifestLoader,
      ManifestResolver manifestResolver) {
    return new ResolveManifestUseCaseImpl(manifestLoader, manifestResolver);
  }
}
