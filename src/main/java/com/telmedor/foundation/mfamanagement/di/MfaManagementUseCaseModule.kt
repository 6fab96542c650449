/*
 * Binds each MFA management use case interface to its internal Impl class, so callers depend only
 * on the interfaces. No scope is declared, so Dagger builds a new use case for each injection.
 * Each one gets the repository bound in MfaManagementRepositoryModule.
 */
package com.telmedor.foundation.mfamanagement.di

import com.telmedor.foundation.mfamanagement.domain.ConfirmRemovalUseCase
import com.telmedor.foundation.mfamanagement.domain.ConfirmRemovalUseCaseImpl
import com.telmedor.foundation.mfamanagement.domain.GetEnrolledFactorsUseCase
import com.telmedor.foundation.mfamanagement.domain.GetEnrolledFactorsUseCaseImpl
import com.telmedor.foundation.mfamanagement.domain.SendRemovalCodeUseCase
import com.telmedor.foundation.mfamanagement.domain.SendRemovalCodeUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class MfaManagementUseCaseModule {

    @Binds
    abstract fun bindGetEnrolledFactorsUseCase(
        useCase: GetEnrolledFactorsUseCaseImpl,
    ): GetEnrolledFactorsUseCase

    @Binds
    abstract fun bindSendRemovalCodeUseCase(
        useCase: SendRemovalCodeUseCaseImpl,
    ): SendRemovalCodeUseCase

    @Binds
    abstract fun bindConfirmRemovalUseCase(
        useCase: ConfirmRemovalUseCaseImpl,
    ): ConfirmRemovalUseCase
}
