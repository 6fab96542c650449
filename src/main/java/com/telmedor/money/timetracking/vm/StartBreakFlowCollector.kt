/*
 * Converts each start-break mutation result into shift info for the downstream collector. Errors
 * are posted through the view model and emit null. Successes map the updated shift; when that
 * shift holds no open break, an error report is logged before the shift is still emitted.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.StartShiftBreakMutation
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import kotlinx.coroutines.flow.FlowCollector

class StartBreakFlowCollector(
    private val collector: FlowCollector<ShiftInfoUI?>,
    private val viewModel: TimeTrackingViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unchecked cast: upstream must emit RepoResource values, or a ClassCastException is
        // thrown here.
        val repoResource = value as RepoResource<StartShiftBreakMutation.Data>
        collector.emit(
            when (repoResource) {
                is ErrorResource -> {
                    viewModel.postError(repoResource.error, message = "Failed to start break")
                    null
                }

                else -> {
                    val shiftInfo: ShiftInfoUI? =
                        repoResource.payload?.startShiftBreak?.updatedShift?.toShiftInfoUI()
                    // An open break is one whose endTime is null; the first such break is taken.
                    val breakStartedTime = shiftInfo?.breaks?.firstOrNull { it.endTime == null }
                    // The returned shift has no open break: report it with the shift id and user errors
                    if (shiftInfo != null && breakStartedTime == null) {
                        // A missing id becomes the text "null" through toString.
                        val shiftId = repoResource.payload?.startShiftBreak?.updatedShift?.shiftFields?.id.toString()
                        val userErrors = buildMap {
                            repoResource.payload?.startShiftBreak?.userErrorPayload?.userErrors?.forEach {
                                // Keyed by argument, so a repeated argument keeps only its last
                                // message.
                                put(it.timeTrackingUserErrorFields.argument, it.timeTrackingUserErrorFields.message)
                            }
                        }
                        Log.notifyException(
                            throwable = BreakStartedButNotReturnedThrowable(shiftId = shiftId, userErrors = userErrors),
                            severity = Log.Severity.ERROR,
                            message = "Something wrong happened starting the break"
                        )
                    }
                    // Emitted even when no open break was found, so collectors still receive the
                    // updated shift.
                    shiftInfo
                }
            }
        )
    }
}
