/*
 * Fetches member accounts from the repository and converts them to the UI model. Any failure,
 * including one thrown during conversion, is logged at error severity, and the failed Result is
 * still returned.
 */
package com.telmedor.paychecksplitter.usecase

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository
import com.telmedor.paychecksplitter.model.PaycheckSplitterUI
import com.telmedor.paychecksplitter.model.toPaycheckSplitterUI
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetMemberSplitterAccountsUseCaseImpl @Inject constructor(
  private val repository: PaycheckSplitterRepository,
) : GetMemberSplitterAccountsUseCase {

  override suspend fun invoke(): Result<PaycheckSplitterUI> = repository
    .getMemberAccounts()
    .mapCatching { it.toPaycheckSplitterUI() }
    .onFailure { exception ->
      if (exception is CancellationException) throw exception
      Log.notifyException(
        throwable = exception,
        severity = Log.Severity.ERROR,
        message = "Failed to get member splitter accounts",
      )
    }

  companion object {
    private const val TAG = "GetMemberSplitterAccountsUseCaseImpl"
  }
}
