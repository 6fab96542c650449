/*
 * Dagger module that wires the NUX use case interfaces: blockers through a binding, eligibility
 * through an explicit factory on the companion object.
 */
package com.telmedor.payrolladmin.nux.di

import com.telmedor.payrolladmin.nux.domain.GetErEligibilityUseCase
import com.telmedor.payrolladmin.nux.domain.GetErEligibilityUseCaseImpl
import com.telmedor.payrolladmin.nux.domain.GetPayrollAdminBlockersUseCase
import com.telmedor.payrolladmin.nux.domain.GetPayrollAdminBlockersUseCaseImpl
import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class UseCaseModule {
    @Binds
    abstract fun bindsGetPayrollAdminBlockersUseCase(
        getPayrollAdminBlockersUseCase: GetPayrollAdminBlockersUseCaseImpl
    ): GetPayrollAdminBlockersUseCase

    companion object {
        /**
         * Kept in the companion because the module is abstract; it calls the constructor directly.
         */
        @Provides
        fun provideGetErEligibilityUseCase(
            repository: PayrollAdminNUXRepository
        ): GetErEligibilityUseCase = GetErEligibilityUseCaseImpl(repository)
    }
}
