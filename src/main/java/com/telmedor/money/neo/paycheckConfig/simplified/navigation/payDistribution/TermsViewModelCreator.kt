/*
 * Builds the terms and agreements view model from its factory with a fixed standalone onboarding
 * source and repayment product type.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

internal object TermsViewModelCreator : (TermsAndAgreementsScreenViewModelImpl.Factory) -> TermsAndAgreementsScreenViewModelImpl {
    /**
     * As a stateless object it calls factory.create on every invocation and caches nothing itself.
     */
    override fun invoke(factory: TermsAndAgreementsScreenViewModelImpl.Factory): TermsAndAgreementsScreenViewModelImpl =
        factory.create(
            onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
            productType = BankingProductTypeDomain.REPAYMENT,
        )
}
