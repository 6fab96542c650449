/*
 * Models the card header as one of three cases: nothing, a title with an optional dismiss
 * callback, or caller-supplied composable content.
 */
package com.telmedor.compose.components.card

import androidx.compose.runtime.Composable

import com.telmedor.compose.foundations.StringData

sealed interface WorkbenchCardHeader {
    data object None : WorkbenchCardHeader

    /**
     * onDismiss defaults to null, so a title-only header needs no callback.
     */
    data class TitleLabel(
        val title: StringData,
        val onDismiss: (() -> Unit)? = null,
    ) : WorkbenchCardHeader

    data class Custom(val content: @Composable () -> Unit) : WorkbenchCardHeader
}
