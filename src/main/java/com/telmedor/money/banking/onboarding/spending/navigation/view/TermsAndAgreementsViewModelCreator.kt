/*
 * Builds the terms-and-agreements view model for the spending product from a supplied factory.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

/**
 * Captures the onboarding source once, so every view model it creates shares that source.
 */
internal class TermsAndAgreementsViewModelCreator(
    private val onboardingSource: BankingProductOnboardingSource,
) : (TermsAndAgreementsScreenViewModelImpl.Factory) -> TermsAndAgreementsScreenViewModelImpl {
    /**
     * The product type is always SPENDING; only the source varies between creators.
     */
    override fun invoke(factory: TermsAndAgreementsScreenViewModelImpl.Factory): TermsAndAgreementsScreenViewModelImpl =
        factory.create(onboardingSource, BankingProductTypeDomain.SPENDING)
}
