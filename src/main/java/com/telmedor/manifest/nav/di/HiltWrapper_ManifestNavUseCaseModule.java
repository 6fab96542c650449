/*
 * Registers ManifestNavUseCaseModule with Dagger by including it, adding no bindings itself.
 */
package com.telmedor.manifest.nav.di;

@dagger.Module(includes = ManifestNavUseCaseModule.class)
public final class HiltWrapper_ManifestNavUseCaseModule {}
