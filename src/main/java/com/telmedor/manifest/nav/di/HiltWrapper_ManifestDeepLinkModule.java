/*
 * Registers ManifestDeepLinkModule with Dagger by including it, adding no bindings itself.
 */
package com.telmedor.manifest.nav.di;

@dagger.Module(includes = ManifestDeepLinkModule.class)
public final class HiltWrapper_ManifestDeepLinkModule {}
