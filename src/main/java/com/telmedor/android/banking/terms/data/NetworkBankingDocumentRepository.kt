/*
 * Exposes banking documents from the network: one flow runs a GraphQL query for the customer's
 * bank document list, and another downloads a single document to a file through the file
 * downloader. Both do their work on the IO dispatcher and turn any thrown error into one
 * ErrorResource.
 */
package com.telmedor.android.banking.terms.data

import com.telmedor.android.tools.FileDownloader
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.CashReserveBankDocumentsQuery
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkBankingDocumentRepository(
  private val fileDownloader: FileDownloader,
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider
) : BankingDocumentRepository {

  override fun fetchTermsAndAgreementDocuments(): Flow<RepoResource<List<CashReserveBankDocumentsQuery.BankDocument>>> = flow<RepoResource<List<CashReserveBankDocumentsQuery.BankDocument>>> {
    val (code, data, error) = apolloService.query(CashReserveBankDocumentsQuery())

    val bankDocuments = data?.consumerBankingCustomer?.bankDocuments
    when {
      // A null document list is an error: the query's own error is rethrown if there is one,
      // otherwise a BankingDocumentError carries the response code and data.
      bankDocuments != null -> emit(SuccessResource(bankDocuments))
      else -> error?.let { throw it } ?: throw BankingDocumentError("Bank documents information couldn't get fetched or is invalid.", responseCode = code, body = data.toString())
    }
  }.flowOn(dispatchers.io())
    .catch {
      // Because this comes after flowOn, errors thrown upstream reach the collector as one
      // ErrorResource emission instead of an exception.
      emit(ErrorResource(it))
    }

  override fun fetchBankingDocument(url: String, filename: String): Flow<RepoResource<File>> = callbackFlow<RepoResource<File>> {
    // Download file from url provided
    fileDownloader.download(url, filename, !isExternalUrl(url)) { result ->
      (result as? SuccessResource<File>)?.payload?.let {
        trySendBlocking(SuccessResource(it))
      } ?: throw BankingDocumentError("An error occurred fetching ${filename}.", error = result.error)
    }
    // The flow stays open until the collector cancels, since the callback never closes the
    // channel.
    awaitClose()
  }.flowOn(dispatchers.io())
    .catch {
      emit(ErrorResource(it))
    }

  /**
   * Relative urls and urls starting with the service's base url are not external, so the download
   * receives true as its third argument.
   */
  private fun isExternalUrl(url: String) = url.startsWith("http") && !url.startsWith(apolloService.baseUrl)
}
