/*
 * Reports the login home page view to the login catalog once, because the Unit key keeps the
 * effect from restarting on recomposition.
 */
package com.telmedor.foundation.login.view.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.telmedor.foundation.login.catalog.login.LoginCatalog

@Composable
internal fun ViewLoginHomeLoginFlowEffect(loginCatalog: LoginCatalog) {
    LaunchedEffect(Unit) {
        loginCatalog.viewPageLoginHomeLoginFlow()
    }
}
