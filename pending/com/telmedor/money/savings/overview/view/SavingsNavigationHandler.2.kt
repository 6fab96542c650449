package com.telmedor.money.savings.overview.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun featureNavigator(): SavingsNavigationHandler? {
    val context = LocalContext.current
    // Yields null when the hosting context does not implement the handler.
    return context as? SavingsNavigationHandler
}
