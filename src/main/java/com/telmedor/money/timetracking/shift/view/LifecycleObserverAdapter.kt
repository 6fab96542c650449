/*
 * Wraps a (T) -> Unit lambda as a LiveData Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same lambda instance compare equal.
 */
package com.telmedor.money.timetracking.shift.view

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to [androidx.lifecycle.Observer], comparing by the wrapped function.
 */
private class LifecycleObserverAdapter<T>(
    private val function: (T) -> Unit
) : androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is androidx.lifecycle.Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
