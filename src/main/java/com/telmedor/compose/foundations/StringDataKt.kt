@file:JvmName("StringDataKt")

package com.telmedor.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Helper function to convert StringData to an actual String.
 *
 * - [StringData.RawValue] returns the raw value directly.
 * - [StringData.Resource] looks up the internationalized string resource.
 */
@Composable
fun StringData.asString(): String = when (this) {
    is StringData.RawValue -> value
    is StringData.Resource -> if (formatArgs.isEmpty()) {
        stringResource(resId)
    } else {
        // The spread is required, because passing the list itself would supply it as a single
        // format argument.
        stringResource(resId, *formatArgs.toTypedArray())
    }
}
