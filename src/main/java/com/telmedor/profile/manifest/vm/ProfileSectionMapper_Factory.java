/*
 * Builds ProfileSectionMapper from a TitleKeyResolver and a ProfileIconResolver. The title
 * resolver is requested by its interface type, which is the type that ProfileManifestModule's
 * provideTitleKeyResolver supplies. The icon resolver is requested by its concrete class, which is
 * the type that ProfileIconResolver_Factory builds. Each get() pulls both and constructs a new
 * mapper.
 */
package com.telmedor.profile.manifest.vm;

import com.telmedor.manifest.api.TitleKeyResolver;
import com.telmedor.profile.manifest.resolver.ProfileIconResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileSectionMapper_Factory implements Factory<ProfileSectionMapper> {
  private final Provider<TitleKeyResolver> titleKeyResolverProvider;

  private final Provider<ProfileIconResolver> iconResolverProvider;

  private ProfileSectionMapper_Factory(Provider<TitleKeyResolver> titleKeyResolverProvider,
      Provider<ProfileIconResolver> iconResolverProvider) {
    this.titleKeyResolverProvider = titleKeyResolverProvider;
    this.iconResolverProvider = iconResolverProvider;
  }

  @Override
  public ProfileSectionMapper get() {
    // Arguments follow the constructor's order: title-key resolver first, icon resolver second.
    return newInstance(titleKeyResolverProvider.get(), iconResolverProvider.get());
  }

  public static ProfileSectionMapper_Factory create(
      Provider<TitleKeyResolver> titleKeyResolverProvider,
      Provider<ProfileIconResolver> iconResolverProvider) {
    return new ProfileSectionMapper_Factory(titleKeyResolverProvider, iconResolverProvider);
  }

  /**
   * newInstance takes ready resolvers and performs no provider lookup.
   */
  public static ProfileSectionMapper newInstance(TitleKeyResolver titleKeyResolver,
      ProfileIconResolver iconResolver) {
    return new ProfileSectionMapper(titleKeyResolver, iconResolver);
  }
}
