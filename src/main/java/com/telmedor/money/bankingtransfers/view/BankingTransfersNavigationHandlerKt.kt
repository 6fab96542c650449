@file:JvmName("BankingTransfersNavigationHandlerKt")

package com.telmedor.money.bankingtransfers.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Returns the navigation handler from the current context, or null if the context doesn't implement it.
 */
@Composable
internal fun featureNavigator(): BankingTransfersNavigationHandler? {
    val context = LocalContext.current
    // The context is not unwrapped, so a wrapper around an implementing activity yields null.
    return when (context) {
        is BankingTransfersNavigationHandler -> context
        else -> null
    }
}
