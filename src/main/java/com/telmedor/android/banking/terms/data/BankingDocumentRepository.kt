/*
 * Declares data access for banking terms. One stream yields the bank document list, and another
 * yields a File fetched from a URL under the given filename. Each stream wraps its result in
 * RepoResource.
 */
package com.telmedor.android.banking.terms.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CashReserveBankDocumentsQuery
import java.io.File
import kotlinx.coroutines.flow.Flow

interface BankingDocumentRepository {

  fun fetchTermsAndAgreementDocuments(): Flow<RepoResource<List<CashReserveBankDocumentsQuery.BankDocument>>>

  fun fetchBankingDocument(url: String, filename: String): Flow<RepoResource<File>>
}
