/*
 * Builds a preview grid with one row per tag role, each row holding that role's four style and
 * leading-icon variants.
 */
package com.telmedor.compose.components.tag.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.tag.WorkbenchTagRole
import com.telmedor.compose.theme.WorkbenchTheme

/** Shows every role with each of its style and leading-icon variants. */
@UIModePreviews
@Composable
private fun WorkbenchTagMatrixPreview() {
    WorkbenchTheme(false) {
        Column {
            // Looping over the enum entries means any newly added role gets its own row without
            // editing this preview.
            WorkbenchTagRole.entries.forEach { role ->
                Row {
                    TagRoleVariants(role)
                }
            }
        }
    }
}
