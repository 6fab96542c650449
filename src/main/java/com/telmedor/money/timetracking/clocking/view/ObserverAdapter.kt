/*
 * Wraps a function as an Observer whose equality and hash come from the wrapped function, so
 * adapters around the same function match.
 */
package com.telmedor.money.timetracking.clocking.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
  private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    // Any object that is both an Observer and a FunctionAdapter is compared by delegate;
    // everything else is unequal.
    if (other is Observer<*> && other is FunctionAdapter) {
      val thisFun = this.functionDelegate
      val thatFun = other.functionDelegate
      return thisFun == thatFun
    }
    return false
  }

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(value: T) = function(value)
}
