package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that delegates to a function.
 *
 * Two observers are equal when both are function-backed observers wrapping the same function.
 *
 * @param T the LiveData value type
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality goes by the wrapped function, so a new wrapper around the same function matches in
     * equality-based lookups such as removing an observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    /**
     * Kept consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
