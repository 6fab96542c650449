package com.telmedor.money.pay.tracker.view

/**
 * Represents an empty action, does nothing.
 */
object EmptyAction : () -> Unit {
  /**
   * A single shared instance serves as the no-op wherever a callback is required.
   */
  override fun invoke() {}
}
