/*
 * Converts a queried bank document into SavingsTermsDetails.
 */
package com.telmedor.money.savings.edit.model

import android.webkit.MimeTypeMap
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.data.service.CashReserveBankDocumentsQuery

fun CashReserveBankDocumentsQuery.BankDocument.toSavingsTermsDetails() = SavingsTermsDetails(
    title = title,
    url = GustoNetwork.require().attachBaseUrlIfNeeded(downloadUrl),
    extension = if (MimeTypeMap.getFileExtensionFromUrl(this.slug).isNullOrEmpty()) null else MimeTypeMap.getFileExtensionFromUrl(this.slug)
)
