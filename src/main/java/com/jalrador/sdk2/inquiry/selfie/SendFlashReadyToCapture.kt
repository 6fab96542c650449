/*
 * After a one-second wait, sends an action that marks the flash as ready to capture, changing
 * state only while the workflow is still in the capture state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay

internal suspend fun sendFlashReadyToCapture(
    workflow: SelfieWorkflow,
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
) {
    delay(1000)
    context.actionSink.send(
        workflow.action {
            (state as? SelfieState.Capture)?.let { capture ->
                state = capture.copy(flashState = SelfieState.FlashState.ReadyToCapture)
            }
        },
    )
}
