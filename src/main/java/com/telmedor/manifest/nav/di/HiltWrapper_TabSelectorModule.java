/*
 * Registers TabSelectorModule with Dagger by including it, adding no bindings of its own.
 */
package com.telmedor.manifest.nav.di;

@dagger.Module(includes = TabSelectorModule.class)
public final class HiltWrapper_TabSelectorModule {}
