/*
 * Pairs each chart kind with a title resource and two colors, one for the past cycle and one for
 * the current cycle. It is internal, so only this module can choose a config.
 */
package com.telmedor.money.dashboard.view.components

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.Brand300
import com.telmedor.compose.theme.Brand500
import com.telmedor.compose.theme.Error300
import com.telmedor.compose.theme.Error900
import com.telmedor.money.dashboard.R

internal sealed interface ChartConfig {
    val titleRes: Int
    val pastCycleColor: Color
    val currentCycleColor: Color

    object Income : ChartConfig {
        override val titleRes = R.string_2.money_chart_income_title
        override val pastCycleColor = Brand300
        override val currentCycleColor = Brand500
    }

    object Spend : ChartConfig {
        override val titleRes = R.string_2.money_chart_spend_title
        /**
         * Spend uses the error palette where Income uses the brand palette, and in both the
         * current cycle takes the higher-numbered shade.
         */
        override val pastCycleColor = Error300
        override val currentCycleColor = Error900
    }
}
