/*
 * Renders an interactive preview of CheckboxSelectCardGroup with three fixed options, a remembered
 * list of selected options and a toggle that controls whether the group is enabled. The group's
 * onSelect callback adds options to the state list or removes them. Both the header text and the
 * group read that list, so each change recomposes them. The toggle writes canSelect, which feeds
 * the group's enabled flag.
 */
package com.telmedor.compose.select.card.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.toggle.HorizontalToggle

@Composable
public fun CheckboxSelectCardGroupPreview() {
    // Ids "1", "2" and "3" become options titled "Option 1" to "Option 3"; subtext and footnote
    // are the same for all three.
    val options = listOf("1", "2", "3").map { id ->
        SelectCardPreviewOption(
            id = id,
            title = "Option $id",
            subtext = "Subtext",
            footnote = "Footnote",
        )
    }
    // A snapshot state list, so add and remove trigger recomposition; remember keeps it across
    // recompositions of this composable.
    val selectedOptions = remember { mutableStateListOf<SelectCardPreviewOption>() }
    // Starts at true; this is set apart from the toggle's initialSelectedOption, so no code links
    // the two starting values.
    var canSelect by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral0)
            .padding(
                horizontal = mediumPadding(),
                vertical = largePadding(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // joinToString uses the default ", " separator: with options 1 and 3 selected this shows
        // "Selections: 1, 3", and with none it shows "Selections: ".
        Text("Selections: ${selectedOptions.joinToString { option -> option.id }}")
        CheckboxSelectCardGroup(
            modifier = Modifier
                .padding(top = mediumPadding()),
            items = options,
            selectedItems = selectedOptions,
            enabled = canSelect,
            onSelect = { option, isSelected ->
                if (isSelected) {
                    // The option is appended to the end of the list, so the header lists options
                    // in the order they were picked.
                    selectedOptions.add(option)
                } else {
                    // Removal uses data class equality, dropping the first entry equal in all
                    // fields; nothing changes if no entry matches.
                    selectedOptions.remove(option)
                }
            },
        )
        Text(
            "Enabled:",
            Modifier.padding(top = mediumPadding()),
            style = MaterialTypography().h5.withColor(neutral1900),
        )
        // Each pick sets canSelect to the chosen option's value, which the group receives as
        // enabled on the next recomposition.
        HorizontalToggle(
            modifier = Modifier
                .padding(top = xxSmallPadding()),
            options = BooleanToggleOption.entries,
            initialSelectedOption = BooleanToggleOption.YES,
            onSelectOption = { option -> canSelect = option.value },
        )
    }
}
