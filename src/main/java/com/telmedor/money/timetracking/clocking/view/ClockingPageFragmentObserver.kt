/*
 * Adapts a Kotlin function into a LiveData Observer whose equality and hash come from the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package com.telmedor.money.timetracking.clocking.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// @formatter:off
private class ClockingPageFragmentObserver<T>(private val f: (value: T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return f
    }

    /**
     * Another object is equal only if it is also an Observer exposing a function delegate equal to
     * f.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        f.invoke(value)
    }

}
// @formatter:on
