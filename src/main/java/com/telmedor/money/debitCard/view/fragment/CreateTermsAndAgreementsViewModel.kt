/*
 * Builds the terms and agreements view model through its factory, fixed to standalone onboarding
 * and the repayment product type, as a function value that callers can pass wherever a
 * factory-to-view-model mapping is expected.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

internal val CreateTermsAndAgreementsViewModel: Function1<TermsAndAgreementsScreenViewModelImpl.Factory, TermsAndAgreementsScreenViewModelImpl> =
    { factory ->
        factory.create(
            onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
            productType = BankingProductTypeDomain.REPAYMENT,
        )
    }
