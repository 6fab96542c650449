/*
 * Holds three composable RowScope lambdas, each drawing one fixed English Text label, so each can
 * only be invoked inside a RowScope.
 */
package com.telmedor.manifest.nav.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val lambda1831281850: @Composable RowScope.() -> Unit = {
    Text("Switch Accounts")
}

internal val lambdaN1837690443: @Composable RowScope.() -> Unit = {
    Text("Sign Out")
}

internal val lambdaN1417401821: @Composable RowScope.() -> Unit = {
    Text("Developer Options")
}
