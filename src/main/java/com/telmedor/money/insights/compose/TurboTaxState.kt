/*
 * Holds a link target and whether it opens externally for TurboTax cards, and its Content()
 * renders nothing.
 */
package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable

data class TurboTaxState(
    val href: String,
    val isExternal: Boolean,
) : ComposableState {
    @Composable
    override fun Content() {
    }
}
