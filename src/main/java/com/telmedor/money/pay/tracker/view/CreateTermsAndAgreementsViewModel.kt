/*
 * Supplies a function object that turns a TermsAndAgreementsScreenViewModelImpl.Factory into a
 * terms-and-agreements view model for the SPENDING product type. The onboarding source is fixed
 * when this object is built.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

internal class CreateTermsAndAgreementsViewModel(
    private val onboardingSource: BankingProductOnboardingSource,
) : (TermsAndAgreementsScreenViewModelImpl.Factory) -> TermsAndAgreementsScreenViewModelImpl {
    /**
     * Only the onboarding source differs between instances, and the product type is always
     * SPENDING.
     */
    override fun invoke(factory: TermsAndAgreementsScreenViewModelImpl.Factory) =
        factory.create(onboardingSource = onboardingSource, productType = BankingProductTypeDomain.SPENDING)
}
