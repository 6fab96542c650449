/*
 * Renders the step where a user picks an occupation category for the company named in the state,
 * using a read-only dropdown, an animated error line and a pinned continue button. The screen
 * keeps no business state. Every value comes from RoleSelectionScreenState, and every choice goes
 * out through onCategorySelected and onContinueClicked. The caller must therefore feed the new
 * selection back before the field text and checkmark change. Only the menu's open or closed flag
 * lives inside the dropdown. Four previews render the empty, selected, error and loading states
 * from a fixed sample list.
 */
package com.telmedor.money.neo.personalinfo.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.neo.R
import com.telmedor.money.banking.R as BankingR

/**
 * Ten fixed categories, used by the previews below to fill the menu; the selected preview picks
 * the third entry by index 2.
 */
internal val sampleOccupationCategories =
    listOf(
        OccupationCategory("EXEC", "Executive/Senior Management"),
        OccupationCategory("MGR", "Manager/Supervisor"),
        OccupationCategory("PROF", "Professional"),
        OccupationCategory("TECH", "Technical"),
        OccupationCategory("SALES", "Sales"),
        OccupationCategory("ADMIN", "Administrative/Clerical"),
        OccupationCategory("CRAFT", "Craft Worker/Skilled Trade"),
        OccupationCategory("OPER", "Operative/Machine Operator"),
        OccupationCategory("LABOR", "Laborer/Helper"),
        OccupationCategory("SERVICE", "Service Worker"),
    )

/**
 * Lays out title, body, label, dropdown and error message in a scrolling column. The continue
 * button is pinned outside the scroll area, so it stays reachable however long the content grows.
 * Nothing here changes state; taps are passed straight to the two callbacks.
 */
@Composable
fun RoleSelectionScreen(
    state: RoleSelectionScreenState,
    onCategorySelected: (OccupationCategory) -> Unit,
    onContinueClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The neutral0 background is appended after the caller's modifier, so any padding the caller
    // passes sits outside the painted background.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(neutral0),
        scrollContent = {
            Column(
                modifier =
                    Modifier.padding(
                        start = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                        top = SpacingToken.Base.S800,
                        end = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                        bottom = SpacingToken.Base.S500,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // companyName is substituted into the title's format string, so the previews'
                // "Acme Corp" appears in the title.
                Text(
                    text =
                        stringResource(
                            R.string.neo_info_role_selection_title,
                            state.companyName,
                        ),
                    modifier = Modifier.fillMaxWidth().testTag("role_selection_title"),
                    color = neutral1900,
                    style = Typeface.size400,
                )
                Text(
                    text = stringResource(R.string.neo_info_role_selection_body),
                    modifier =
                        Modifier.fillMaxWidth()
                            .padding(top = SpacingToken.Base.S600)
                            .testTag("role_selection_body"),
                    color = neutral1400,
                    style = Typeface.size100,
                )
                Text(
                    text = stringResource(R.string.neo_info_role_selection_label),
                    modifier =
                        Modifier.padding(top = SpacingToken.Base.S500)
                            .testTag("role_selection_dropdown_label"),
                    color = neutral1900,
                    style = Typeface.size75.bold(),
                )
                // The same showError flag drives both the field's error styling here and the
                // message below, so the two always appear and vanish together.
                OccupationCategoryDropdown(
                    modifier =
                        Modifier.padding(top = SpacingToken.Base.S100)
                            .testTag("role_selection_dropdown"),
                    selected = state.selectedCategory,
                    categories = state.availableCategories,
                    isError = state.showError,
                    onSelect = onCategorySelected,
                )
                // While showError is false, the message takes no space; when it turns true, it
                // animates in below the dropdown.
                AnimatedVisibility(visible = state.showError) {
                    ErrorMessage(message = stringResource(R.string.neo_info_role_selection_error))
                }
            }
        },
        pinnedContent = {
            FilledButton(
                modifier =
                    Modifier.padding(SpacingToken.Base.S400)
                        .height(dimensionResource(R.dimen.neo_button_height))
                        .testTag("role_selection_continue_button"),
                textRes = R.string.common_continue,
                loading = state.isLoading,
                onClick = onContinueClicked,
            )
        },
    )
}

/**
 * Read-only exposed dropdown whose field shows the chosen category's name or a placeholder, and
 * whose menu lists every category with the selected one checked. It reports picks through onSelect
 * but never stores them, so the shown value changes only when the caller passes a new selected.
 */
@Composable
private fun OccupationCategoryDropdown(
    modifier: Modifier = Modifier,
    selected: OccupationCategory?,
    categories: List<OccupationCategory>,
    isError: Boolean,
    onSelect: (OccupationCategory) -> Unit,
) {
    // The open flag is plain remembered state, not part of the screen state; it is not saved, so a
    // re-created composition starts with the menu closed.
    var expanded by remember { mutableStateOf(false) }
    // onExpandedChange flips the flag instead of using the value the box passes in, so each tap on
    // the anchor toggles between open and closed.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        // The text is display only, hence the empty onValueChange and readOnly. The
        // PrimaryNotEditable anchor ties the menu to this field and makes a tap open the menu
        // rather than start editing.
        ThemedTextField(
            value = selected?.name ?: stringResource(R.string.neo_info_role_selection_placeholder),
            onValueChange = {},
            modifier =
                Modifier.fillMaxWidth()
                    .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                    .testTag("role_selection_dropdown_input"),
            readOnly = true,
            trailingIcon = {
                if (expanded) {
                    // The chevrons are decorative and carry no content description; the chevron
                    // points up while the menu is open and down while closed.
                    Iconography.CHEVRON_UP.Icon(contentDescription = null)
                } else {
                    Iconography.CHEVRON_DOWN.Icon(contentDescription = null)
                }
            },
            isError = isError,
            singleLine = true,
        )

        // Dismissing by tapping outside only closes the menu; no selection is reported to the
        // caller.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(neutral0),
        ) {
            // Rows alternate color by position: index 0 gets neutral0, index 1 neutral200, index 2
            // neutral0 again. Striping therefore follows list order, not the category itself.
            categories.forEachIndexed { index, option ->
                val backgroundColor = if (index % 2 == 0) neutral0 else neutral200
                // The click lambda is remembered per row and rebuilt only when onSelect or that
                // option changes, so a stable callback does not give clickable a new lambda on
                // every recomposition. It closes the menu before reporting the pick.
                val onClick =
                    remember(onSelect, option) {
                        {
                            expanded = false
                            onSelect(option)
                        }
                    }
                // Each row's test tag is derived from its category, so tests can find and tap one
                // specific option.
                Row(
                    modifier =
                        Modifier.fillMaxWidth()
                            .background(backgroundColor)
                            .clickable(onClick = onClick)
                            .padding(SpacingToken.Base.S400, SpacingToken.Base.S300)
                            .testTag(RoleSelectionScreenTestTags.selectableRowForCategory(option)),
                    horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) gives the name all width left after the checkmark, so a long name
                    // shares the row with the icon instead of pushing it out.
                    Text(
                        text = option.name,
                        modifier = Modifier.weight(1f),
                        color = neutral1900,
                        style = Typeface.size100.copy(fontWeight = FontWeight.Medium),
                    )
                    // The check marks the option equal to selected; with no selection, no row is
                    // marked.
                    if (option == selected) {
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

/**
 * Shared error line: a small alert icon beside text, both tinted error800. It is internal, so
 * other screens in the module can reuse it.
 */
@Composable
internal fun ErrorMessage(
    modifier: Modifier = Modifier,
    message: String,
) {
    // Bottom alignment puts the icon level with the bottom of the text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
        verticalAlignment = Alignment.Bottom,
    ) {
        // The icon is sized to the S400 token's value and has no description, since the text
        // beside it carries the meaning.
        Icon(
            painter = painterResource(BankingR.drawable.ic_alert_status_error),
            contentDescription = null,
            modifier = Modifier.size(SpacingToken.Base.S400.value),
            tint = error800,
        )
        GustoText(
            text = message,
            style =
                Typeface.size50.copy(fontWeight = FontWeight.Medium).withColor(error800),
        )
    }
}

/**
 * Starting state: placeholder text, no checkmark, no error. GustoTheme supplies the theme the
 * colors and tokens draw on, and PreviewLightDark renders each preview in both light and dark
 * mode.
 */
@PreviewLightDark
@Composable
fun RoleSelectionScreenEmptyPreview() {
    GustoTheme {
        RoleSelectionScreen(
            state =
                RoleSelectionScreenState(
                    isLoading = false,
                    companyName = "Acme Corp",
                    availableCategories = sampleOccupationCategories,
                ),
            onCategorySelected = {},
            onContinueClicked = {},
        )
    }
}

/**
 * The third sample category is selected, so the field shows its name and the menu, once opened,
 * checks that row.
 */
@PreviewLightDark
@Composable
fun RoleSelectionScreenSelectedPreview() {
    GustoTheme {
        RoleSelectionScreen(
            state =
                RoleSelectionScreenState(
                    isLoading = false,
                    companyName = "Acme Corp",
                    selectedCategory = sampleOccupationCategories[2],
                    availableCategories = sampleOccupationCategories,
                ),
            onCategorySelected = {},
            onContinueClicked = {},
        )
    }
}

/**
 * showError set to true renders the field's error style and the error message together.
 */
@PreviewLightDark
@Composable
fun RoleSelectionScreenErrorPreview() {
    GustoTheme {
        RoleSelectionScreen(
            state =
                RoleSelectionScreenState(
                    isLoading = false,
                    companyName = "Acme Corp",
                    availableCategories = sampleOccupationCategories,
                    showError = true,
                ),
            onCategorySelected = {},
            onContinueClicked = {},
        )
    }
}

/**
 * isLoading set to true is handed to the continue button's loading parameter; everything else
 * matches the empty preview.
 */
@PreviewLightDark
@Composable
fun RoleSelectionScreenLoadingPreview() {
    GustoTheme {
        RoleSelectionScreen(
            state =
                RoleSelectionScreenState(
                    isLoading = true,
                    companyName = "Acme Corp",
                    availableCategories = sampleOccupationCategories,
                ),
            onCategorySelected = {},
            onContinueClicked = {},
        )
    }
}
