/*
 * Waits one second, then sends an action that counts the selfie countdown down by one or, on its
 * last tick, moves the workflow into the capture state. The action checks the live state again, so
 * it changes nothing if the state has left the countdown by then.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay

internal suspend fun countDownToCapture(
    workflow: SelfieWorkflow,
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    renderState: SelfieState.CountdownToCapture,
    renderProps: SelfieWorkflow.Input,
) {
    delay(1000)
    context.actionSink.send(
        workflow.action {
            (state as? SelfieState.CountdownToCapture)?.let { countdown ->
                if (countdown.countDown > 1) {
                    // With countDown 3, the ticks give 2 and then 1; any value of 1 or less goes
                    // to capture instead.
                    state = countdown.copy(countDown = countdown.countDown - 1, selfieError = countdown.selfieError)
                } else {
                    // Some fields come from the live countdown, some from the render-time
                    // snapshot, and pose configs come from props.
                    state = SelfieState.Capture(
                        selfieError = countdown.selfieError,
                        posesNeeded = countdown.posesNeeded,
                        startCaptureTimestamp = countdown.startCaptureTimestamp,
                        cameraProperties = countdown.cameraProperties,
                        startSelfieTimestamp = renderState.startSelfieTimestamp,
                        backState = createBackState(this, showError = false),
                        poseConfigs = renderProps.poseConfigs,
                        poseScore = renderState.poseScore,
                        brightnessInfo = renderState.brightnessInfo,
                        cameraFacingMode = renderState.cameraFacingMode,
                        isFlashEnabled = renderState.isFlashEnabled,
                    )
                }
            }
        },
    )
}
