/*
 * Binds MfaManagementRepository to NetworkMfaManagementRepository with Singleton scope, so every
 * use case injected with the repository shares one instance within that component.
 */
package com.telmedor.foundation.mfamanagement.di

import com.telmedor.foundation.mfamanagement.model.MfaManagementRepository
import com.telmedor.foundation.mfamanagement.model.NetworkMfaManagementRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class MfaManagementRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindMfaManagementRepository(
        repository: NetworkMfaManagementRepository,
    ): MfaManagementRepository
}
