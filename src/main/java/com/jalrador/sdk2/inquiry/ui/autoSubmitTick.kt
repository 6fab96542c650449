/*
 * Suspends for a second, then sends a workflow action that swaps the displayed state's auto-submit
 * timer for a new one a tick lower.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay

// Waits one second, then counts the auto-submit timer down by one.
private suspend fun autoSubmitTick(
  context: StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, Any>.RenderContext,
  workflow: UiWorkflow,
  submit: UiState.Displaying.AutoSubmit,
  state: UiState
) {
  delay(1_000)
  context.actionSink.send(workflow.action {
    // The copy is built from the captured state parameter, not the action's current state, and the
    // cast throws if that state is not Displaying.
    state as UiState.Displaying
    this.state =
      state.copy(
        autoSubmit = UiState.Displaying.AutoSubmit(
          component = submit.component,
          countdown = submit.countdown - 1,
          countdownText = submit.component.autoSubmitCountdownText
            ?.replace(
              "{time}",
              (submit.countdown - 1).toString()
            )
        )
      )
  })
}
