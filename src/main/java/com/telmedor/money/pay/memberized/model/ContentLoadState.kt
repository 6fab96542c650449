package com.telmedor.money.pay.memberized.model

/**
 * State for content loading operations
 */
public enum class ContentLoadState {
  /** Initial or idle state */
  Idle,

  /** Loading additional paginated items */
  LoadingMore,

  /** Refresh is in progress */
  Refreshing,
}
