/*
 * Waits one second, then sends an action that lowers the manual-capture countdown by one, but only
 * while the state is still that countdown.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay

internal suspend fun countDownToManualCapture(
    workflow: SelfieWorkflow,
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
) {
    delay(1000)
    context.actionSink.send(
        workflow.action {
            (state as? SelfieState.CountdownToManualCapture)?.let { countdown ->
                if (countdown.countDown >= 1) {
                    state = countdown.copy(
                        countDown = countdown.countDown - 1,
                        selfieError = countdown.selfieError,
                    )
                }
            }
        },
    )
}
