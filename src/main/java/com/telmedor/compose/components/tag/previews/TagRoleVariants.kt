package com.telmedor.compose.components.tag.previews

import androidx.compose.runtime.Composable
import com.telmedor.compose.components.tag.WorkbenchTag
import com.telmedor.compose.components.tag.WorkbenchTagLeadingIcon
import com.telmedor.compose.components.tag.WorkbenchTagRole
import com.telmedor.compose.components.tag.WorkbenchTagStyle
import com.telmedor.compose.foundations.StringData

/**
 * Renders four tag variants for a given [role]: Filled with default icon, Filled without
 * icon, Outlined with default icon, Outlined without icon.
 */
@Composable
internal fun TagRoleVariants(role: WorkbenchTagRole) {
    // leadingIcon is left unset here, so this variant shows WorkbenchTag's own default for that
    // parameter.
    WorkbenchTag(label = StringData.RawValue(role.name), role = role, style = WorkbenchTagStyle.Filled)
    // None suppresses the icon, so this sits beside the previous call to compare one style with
    // and without it.
    WorkbenchTag(
        label = StringData.RawValue(role.name),
        role = role,
        style = WorkbenchTagStyle.Filled,
        leadingIcon = WorkbenchTagLeadingIcon.None,
    )
    WorkbenchTag(label = StringData.RawValue(role.name), role = role, style = WorkbenchTagStyle.Outlined)
    WorkbenchTag(
        label = StringData.RawValue(role.name),
        role = role,
        style = WorkbenchTagStyle.Outlined,
        leadingIcon = WorkbenchTagLeadingIcon.None,
    )
}
