/*
 * Sends an action at once, with no delay, and passes that action's updater to setWebRtcErrorOutput
 * so the method acts on the state inside it.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal suspend fun sendWebRtcErrorOutput(
    workflow: SelfieWorkflow,
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
) {
    context.actionSink.send(
        workflow.action {
            workflow.setWebRtcErrorOutput(this)
        },
    )
}
