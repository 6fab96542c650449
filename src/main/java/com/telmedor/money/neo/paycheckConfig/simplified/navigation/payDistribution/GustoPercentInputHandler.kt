/*
 * Forwards each Gusto percent input string to the state holder as a function value.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

internal class GustoPercentInputHandler(
    private val stateHolder: CustomizeAmountsStateHolder
) : (String) -> Unit { override fun invoke(percent: String) = stateHolder.onGustoPercentInputChanged(percent) }
