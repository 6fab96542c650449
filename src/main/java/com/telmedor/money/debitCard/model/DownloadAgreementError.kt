/*
 * Reports a failure to a File result flow by emitting one ErrorResource that carries the throwable
 * unchanged.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<File>>.downloadAgreementError(e: Throwable) {
    emit(ErrorResource(e))
}
