/*
 * Dagger module that maps the Member Pay dashboard and payment-history use case interfaces to
 * their implementations, so consumers depend only on the interfaces.
 */
package com.telmedor.money.pay.memberized.di

import com.telmedor.money.pay.memberized.domain.GetMemberPayDashboardUseCase
import com.telmedor.money.pay.memberized.domain.GetMemberPayDashboardUseCaseImpl
import com.telmedor.money.pay.memberized.domain.GetMemberPaymentHistoryUseCase
import com.telmedor.money.pay.memberized.domain.GetMemberPaymentHistoryUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Binds Member Pay use cases to their implementations.
 */
@Module
abstract class ContractorPayUseCaseModule {

    /**
     * No scope annotation here, unlike the repository binding, so instance sharing depends on the
     * implementation class itself.
     */
    @Binds
    abstract fun bindGetMemberPayDashboardUseCase(
        impl: GetMemberPayDashboardUseCaseImpl,
    ): GetMemberPayDashboardUseCase

    @Binds
    abstract fun bindGetMemberPaymentHistoryUseCase(
        impl: GetMemberPaymentHistoryUseCaseImpl,
    ): GetMemberPaymentHistoryUseCase
}
