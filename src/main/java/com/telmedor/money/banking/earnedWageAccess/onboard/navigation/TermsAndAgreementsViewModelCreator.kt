/*
 * Builds the terms view model from its factory for standalone onboarding of the repayment product
 * type.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

/**
 * Extension lambda, so it runs with a Factory as receiver.
 */
internal val TermsAndAgreementsViewModelCreator: TermsAndAgreementsScreenViewModelImpl.Factory.() -> TermsAndAgreementsScreenViewModelImpl = {
    create(
        onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
        productType = BankingProductTypeDomain.REPAYMENT,
    )
}
