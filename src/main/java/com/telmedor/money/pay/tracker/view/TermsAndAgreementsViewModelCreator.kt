/*
 * Supplies the terms-and-agreements view model as a function of its factory, always creating it
 * for standalone onboarding of the repayment product type, so callers pass only the factory.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

internal object TermsAndAgreementsViewModelCreator : (TermsAndAgreementsScreenViewModelImpl.Factory) -> TermsAndAgreementsScreenViewModelImpl {
    override fun invoke(factory: TermsAndAgreementsScreenViewModelImpl.Factory): TermsAndAgreementsScreenViewModelImpl {
        return factory.create(
            onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
            productType = BankingProductTypeDomain.REPAYMENT,
        )
    }
}
