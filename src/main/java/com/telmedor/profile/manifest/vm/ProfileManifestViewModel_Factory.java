/*
 * Builds ProfileManifestViewModel from a ProfileSectionMapper and a ManifestMenuAnalytics. Each
 * get() pulls both from their providers and passes mapper then analytics to the constructor, so
 * every call yields a new view model. The mapper is the type that ProfileSectionMapper_Factory
 * builds from a title-key resolver and an icon resolver.
 */
package com.telmedor.profile.manifest.vm;

import com.telmedor.manifest.api.ManifestMenuAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileManifestViewModel_Factory implements Factory<ProfileManifestViewModel> {
  private final Provider<ProfileSectionMapper> mapperProvider;

  private final Provider<ManifestMenuAnalytics> analyticsProvider;

  private ProfileManifestViewModel_Factory(Provider<ProfileSectionMapper> mapperProvider,
      Provider<ManifestMenuAnalytics> analyticsProvider) {
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileManifestViewModel get() {
    // Both dependencies are resolved at the moment of the call, not when the factory is created.
    return newInstance(mapperProvider.get(), analyticsProvider.get());
  }

  public static ProfileManifestViewModel_Factory create(
      Provider<ProfileSectionMapper> mapperProvider,
      Provider<ManifestMenuAnalytics> analyticsProvider) {
    return new ProfileManifestViewModel_Factory(mapperProvider, analyticsProvider);
  }

  public static ProfileManifestViewModel newInstance(ProfileSectionMapper mapper,
      ManifestMenuAnalytics analytics) {
    return new ProfileManifestViewModel(mapper, analytics);
  }
}
