/*
 * Builds the terms-and-agreements entity for a banking product from the onboarding repository's
 * payload. Inside the toResult mapping block, each savings document gets its URL passed through
 * HttpService.attachBaseUrlIfNeeded and is sorted by slug into one of three places. The ECBSV
 * consent texts come from the same payload.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.BankingProductOnboardingRepository
import com.telmedor.money.banking.domain.entities.onboarding.BankDocument
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductTermsAndAgreements
import com.telmedor.money.banking.domain.entities.onboarding.EcbsvAgreement
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

import javax.inject.Inject

class TermsAndAgreementsUseCaseImpl @Inject constructor(
    private val repo: BankingProductOnboardingRepository,
    private val httpService: HttpService
) : TermsAndAgreementsUseCase {
    @Suppress("LongMethod")
    override suspend fun invoke(productType: BankingProductTypeDomain):
        RepoResult<BankingProductTermsAndAgreements> {
        // The block runs with the repository payload as its receiver, and binding it to result
        // lets the later lines name it.
        return repo.getTermsAndAgreements(productType).toResult { val result = this;
            val cashReserveAgreementDocuments = mutableListOf<BankDocument>()
            val savingsAgreementDocuments = mutableListOf<BankDocument>()
            // Stays null when no document carries the terms-of-service slug; if several do, the
            // last one seen wins.
            var cashReserveTos: BankDocument? = null

            // A null savings section or document list skips the loop and leaves both lists empty.
            // For example, slugs [terms-of-service, e-statement, e-sign disclosure, other] under
            // REPAYMENT give documents [other], eSignDisclosure [e-statement, e-sign disclosure]
            // and cashAccountsTerms the first one.
            result.savings?.bankDocuments?.forEach { document ->
                val bankDocument = BankDocument(
                    httpService.attachBaseUrlIfNeeded(document.downloadUrl),
                    document.slug,
                    document.title
                )
                when (bankDocument.slug) {
                    "cash-reserve-terms-of-service" -> {
                        cashReserveTos = bankDocument
                    }

                    "e-statement" -> {
                        savingsAgreementDocuments.add(bankDocument)
                    }

                    "gusto-e-sign-disclosure" -> {
                        // Only REPAYMENT files the e-sign disclosure with the e-statement; every
                        // other product puts it among the general documents.
                        if (productType == BankingProductTypeDomain.REPAYMENT) {
                            savingsAgreementDocuments.add(bankDocument)
                        } else {
                            cashReserveAgreementDocuments.add(bankDocument)
                        }
                    }

                    else -> {
                        cashReserveAgreementDocuments.add(bankDocument)
                    }
                }
            }

            BankingProductTermsAndAgreements(
                documents = cashReserveAgreementDocuments.toList(),
                eSignDisclosure = savingsAgreementDocuments,
                cashAccountsTerms = cashReserveTos,
                ecbsvConsent = EcbsvAgreement(
                    detail = result.consumerBankingProgram.ecbsvCheckboxLabelText,
                    footer = result.consumerBankingProgram.ecbsvCheckboxSubtext
                )
            )
        }
    }
}
