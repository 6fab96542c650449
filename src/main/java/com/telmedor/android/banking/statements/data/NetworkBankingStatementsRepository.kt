/*
 * Loads a customer's monthly statements and tax documents through Apollo queries, and downloads
 * one statement file, each exposed as a cold Flow of RepoResource. Each method runs its work on
 * the IO dispatcher through flowOn. A catch placed after it turns any thrown error into a single
 * ErrorResource emission, so collectors get a value instead of an exception. When the query has no
 * data and no error, the methods throw a BankingStatementError.
 */
package com.telmedor.android.banking.statements.data

import com.telmedor.android.tools.FileDownloader
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.AccountTaxDocumentsQuery
import com.telmedor.money.data.service.BankingCustomerMonthlyStatementsQuery
import com.telmedor.money.data.service.fragment.StatementFields
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

class NetworkBankingStatementsRepository(
  private val fileDownloader: FileDownloader,
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider
) : BankingStatementsRepository {

  override fun fetchStatements(
    useCache: Boolean
  ): Flow<RepoResource<List<BankingCustomerMonthlyStatementsQuery.Statement>>> {
    return flow<RepoResource<List<BankingCustomerMonthlyStatementsQuery.Statement>>> {
      val query = BankingCustomerMonthlyStatementsQuery()
      // With useCache true a cached result may answer the query, while false always goes to the
      // network.
      val cachePolicy = if (useCache) {
        ApolloCachePolicy.CACHE_FIRST
      } else {
        ApolloCachePolicy.NETWORK_ONLY
      }

      // Only the data and error parts of the result are used, and either may be null.
      val (_, data, error) = apolloService.query(query, cachePolicy = cachePolicy)

      // Success needs every link of the chain to be non-null, and an empty statements list still
      // counts as success.
      data?.consumerBankingCustomer?.statements?.let {
        emit(SuccessResource(it))
      } ?: run {
        // The Apollo error is preferred over the generic message, so the catch below reports the
        // underlying cause.
        error?.let { throw it } ?: throw BankingStatementError("Unable to fetch Monthly Statements")
      }

    }.flowOn(dispatchers.io())
      .catch {
        emit(ErrorResource(it))
      }
  }

  override fun downloadStatement(url: String, filename: String): Flow<RepoResource<File>> {
    return callbackFlow<RepoResource<File>> {
      fileDownloader.download(
        url = url,
        fileName = filename,
        useAuthentication = true
      ) { resource: RepoResource<File> ->
        val downloadedFile = (resource as? SuccessResource)?.payload

        if (downloadedFile != null) {
          // trySendBlocking waits until the channel takes the file, so the success is queued
          // before close ends the flow.
          trySendBlocking(SuccessResource(downloadedFile))
          close()
        } else {
          // Any non-success resource, or a success without a payload, lands here, and
          // resource.error is passed along with the message.
          throw BankingStatementError("Unable to fetch Monthly Statements", resource.error)
        }
      }

      // wait for download from the FileDownloader to complete and callback is invoked; a
      // downloaded file closes the channel, so the flow ends after it
      awaitClose()
    }.flowOn(dispatchers.io())
      .catch {
        emit(ErrorResource(it))
      }
  }

  override fun fetchTaxDocuments(): Flow<RepoResource<List<StatementFields>>> {
    return flow<RepoResource<List<StatementFields>>> {
      val query = AccountTaxDocumentsQuery()
      val cachePolicy = ApolloCachePolicy.NETWORK_FIRST

      val (_, data, error) = apolloService.query(query, cachePolicy = cachePolicy)

      // Each tax document is reduced to its StatementFields fragment, and a null anywhere in the
      // chain leaves this null.
      val taxDocuments = data?.consumerBankingCustomer?.taxDocuments
        ?.map { taxDocument -> taxDocument.statementFields }

      taxDocuments?.let {
        emit(SuccessResource(it))
      } ?: run {
        error?.let { throw it } ?: throw BankingStatementError("Unable to fetch Tax Documents")
      }
    }.flowOn(dispatchers.io())
      .catch {
        emit(ErrorResource(it))
      }
  }

  companion object {
    const val TAG = "NetworkBankingStatementsRepository"
  }
}
