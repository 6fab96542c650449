@file:JvmName("BankingDocumentsUIKt")

package com.telmedor.android.banking.terms.model

import android.webkit.MimeTypeMap
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.data.service.BankingProductTermsQuery
import com.telmedor.money.data.service.CashReserveOnboardingDetailsQuery
import com.telmedor.money.data.service.DebitOnboardingDetailsQuery

internal const val ESIGNSLUG = "e-statement"

internal const val CASHRESERVESLUG = "cash-reserve-terms-of-service"

internal fun BankingProductTermsQuery.BankDocument.toCommonTermsDocument(): BankingDocumentsUI = BankingDocumentsUI(title = title, url = downloadUrl, slug = slug)

internal fun CashReserveOnboardingDetailsQuery.BankDocument.toCommonTermsDocument(): BankingDocumentsUI = BankingDocumentsUI(title = title, url = downloadUrl, slug = slug)

internal fun DebitOnboardingDetailsQuery.BankDocument.toCommonTermsDocument(): BankingDocumentsUI = BankingDocumentsUI(title = title, url = downloadUrl, slug = slug)

/**
 * Ordinary documents keep their input order; if a special slug appears more than once, the last
 * one wins.
 */
internal fun List<BankingDocumentsUI>.toDocumentsUI(): BankingEnrollmentDocumentsUI {
    val bankingDocuments = mutableListOf<BankingDocumentsUI>()
    var eSignTerms: BankingDocumentsUI? = null
    var cashReserveTerms: BankingDocumentsUI? = null
    forEach {
        // The rebuilt item drops slug and file, and gets an extension only when the slug yields a
        // non-empty one.
        val newItem = BankingDocumentsUI(
            it.title,
            url = GustoNetwork.require().attachBaseUrlIfNeeded(it.url),
            extension = if (MimeTypeMap.getFileExtensionFromUrl(it.slug).isNullOrEmpty()) null else MimeTypeMap.getFileExtensionFromUrl(it.slug),
        )

        when (it.slug) {
            ESIGNSLUG -> eSignTerms = newItem
            // Held back without headers and appended after the loop, so it is last even if it came
            // first.
            CASHRESERVESLUG -> cashReserveTerms = newItem.copy(
                includeHeaders = false,
            )

            else -> bankingDocuments.add(newItem)
        }
    }
    // Cash reserve terms always go last.
    cashReserveTerms?.also { bankingDocuments.add(it) }
    // eSignTerms stays null when no e-statement document was passed in.
    return BankingEnrollmentDocumentsUI(bankingTerms = bankingDocuments, eSignTerms = eSignTerms)
}

internal fun BankingProductTermsQuery.Data.ecbsvConsentUI() = EcbsvConsentUI(
    detail = consumerBankingProgram.ecbsvCheckboxLabelText,
    footer = consumerBankingProgram.ecbsvCheckboxSubtext,
)
