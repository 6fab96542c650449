/*
 * Exposes the activity-retained holder wherever the holder interface is injected.
 */
package com.telmedor.manifest.nav.di

import com.telmedor.manifest.api.ManifestDeepLinkHolder
import dagger.Binds
import dagger.Module

/**
 * Binds [ManifestDeepLinkHolder] to [ManifestDeepLinkHolderImpl].
 */
@Module
abstract class ManifestDeepLinkModule {
  /**
   * This binding adds no scope; the impl's own scope decides sharing.
   */
  @Binds
  abstract fun bindsManifestDeepLinkHolder(
    impl: ManifestDeepLinkHolderImpl,
  ): ManifestDeepLinkHolder
}
