/*
 * Defines a single invokable operation that fetches the terms and agreement documents for one
 * banking product type.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductTermsAndAgreements
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

interface TermsAndAgreementsUseCase {
    suspend operator fun invoke(productType: BankingProductTypeDomain):
        RepoResult<BankingProductTermsAndAgreements>
}
