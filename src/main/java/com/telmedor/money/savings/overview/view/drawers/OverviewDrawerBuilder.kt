/*
 * Declares one composable Build() that each overview drawer implements to emit its content.
 */
package com.telmedor.money.savings.overview.view.drawers

import androidx.compose.runtime.Composable

interface OverviewDrawerBuilder {
    @Composable
    fun Build()
}
