/*
 * Bundles an error action's modifier, label string resource and click handler; only onClick lacks
 * a default.
 */
package com.telmedor.compose.error.config

import androidx.annotation.StringRes
import androidx.compose.ui.Modifier
import com.telmedor.compose.R

public data class ErrorActionConfig(
    val modifier: Modifier = Modifier,
    @get:StringRes val textRes: Int = R.string.common_try_again,
    val onClick: () -> Unit,
)
