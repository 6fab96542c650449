/*
 * Exposes the process-wide lifecycle for injection.
 */
package com.telmedor.manifest.nav.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.Module
import dagger.Provides

/**
 * Provides the process [Lifecycle].
 */
@Module
object ManifestNavLifecycleModule {
  /**
   * Unscoped, but ProcessLifecycleOwner.get() returns the same process owner on every call.
   */
  @Provides
  fun provideProcessLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle
}
