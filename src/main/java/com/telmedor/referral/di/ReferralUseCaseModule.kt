/*
 * Dagger bindings that map each of the three referral use case interfaces to its injectable
 * implementation, so consumers depend only on the interfaces. The use cases are not scoped, so an
 * injection site may get a fresh instance. Every one of them receives the singleton repository
 * bound in ReferralModule.
 */
package com.telmedor.referral.di

import com.telmedor.referral.domain.GetReferralDataUseCase
import com.telmedor.referral.domain.GetReferralDataUseCaseImpl
import com.telmedor.referral.domain.GetSpendingReferralDataUseCase
import com.telmedor.referral.domain.GetSpendingReferralDataUseCaseImpl
import com.telmedor.referral.domain.GetSpendingReferralProgramEligibilityUseCase
import com.telmedor.referral.domain.GetSpendingReferralProgramEligibilityUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class ReferralUseCaseModule {

    @Binds
    abstract fun bindGetReferralDataUseCase(
        impl: GetReferralDataUseCaseImpl
    ): GetReferralDataUseCase

    @Binds
    abstract fun bindGetSpendingReferralDataUseCase(
        impl: GetSpendingReferralDataUseCaseImpl
    ): GetSpendingReferralDataUseCase

    @Binds
    abstract fun bindGetSpendingReferralProgramEligibilityUseCase(
        impl: GetSpendingReferralProgramEligibilityUseCaseImpl
    ): GetSpendingReferralProgramEligibilityUseCase
}
