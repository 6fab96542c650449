/*
 * Binds the ProveRepository interface to ProveRepositoryImpl for injection.
 */
package com.telmedor.foundation.prove.di

import com.telmedor.foundation.prove.model.ProveRepository
import com.telmedor.foundation.prove.model.ProveRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ProveRepositoryModule {
  /**
   * Singleton scope lets the use cases share one repository instance within the component.
   */
  @Binds
  @Singleton
  abstract fun bindsProveRepository(impl: ProveRepositoryImpl): ProveRepository
}
