/*
 * Registers ManifestAnalyticsModule with Dagger by including it, adding no bindings of its own.
 */
package com.telmedor.manifest.nav.di;

@dagger.Module(includes = ManifestAnalyticsModule.class)
public final class HiltWrapper_ManifestAnalyticsModule {}
