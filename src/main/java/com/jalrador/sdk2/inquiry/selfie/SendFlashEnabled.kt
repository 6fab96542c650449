/*
 * After a three-second wait, sends an action that sets the flash state to enabled, but only if the
 * workflow is still in the capture state; otherwise the action does nothing.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay

internal suspend fun sendFlashEnabled(
    workflow: SelfieWorkflow,
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
) {
    delay(3000)
    context.actionSink.send(
        workflow.action {
            (state as? SelfieState.Capture)?.let { capture ->
                state = capture.copy(flashState = SelfieState.FlashState.Enabled)
            }
        },
    )
}
