/*
 * Emits one ErrorResource into a File flow for a caught failure, keeping any PayThrowable as is.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.pay.model.PayThrowable
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<File>>.handleDownloadPaycheckError(e: Throwable) {
  // Other errors go to classifyHttp, and the status code stays null unless e is a
  // ResponseThrowable.
  val error = e as? PayThrowable ?: PayThrowable.classifyHttp(e.message, (e as? ResponseThrowable)?.responseCode, e)
  emit(ErrorResource(error))
}
