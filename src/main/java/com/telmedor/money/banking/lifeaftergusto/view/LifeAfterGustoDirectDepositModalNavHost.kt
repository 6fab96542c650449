package com.telmedor.money.banking.lifeaftergusto.view

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.nav.LifeAfterGustoModalNavRoute
import com.telmedor.money.banking.lifeaftergusto.nav.lifeAfterGustoNavGraph

/**
 * Hosts the [lifeAfterGustoNavGraph] in its own [NavHost], starting at [LifeAfterGustoModalNavRoute].
 *
 * @param surface Where the user launched the flow.
 * @param accountId Account id passed through to the start route.
 * @param onDismiss Callback passed to the nav graph to dismiss the flow.
 */
@Composable
fun LifeAfterGustoDirectDepositModalNavHost(
    surface: LifeAfterGustoSurfaceSource,
    accountId: String? = null,
    onDismiss: () -> Unit,
) {
    // The controller is remembered per composition, so this flow's back stack stays apart from any
    // other NavHost.
    val navController = rememberNavController()
    // The route stores surface as its name string.
    NavHost(
        navController = navController,
        startDestination = LifeAfterGustoModalNavRoute(surface = surface.name, accountId = accountId),
    ) {
        // The graph decides when to call onDismiss, which can close the host.
        lifeAfterGustoNavGraph(onDismiss)
    }
}
