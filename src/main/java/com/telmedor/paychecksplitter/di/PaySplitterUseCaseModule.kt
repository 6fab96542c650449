/*
 * Binds the two splitter use-case interfaces to their Impl classes with @Binds, so no code runs
 * beyond handing over the implementation.
 */
package com.telmedor.paychecksplitter.di

import com.telmedor.paychecksplitter.usecase.GetMemberSplitterAccountsUseCase
import com.telmedor.paychecksplitter.usecase.GetMemberSplitterAccountsUseCaseImpl
import com.telmedor.paychecksplitter.usecase.UpdateContractorPaycheckDistributionUseCase
import com.telmedor.paychecksplitter.usecase.UpdateContractorPaycheckDistributionUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PaySplitterUseCaseModule {
  @Binds
  abstract fun bindGetMemberSplitterAccountsUseCase(
    impl: GetMemberSplitterAccountsUseCaseImpl,
  ): GetMemberSplitterAccountsUseCase

  /**
   * Each Impl class needs its own binding, such as an injectable constructor, or the graph fails
   * to compile.
   */
  @Binds
  abstract fun bindUpdateContractorPaycheckDistributionUseCase(
    impl: UpdateContractorPaycheckDistributionUseCaseImpl,
  ): UpdateContractorPaycheckDistributionUseCase
}
