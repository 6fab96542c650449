package com.telmedor.benefits.model

/**
 * UI state for the retirement "View Account" card.
 */
sealed interface RetirementCardState {
  /**
   * These states carry no data, so each one is a single shared instance.
   */
  data object Loading : RetirementCardState

  data object Hidden : RetirementCardState

  data object Visible : RetirementCardState
}
