package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Checks once a second whether the current capture state reports manual capture as enabled,
 * and stops checking once it does.
 */
internal suspend fun runManualCaptureEnabledChecker(
    workflow: SelfieWorkflow,
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    stillChecking: Ref.BooleanRef,
) {
    // A cleared flag skips all polling.
    if (!stillChecking.element) return

    delay(1000)

    while (true) {
        context.actionSink.send(
            workflow.action {
                val state = this@action.state
                if (state is CaptureState && state.manualCaptureEnabled) {
                    // Assigning the same state back changes nothing; only clearing the flag
                    // matters.
                    this@action.state = state
                    stillChecking.element = false
                }
            },
        )

        // If the action has not run yet, the flag is still set and the loop polls again after
        // another second.
        if (stillChecking.element) {
            delay(1000)
        } else {
            break
        }
    }
}
