/*
 * Maps nav-layer interfaces, including the manifest loader and a contractor-domain use case, to
 * concrete implementations. The bindings add no scope, so any sharing depends on each
 * implementation's own annotations.
 */
package com.telmedor.manifest.nav.di

import com.telmedor.contractor.domain.PrepareContractorNavUseCase
import com.telmedor.contractor.domain.PrepareContractorNavUseCaseImpl
import com.telmedor.manifest.loader.LocalManifestLoader
import com.telmedor.manifest.loader.ManifestLoader
import com.telmedor.manifest.nav.domain.ResolveManifestUseCase
import com.telmedor.manifest.nav.domain.ResolveManifestUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Binds nav use-case interfaces to their implementations.
 */
@Module
internal abstract class ManifestNavUseCaseModule {
  /**
   * Binds [ManifestLoader] to the local [LocalManifestLoader] implementation.
   */
  @Binds
  abstract fun bindsManifestLoader(impl: LocalManifestLoader): ManifestLoader

  /**
   * Requests for ResolveManifestUseCase receive ResolveManifestUseCaseImpl, which Dagger builds
   * through its injectable constructor.
   */
  @Binds
  abstract fun bindsResolveManifestUseCase(
    impl: ResolveManifestUseCaseImpl,
  ): ResolveManifestUseCase

  /**
   * Wires a use case from the contractor domain package into this graph.
   */
  @Binds
  abstract fun bindsPrepareContractorNavUseCase(
    impl: PrepareContractorNavUseCaseImpl,
  ): PrepareContractorNavUseCase
}
