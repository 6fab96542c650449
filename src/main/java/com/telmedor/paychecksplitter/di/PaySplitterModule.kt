/*
 * Binds NetworkPaycheckSplitterRepository as the PaycheckSplitterRepository implementation, so
 * every injection of the interface receives that class.
 */
package com.telmedor.paychecksplitter.di

import com.telmedor.paychecksplitter.model.NetworkPaycheckSplitterRepository
import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository
import dagger.Binds
import dagger.Module

@Module
abstract class PaySplitterModule {
  @Binds
  abstract fun bindNetworkPaycheckSplitterRepository(
    repo: NetworkPaycheckSplitterRepository,
  ): PaycheckSplitterRepository
}
