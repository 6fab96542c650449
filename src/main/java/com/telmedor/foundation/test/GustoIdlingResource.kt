/*
 * Espresso idling resource whose idle state is switched by hand with setIdleState; it starts idle,
 * and Espresso waits while it reports busy.
 */
package com.telmedor.foundation.test

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

class GustoIdlingResource : IdlingResource {
  @Volatile private var callback: IdlingResource.ResourceCallback? = null

  private val isIdleNow = AtomicBoolean(true)

  override fun getName(): String {
    return this::class.java.name
  }

  override fun isIdleNow(): Boolean {
    return isIdleNow.get()
  }

  override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
    this.callback = callback
  }

  fun setIdleState(idle: Boolean) {
    isIdleNow.set(idle)
    // Only the switch to idle notifies the registered callback; going busy just changes the flag
    // that isIdleNow reads.
    if (idle) {
      callback?.onTransitionToIdle()
    }
  }
}
