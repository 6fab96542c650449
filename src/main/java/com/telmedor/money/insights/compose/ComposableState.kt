package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable

/**
 * Represents part of the state that is associated with a UI component. This provides a way
 * [InsightCardState] can associate behavior with the current state and render dedicated [Content].
 */
interface ComposableState {

  /**
   * Composable content that represents a section dedicated to expressing and manipulating a
   * part of [InsightCardState].
   */
  @Composable
  fun Content() {
  }
}
