/*
 * Adapts a (Unit) -> Unit lambda to a lifecycle Observer<Unit>, passing each onChanged value
 * straight to it.
 */
package com.telmedor.money.pay.dashboard.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PayDashboardFragmentKtSamObserver(private val function: (Unit) -> Unit) : Observer<Unit>, FunctionAdapter {
    override fun onChanged(value: Unit) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter with the same delegate; hashCode
        // follows suit.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): (Unit) -> Unit {
        return function
    }
}
