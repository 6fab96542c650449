/*
 * Closed, serializable set of three argument-free destinations for the connected-accounts flow.
 */
package com.telmedor.money.banking.connectedAccounts.view

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs each subclass of this sealed class annotated too, as all three are.
 */
@Serializable
sealed class ConnectedAccountsRoute {
    @Serializable
    data object ConnectedAccountsOptionsScreen : ConnectedAccountsRoute()

    @Serializable
    data object LinkAccountScreen : ConnectedAccountsRoute()

    @Serializable
    data object AddCardDetailsScreen : ConnectedAccountsRoute()
}
