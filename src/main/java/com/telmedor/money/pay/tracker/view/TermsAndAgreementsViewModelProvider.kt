/*
 * Builds the terms-and-agreements view model from a supplied factory, fixing its source and
 * product type so callers pass only the factory. As an object, it keeps no state of its own.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

/**
 * ViewModelProvider for TermsAndAgreementsScreen.
 *
 * Creates the TermsAndAgreements view model for standalone repayment onboarding.
 */
internal object TermsAndAgreementsViewModelProvider : (TermsAndAgreementsScreenViewModelImpl.Factory) -> TermsAndAgreementsScreenViewModelImpl {
    /**
     * Each call delegates to factory.create, so whether instances are new or reused depends on the
     * factory.
     */
    override fun invoke(factory: TermsAndAgreementsScreenViewModelImpl.Factory) =
        factory.create(
            onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
            productType = BankingProductTypeDomain.REPAYMENT,
        )
}
