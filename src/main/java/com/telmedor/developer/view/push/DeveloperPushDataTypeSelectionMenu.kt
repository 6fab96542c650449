/*
 * Renders a drop-down picker of push data types. A read-only text field acts as the anchor and
 * toggles a menu listing every type except UNKNOWN. The open/closed flag lives only inside this
 * composable. Picking an entry closes the menu and then hands the chosen type to the caller
 * through onSelect.
 */
package com.telmedor.developer.view.push

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1500
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.developer.R
import com.telmedor.developer.model.push.DeveloperPushDataType

@Composable
fun DeveloperPushDataTypeSelectionMenu(
    modifier: Modifier = Modifier,
    onSelect: (DeveloperPushDataType) -> Unit,
) {
    // Remembered across recompositions so the menu stays open or closed until a tap, selection or
    // dismissal changes it; it starts closed.
    var expanded by remember { mutableStateOf(false) }
    // Each expand request flips the flag rather than using the requested value, so a second tap on
    // the field closes an open menu.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        // Read-only with a no-op change handler, so the field serves only as the tap target and
        // label; the chevron mirrors the expanded flag.
        ThemedTextField(
            value = "",
            onValueChange = {},
            readOnly = true,
            label = {
                Text(
                    text = stringResource(R.string.developer_settings_push_data_type_label),
                    style = withColor(workmateTypography.small, neutral1500),
                )
            },
            trailingIcon = {
                if (expanded) Iconography.CHEVRON_UP.Icon(contentDescription = null)
                else Iconography.CHEVRON_DOWN.Icon(contentDescription = null)
            },
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(neutral0),
        ) {
            // UNKNOWN is filtered out before indexing, so the alternating stripe colours count
            // only visible rows: the first shown type gets neutral0, the second neutral200, the
            // third neutral0 again.
            DeveloperPushDataType.entries.filter { it != DeveloperPushDataType.UNKNOWN }
                .forEachIndexed { index, type ->
                    val backgroundColor = if (index % 2 == 0) neutral0 else neutral200
                    Text(
                        text = type.displayName,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(backgroundColor)
                            .clickable {
                                expanded = false
                                onSelect(type)
                            }
                            .padding(horizontal = mediumPadding(), vertical = smallPadding()),
                        style = withColor(workmateTypography.bodyMedium, neutral1900),
                    )
                }
        }
    }
}
