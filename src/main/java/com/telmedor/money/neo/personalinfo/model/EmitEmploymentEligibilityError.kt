package com.telmedor.money.neo.personalinfo.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an employment eligibility update error resource to the flow.
 *
 * This function is called when the employment eligibility update process encounters an error.
 * It emits an error resource wrapping the throwable.
 *
 * @param e The throwable encountered during the update process.
 * @receiver FlowCollector<RepoResource<Boolean>> The flow collector to emit results.
 */
private suspend fun FlowCollector<RepoResource<Boolean>>.emitEmploymentEligibilityError(e: Throwable) {
    // Emit an error resource wrapping the throwable
    emit(ErrorResource(e))
}
