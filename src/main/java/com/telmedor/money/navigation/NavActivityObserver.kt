/*
 * Adapts a Kotlin function to a lifecycle Observer and passes each changed value straight to that
 * function.
 */
package com.telmedor.money.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NavActivityObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: T) {
    function(value)
  }

  // Adapters wrapping the same function are equal
  override fun equals(other: Any?): Boolean {
    // Any Observer that is also a FunctionAdapter can match, not only this class.
    if (other !is Observer<*> || other !is FunctionAdapter) {
      return false
    }

    // Two wrappers of one function instance are treated as the same observer.
    return functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
