/*
 * Supplies the TitleKeyResolver binding. It takes a ProfileTitleKeyResolver from the stored
 * provider and hands it to ProfileManifestModule.Companion.provideTitleKeyResolver. The result
 * passes through Preconditions.checkNotNullFromProvides, which throws if the provides method
 * returned null, so consumers of TitleKeyResolver never receive null from this factory.
 */
package com.telmedor.profile.manifest.di;

import com.telmedor.manifest.api.TitleKeyResolver;
import com.telmedor.profile.manifest.resolver.ProfileTitleKeyResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileManifestModule_Companion_ProvideTitleKeyResolverFactory implements Factory<TitleKeyResolver> {
  private final Provider<ProfileTitleKeyResolver> implProvider;

  private ProfileManifestModule_Companion_ProvideTitleKeyResolverFactory(
      Provider<ProfileTitleKeyResolver> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public TitleKeyResolver get() {
    // This code caches nothing. Whether each call yields a distinct resolver depends on the
    // companion method and on the provider's scope.
    return provideTitleKeyResolver(implProvider.get());
  }

  public static ProfileManifestModule_Companion_ProvideTitleKeyResolverFactory create(
      Provider<ProfileTitleKeyResolver> implProvider) {
    return new ProfileManifestModule_Companion_ProvideTitleKeyResolverFactory(implProvider);
  }

  public static TitleKeyResolver provideTitleKeyResolver(ProfileTitleKeyResolver impl) {
    return Preconditions.checkNotNullFromProvides(ProfileManifestModule.Companion.provideTitleKeyResolver(impl));
  }
}
