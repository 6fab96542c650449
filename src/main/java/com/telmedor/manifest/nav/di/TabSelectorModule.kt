package com.telmedor.manifest.nav.di

import com.telmedor.manifest.nav.vm.SharedFlowTabSelector
import com.telmedor.manifest.nav.vm.TabSelector
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Binds the [TabSelector] contract to its [SharedFlowTabSelector] impl as a
 * `@Singleton`.
 */
@Module
abstract class TabSelectorModule {
  /**
   * Singleton so every injection site shares one selector instance and its state.
   */
  @Binds
  @Singleton
  abstract fun bindTabSelector(impl: SharedFlowTabSelector): TabSelector
}
