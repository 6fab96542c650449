/*
 * Draws a developer-option row with a title area and an on/off switch, followed by a divider. The
 * item holds no checked state of its own: it asks isChecked for the value on each composition and
 * passes every flip to onToggle. Subclasses supply the string resources and these two callbacks.
 * Because the class is sealed, its subclasses must sit in this module and package.
 */
package com.telmedor.developer.model

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral400

internal sealed class ToggleableItem(
    @StringRes title: Int,
    @StringRes description: Int,
    private val isChecked: () -> Boolean,
    private val onToggle: (Boolean) -> Unit
) : DeveloperItem(title, description) {

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
            ) {
                // Weight 1 gives the header all the width the switch does not use, so the switch
                // keeps its natural size at the row's end.
                Header(modifier = Modifier.weight(1f))
                // The switch shows only what isChecked returns. After onToggle runs, it moves only
                // if that value changes and the row is recomposed.
                Switch(
                    checked = isChecked(),
                    onCheckedChange = { onToggle(it) },
                    modifier = Modifier.padding(
                        horizontal = mediumPadding(),
                        vertical = 0.dp
                    ),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = brand800,
                        checkedTrackColor = brand200,
                        checkedBorderColor = brand400,
                        uncheckedThumbColor = neutral0,
                        uncheckedTrackColor = neutral300,
                        uncheckedBorderColor = neutral400
                    )
                )
            }
            // The divider is inset at the start and top only, so it runs to the row's end edge.
            GustoDivider(
                modifier = Modifier.padding(
                    start = mediumPadding(),
                    top = mediumPadding(),
                    end = 0.dp,
                    bottom = 0.dp
                )
            )
        }
    }
}
