package com.telmedor.money.banking.lifeaftergusto.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telmedor.money.banking.lifeaftergusto.view.LifeAfterGustoDirectDepositModalRoute

/**
 * Registers the [LifeAfterGustoModalNavRoute] destination, which shows the
 * Life After Gusto direct deposit modal route.
 *
 * @param onDismiss called when the user closes the flow.
 */
fun NavGraphBuilder.lifeAfterGustoNavGraph(onDismiss: () -> Unit) {
    // Registered by type, so navigating with a LifeAfterGustoModalNavRoute instance opens this
    // destination, its fields serialized into the route.
    composable<LifeAfterGustoModalNavRoute> {
        LifeAfterGustoDirectDepositModalRoute(onDismiss = onDismiss)
    }
}
