/*
 * Provides the Compose parts of an address form: a contract for reading and writing a form
 * address, a pop-up list of address suggestions, and a dropdown for picking a US state. Both lists
 * color their rows by index parity and report the picked item through a callback, so the caller
 * owns the chosen value and whether the list is shown. The suggestion list measures one row once
 * and then caps its height at visibleLimit rows. The state menu keeps only its own open flag. The
 * test tags on the nodes are the same literals that AddressFormDataViewImplTestTags declares.
 */
package com.telmedor.android.address

import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCase
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.addresssuggestion.data.AddressSuggestion
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.ui.spinners.states.USState

/**
 * Contract for a form holding an address. initialAddress and setAddress both allow null, while
 * currentAddress is declared non-null, so an implementer must always build some FormAddress.
 */
interface AddressFormDataView {
    val initialAddress: FormAddress?

    fun setAddress(address: FormAddress?)

    fun currentAddress(): FormAddress

    /**
     * Suggestion use case that the implementer supplies alongside the address.
     */
    val addressSuggestions: GetSuggestionsUseCase
}

// Alternates the background of selectable items between even and odd rows
private fun Int.selectableItemBackgroundColor() =
    if (this % 2 == 0) neutral0 else neutral200

/**
 * Shows the suggestions in an animated card whose list scrolls once it holds more than
 * visibleLimit rows. Tapping a row only calls onSuggestionClicked, so hiding the list or replacing
 * the suggestions is up to the caller.
 */
@Composable
fun Suggestions(
    modifier: Modifier = Modifier,
    visible: Boolean,
    suggestions: List<AddressSuggestion>,
    visibleLimit: Int,
    onSuggestionClicked: (AddressSuggestion) -> Unit,
) {
    Column(modifier = modifier) {
        // Pixel height of the first row that reports its size; 0 means no row has been measured
        // yet. The value is remembered outside AnimatedVisibility, so it survives the card being
        // hidden and shown again.
        var suggestionHeight by remember { mutableIntStateOf(0) }
        AnimatedVisibility(visible = visible) {
            val defaults = SurfaceCardStyleDefaults()
            // Shape, shadow and border all come from the shared card style defaults.
            Surface(
                modifier = Modifier.testTag("address_form_suggestions_overlay"),
                shape = defaults.shape,
                shadowElevation = defaults.elevation,
                border = defaults.border,
            ) {
                // Limits the list to visibleLimit rows once the height of one row is known
                val maxHeight = if (suggestionHeight > 0) {
                    // For example, a 120 px row with visibleLimit 3 caps the list at 360 px,
                    // converted to dp for the current density.
                    with(LocalDensity.current) { (suggestionHeight * visibleLimit).toDp() }
                } else {
                    // Before any row is measured, the cap is a hairline. Because verticalScroll
                    // still measures each row at full height, the first row can report its size,
                    // which triggers recomposition with the real cap.
                    hairlineWidth()
                }
                Column(
                    modifier =
                    Modifier
                        .background(neutral0)
                        .fillMaxWidth()
                        .heightIn(max = maxHeight)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The row index drives the alternating background, so the stripes follow the
                    // order of the suggestion list.
                    suggestions.forEachIndexed { index, suggestion ->
                        Column(
                            modifier =
                            Modifier
                                .clickable { onSuggestionClicked(suggestion) }
                                .onGloballyPositioned {
                                    // Only the first report is stored, so every row is assumed to
                                    // be as tall as that one, and later size changes are ignored.
                                    if (suggestionHeight == 0) suggestionHeight = it.size.height
                                }
                                .fillMaxWidth()
                                .background(index.selectableItemBackgroundColor())
                                .padding(horizontal = mediumPadding())
                                .padding(vertical = smallPadding())
                                .testTag("address_form_selectable_suggestion"),
                            verticalArrangement = Arrangement.spacedBy(xxSmallPadding()),
                        ) {
                            // First line: the street, plus street2 when it is present.
                            Text(
                                text = suggestion.formattedStreetDisplay,
                                modifier = Modifier.testTag("address_form_suggestion_layout_line_1"),
                                style = withColor(workmateTypography.body, neutral1900),
                            )
                            // Second line: the city, state and zip.
                            Text(
                                text = suggestion.formattedCityStateZip,
                                modifier = Modifier.testTag("address_form_suggestion_layout_line_2"),
                                style = withColor(workmateTypography.body, neutral1900),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * For example, Springfield, IL and 62701 give "Springfield, IL 62701". Empty parts still keep
 * their separators, so an empty city gives ", IL 62701".
 */
private val AddressSuggestion.formattedCityStateZip: String
    get() = "$city, $state $zip"

/**
 * Adds ", street2" only when street2 is non-null and not empty. For example, "1 Main St" with "Apt
 * 4" gives "1 Main St, Apt 4", while a null or "" street2 gives just "1 Main St".
 */
private val AddressSuggestion.formattedStreetDisplay: String
    get() = "$street1${street2?.let { if (it.isNotEmpty()) ", $street2" else "" } ?: ""}"

/**
 * A read-only field shows the selected state's postal code and anchors a menu listing every
 * USState. Choosing a state closes the menu and calls onSelect; the field and check mark change
 * only when the caller passes the new state back as selected.
 */
@Composable
fun USStateSelectionMenu(
    modifier: Modifier = Modifier,
    label: String,
    selected: USState?,
    isError: Boolean,
    onSelect: (USState) -> Unit,
) {
    // Open flag local to this composable; it is toggled through the box's expand callback and
    // cleared by dismissal or by a choice.
    var expanded by remember { mutableStateOf(false) }
    // Entries come in the enum's declaration order, so the menu lists states in USState's order.
    val items = USState.entries
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        // With no selection, the field shows an empty string.
        val postalCode = selected?.postalCode ?: ""
        // The value comes only from selected. The empty onValueChange is paired with a disabled,
        // read-only field that the menu anchor treats as not editable.
        ThemedTextField(
            value = postalCode,
            onValueChange = {},
            modifier =
            Modifier
                .fillMaxWidth()
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                .testTag("address_form_state_input"),
            enabled = false,
            readOnly = true,
            label = {
                Text(
                    text = label,
                    style = withColor(workmateTypography.smallMedium, neutral1400),
                )
            },
            trailingIcon = {
                if (expanded) {
                    // The chevron points up while the menu is open; both icons are decorative,
                    // with no content description.
                    Iconography.CHEVRON_UP.Icon(contentDescription = null)
                } else {
                    Iconography.CHEVRON_DOWN.Icon(contentDescription = null)
                }
            },
            isError = isError,
        )
        // Uses the box's own menu, tied to the same expanded flag as the anchor.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(neutral0),
        ) {
            // Uses the same even/odd striping as the suggestion rows.
            items.forEachIndexed { index, state ->
                Row(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(index.selectableItemBackgroundColor())
                        .clickable {
                            expanded = false
                            // Leaves selected unchanged here; the check mark moves only after the
                            // caller passes back the new state.
                            onSelect(state)
                        }
                        .padding(horizontal = mediumPadding(), vertical = smallPadding())
                        .testTag(
                            AddressFormDataViewImplTestTags.selectableStateOption(state),
                        ),
                    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = state.stateName,
                        modifier = Modifier.weight(1f),
                        style = withColor(workmateTypography.bodyMedium, neutral1900),
                    )
                    // Compares each state with selected, so a null selection marks no row.
                    if (state == selected) {
                        Iconography.CHECK.Icon(
                            contentDescription = null,
                            tint = brand800,
                        )
                    }
                }
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun AddressFormDataViewLayoutPreview() {
    GustoTheme {
    }
}
