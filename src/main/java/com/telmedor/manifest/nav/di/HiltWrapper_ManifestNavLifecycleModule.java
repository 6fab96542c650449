/*
 * Registers ManifestNavLifecycleModule with Dagger by including it, adding no bindings itself.
 */
package com.telmedor.manifest.nav.di;

@dagger.Module(includes = ManifestNavLifecycleModule.class)
public final class HiltWrapper_ManifestNavLifecycleModule {}
