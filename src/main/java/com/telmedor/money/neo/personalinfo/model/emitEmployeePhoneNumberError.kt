package com.telmedor.money.neo.personalinfo.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch block of the employee phone number update flow:
 * emits the caught error as an [ErrorResource].
 */
internal suspend fun FlowCollector<RepoResource<Boolean>>.emitEmployeePhoneNumberError(e: Throwable) {
    // e is never rethrown; collectors receive it only as an ErrorResource value.
    emit(ErrorResource(e))
}
