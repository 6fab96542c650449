package com.telmedor.compose.components.card

import androidx.compose.runtime.Composable

import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.IconRepresentable
import com.telmedor.compose.foundations.StringData

/** Footer slot content model for [WorkbenchCard]. */
sealed interface WorkbenchCardFooter {
    /**
     * Footer row with a label and a trailing icon, [ActionIcons.CHEVRON_RIGHT] by default.
     */
    data class Chinstrap(
        val label: StringData,
        val onClick: () -> Unit,
        val role: ChinstrapRole = ChinstrapRole.None,
        val showRoleIcon: Boolean = false,
        val trailingIcon: IconRepresentable = ActionIcons.CHEVRON_RIGHT,
    ) : WorkbenchCardFooter

    data object None : WorkbenchCardFooter
    /**
     * Data class equality compares [content] by reference, so a fresh lambda makes otherwise
     * identical instances unequal.
     */
    data class Custom(val content: @Composable () -> Unit) : WorkbenchCardFooter
}
