/*
 * Starts a button's auto-submit countdown by sending an action that puts a new timer, set to the
 * button's full interval, into the displayed state.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent

private fun startAutoSubmit(
  context: StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, Any>.RenderContext,
  workflow: UiWorkflow,
  state: UiState,
  component: ButtonComponent
) {
  context.actionSink.send(workflow.action {
    state as UiState.Displaying
    this.state =
      state.copy(
        autoSubmit = UiState.Displaying.AutoSubmit(
          component = component,
          countdown = component.autoSubmitIntervalSeconds!!,
          countdownText = component.autoSubmitCountdownText
            ?.replace(
              "{time}",
              component.autoSubmitIntervalSeconds!!.toString()
            )
        )
      )
  })
}
