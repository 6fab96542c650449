/*
 * Adapts a function into an Observer that passes each changed value to it, with equality and hash
 * taken from that function.
 */
package com.telmedor.benefits.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class BenefitsHostFragmentSamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any Observer that is also a FunctionAdapter wrapping an equal function,
            // whatever its class.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate() = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
