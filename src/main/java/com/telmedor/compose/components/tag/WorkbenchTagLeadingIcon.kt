package com.telmedor.compose.components.tag

import com.telmedor.compose.foundations.ActionIcons

/**
 * Three-state leading-icon selector for [WorkbenchTag].
 *
 * - [RoleDefault] — render the role default icon ([WorkbenchTagRole.defaultIcon]).
 * - [Custom] — render a caller-supplied [ActionIcons].
 * - [None] — suppress the leading icon entirely.
 */
public sealed interface WorkbenchTagLeadingIcon {
    /** Render the role's default leading icon. */
    public data object RoleDefault : WorkbenchTagLeadingIcon

    /** Render a caller-supplied leading icon. */
    public data class Custom(
        val icon: ActionIcons,
    ) : WorkbenchTagLeadingIcon

    /** Suppress the leading icon. */
    public data object None : WorkbenchTagLeadingIcon
}
