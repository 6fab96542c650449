/*
 * Dagger module that supplies ContractorPaymentsRepositoryImpl wherever
 * ContractorPaymentsRepository is injected.
 */
package com.telmedor.money.pay.memberized.di

import com.telmedor.money.pay.memberized.model.ContractorPaymentsRepository
import com.telmedor.money.pay.memberized.model.ContractorPaymentsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Repository bindings for contractor payments.
 */
@Module
abstract class ContractorPayRepositoryModule {
    /**
     * Singleton scope gives every injection point in the component the same repository instance.
     */
    @Binds
    @Singleton
    abstract fun bindContractorPaymentsRepository(
        impl: ContractorPaymentsRepositoryImpl,
    ): ContractorPaymentsRepository
}
