package com.telmedor.manifest.nav.di

import com.telmedor.manifest.api.ManifestContent
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Declares the `Map<String, ManifestContent>` multibinding so it resolves
 * even when no entries are contributed.
 */
@Module
abstract class ManifestContentModule {
  @Multibinds
  abstract fun bindContentMap(): Map<String, @JvmSuppressWildcards ManifestContent>
}
