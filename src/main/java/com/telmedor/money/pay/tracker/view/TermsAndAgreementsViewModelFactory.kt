/*
 * Creates the terms-and-agreements view model from its injected factory with a fixed source and
 * product type.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

/**
 * An object of function type, so it can be passed wherever a factory-to-view-model function is
 * expected.
 */
object TermsAndAgreementsViewModelFactory :
    (TermsAndAgreementsScreenViewModelImpl.Factory) -> TermsAndAgreementsScreenViewModelImpl {
    /**
     * Every call uses standalone onboarding as the source and REPAYMENT as the product, whatever
     * the caller's context.
     */
    override fun invoke(factory: TermsAndAgreementsScreenViewModelImpl.Factory) =
        factory.create(
            onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
            productType = BankingProductTypeDomain.REPAYMENT,
        )
}
