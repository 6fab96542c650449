/*
 * Renders a debug screen that shows and overrides feature flags from a view state the caller
 * supplies, and sends every user action back through callbacks instead of changing state itself.
 * FeatureFlagsScreen chooses between an empty placeholder and the success layout. The success
 * layout puts a docked search bar and a lazy list in one Box: overridden flags come first, then
 * each named group. Every flag row takes its effective value from its last layer and lists all
 * layers below it with read-only switches. Searching, clearing, resetting, toggling and batch
 * overrides all go to the caller, which must supply a new state before anything on screen changes.
 */
package com.telmedor.featureflagsui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DockedSearchBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.Brand1100
import com.telmedor.compose.theme.Brand200
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Brand900
import com.telmedor.compose.theme.Error100
import com.telmedor.compose.theme.Error1000
import com.telmedor.compose.theme.Error800
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral100
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral200
import com.telmedor.compose.theme.Neutral400
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.model.FeatureFlagsOrigin
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Entry point that holds no flag or query data of its own. Each callback only reports intent, and
 * the caller must produce a new FeatureFlagScreenViewState for the screen to change. The callbacks
 * are passed unchanged down to the search bar and rows.
 */
@Composable
internal fun FeatureFlagsScreen(
    currentState: FeatureFlagScreenViewState,
    onBack: () -> Unit,
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
    onReset: () -> Unit,
    onSwitch: (FeatureFlagUIModel, Boolean) -> Unit,
    onBatchOverride: (String) -> Boolean
) {
    // The theme variant follows the brand-refresh flag's isActive() result, read each time this
    // function composes.
    WorkbenchTheme(isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // The scaffold supplies the inline title and back navigation. Its content padding is
        // applied to the Box so the body starts below the top bar.
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.InlineTitle(
                title = StringData.RawValue("Feature Flags"),
                navigationAction = TopBarNavigationAction(onClick = onBack)
            )
        ) { contentPadding ->
            Box(modifier = Modifier.padding(contentPadding)) {
                // Empty shows the placeholder text, and Success renders the search bar and the
                // sectioned list.
                when (currentState) {
                    is FeatureFlagScreenViewState.Empty -> NoFeatureFlagsState()
                    is FeatureFlagScreenViewState.Success -> FeatureFlagsSuccessState(
                        currentState = currentState,
                        onSearch = onSearch,
                        onClear = onClear,
                        onReset = onReset,
                        onSwitch = onSwitch,
                        onBatchOverride = onBatchOverride
                    )
                }
            }
        }
    }
}

/**
 * Shown for the Empty state: a full-size neutral background with a single title and no search bar
 * or reset action, so nothing can be overridden from here.
 */
@Composable
internal fun NoFeatureFlagsState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Neutral0)
            .padding(SpacingToken.Base.S500)
    ) {
        Text(
            text = "No Feature Flags found!",
            modifier = Modifier.fillMaxWidth(),
            style = workmateTypography.titleLarge
        )
    }
}

/**
 * Lays out the Success state. The search bar and the list share one Box, and the list's top
 * padding keeps its first header below the collapsed bar. The same flag may appear in several
 * sections, so each section prefixes its item keys.
 */
@Composable
private fun FeatureFlagsSuccessState(
    currentState: FeatureFlagScreenViewState.Success,
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
    onReset: () -> Unit,
    onSwitch: (FeatureFlagUIModel, Boolean) -> Unit,
    onBatchOverride: (String) -> Boolean
) {
    // Controls only the colour of the Override header. The header is always emitted and shows a
    // count of 0 when nothing is overridden.
    val hasOverrides = currentState.overriddenFeatureFlags.isNotEmpty()

    Box {
        // Receives the query, results and overrides from the state; only the list below reads
        // allFeatureFlags.
        FeatureFlagSearchBar(
            searchQuery = currentState.searchQuery,
            searchResults = currentState.searchResults,
            overrides = currentState.overriddenFeatureFlags,
            onSearch = onSearch,
            onReset = onReset,
            onClear = onClear,
            onSwitch = onSwitch,
            onBatchOverride = onBatchOverride
        )
        // S1600 of top padding reserves the band taken by the search bar, which is drawn earlier
        // in the same Box.
        LazyColumn(
            modifier = Modifier
                .background(Neutral0)
                .padding(top = SpacingToken.Base.S1600)
        ) {
            // Compose requires item keys to be unique across the whole list. The override_ prefix
            // lets a flag appear here and again in its own group without a clash, but two
            // overridden flags with the same name would still collide.
            stickyHeader { FeatureFlagHeader("Override", currentState.overriddenFeatureFlags.size, hasOverrides) }
            itemsIndexed(
                items = currentState.overriddenFeatureFlags,
                key = { _, rowModel -> "override_${rowModel.name}" }
            ) { index, item ->
                FeatureFlagRow(
                    uiModel = item,
                    onSwitch = onSwitch,
                    index = index,
                    lastIndex = currentState.overriddenFeatureFlags.lastIndex
                )
            }
            // Emits one sticky header per map entry, in the map's iteration order. Group headers
            // always use the neutral colour because isOverride is passed as false.
            currentState.allFeatureFlags.forEach { (header, flags) ->
                stickyHeader { FeatureFlagHeader(header, flags.size, false) }
                // Keys join the group name and flag name, for example Optimizely_Feature Flag Name
                // 1, so a name may repeat across groups but not within one group.
                itemsIndexed(
                    items = flags,
                    key = { _, rowModel -> "${header}_${rowModel.name}" }
                ) { index, item ->
                    FeatureFlagRow(
                        uiModel = item,
                        onSwitch = onSwitch,
                        index = index,
                        lastIndex = flags.lastIndex
                    )
                }
            }
        }
    }
}

/**
 * Docked search bar whose open state comes entirely from the query: it is expanded whenever
 * searchQuery is non-empty, and any request to collapse calls onClear instead of changing local
 * state. Typing goes straight to onSearch. On the keyboard search action the query is first
 * offered to onBatchOverride. When open, the bar lists searchResults as flag rows; when closed, it
 * can offer a reset of all overrides.
 */
@Composable
internal fun FeatureFlagSearchBar(
    searchQuery: String,
    searchResults: List<FeatureFlagUIModel>,
    overrides: List<FeatureFlagUIModel>,
    onReset: () -> Unit,
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
    onSwitch: (FeatureFlagUIModel, Boolean) -> Unit,
    onBatchOverride: (String) -> Boolean
) {
    // Example: "" collapses the bar, while "a" or even a single space expands it.
    val expanded = searchQuery.isNotEmpty()

    // The border width switches between S50 and zero so the outline appears only while expanded,
    // together with the lighter Neutral100 container.
    DockedSearchBar(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingToken.Base.S300)
            .padding(bottom = SpacingToken.Base.S300)
            .semantics {
                // Batch override syntax for accessibility
                contentDescription =
                    "Feature flag search. Batch override: flag:ON,flag2:OFF (no spaces). Values: ON/OFF/TRUE/FALSE/1/0. Prefix W: or O: for origin. Enter to apply."
            }
            .border(
                if (expanded) SpacingToken.Base.S50.value else 0.dp,
                Brand1100,
                shape = SearchBarDefaults.dockedShape
            ),
        inputField = {
            SearchBarDefaults.InputField(
                query = searchQuery,
                onQueryChange = onSearch,
                onSearch = { query ->
                    val handled = onBatchOverride(query)
                    if (!handled) {
                        onSearch(query)  // search only if batch override not handled
                    }
                },
                expanded = expanded,
                onExpandedChange = { newState: Boolean -> if (!newState) onClear() },
                placeholder = { Text("Search") },
                leadingIcon = {
                    if (expanded) Icon(
                        icon = ActionIcons.ARROW_LEFT,
                        modifier = Modifier.clickable(onClick = onClear)
                    ) else Icon(icon = ActionIcons.SEARCH)
                },
                trailingIcon = {
                    AnimatedVisibility(
                        visible = !expanded && overrides.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Visible only while collapsed with at least one override; for example,
                        // three overrides and an empty query show RESET (3). It never appears
                        // together with the close icon, because the two visibilities depend on
                        // opposite values of expanded.
                        TextButton(onClick = onReset) {
                            Text(
                                text = "RESET (${overrides.size})",
                                modifier = Modifier.padding(top = SpacingToken.Base.S50),
                                style = workmateTypography.bodyMedium.withColor(Error800),
                            )
                        }
                    }
                    AnimatedVisibility(
                        visible = expanded,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // The close icon and the leading back arrow both call onClear, the same
                        // path used when the bar asks to collapse.
                        Icon(
                            icon = ActionIcons.CLOSE,
                            modifier = Modifier.clickable(onClick = onClear)
                        )
                    }
                }
            )
        },
        expanded = expanded,
        onExpandedChange = { newState: Boolean -> if (!newState) onClear() },
        colors = SearchBarDefaults.colors(
            containerColor = if (expanded) Neutral100 else Neutral200
        )
    ) {
        // There are three outcomes. If results exist, they are listed. If there are no results and
        // the query has non-space text, the not-found message appears. A whitespace-only query
        // such as "  " keeps the bar expanded but shows nothing.
        if (searchResults.isNotEmpty()) {
            // Result rows have no item keys. A toggle here calls onSwitch before onClear, so the
            // override is reported first and the search is dismissed afterwards.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    itemsIndexed(searchResults) { index, item ->
                        FeatureFlagRow(
                            uiModel = item,
                            onSwitch = { model, checked ->
                                onSwitch(model, checked)
                                onClear()
                            },
                            index = index,
                            lastIndex = searchResults.lastIndex
                        )
                    }
                }
            )
        } else if (searchQuery.isNotBlank()) {
            // Reached only when searchResults is empty and the query is not blank.
            Text(
                text = "No Feature Flag found",
                modifier = Modifier
                    .padding(SpacingToken.Base.S400),
                style = workmateTypography.headline.withColor(Neutral1400)
            )
        }
    }
}

/**
 * Section header with the uppercased name on the left and the item count on the right; isOverride
 * switches both texts to the error colour. It is declared on LazyItemScope, so it can only be
 * called inside a lazy list item or sticky header.
 */
@Composable
internal fun LazyItemScope.FeatureFlagHeader(name: String, size: Int, isOverride: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Neutral200)
            .padding(horizontal = SpacingToken.Base.S300)
            .padding(top = SpacingToken.Base.S400, bottom = SpacingToken.Base.S300),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = name.uppercase(),
            style = workmateTypography.headline.withColor(if (isOverride) Error1000 else Neutral1400)
        )
        Text(
            text = size.toString(),
            style = workmateTypography.body.withColor(if (isOverride) Error1000 else Brand900)
        )
    }
}

/**
 * Row for one flag: the name with a main switch showing the effective value, then one read-only
 * line per layer, then a divider unless this is the section's last row. Only the main switch calls
 * back, passing this uiModel and the requested value. layers must not be empty, because the
 * effective value is read with last(), which throws on an empty list.
 */
@Composable
internal fun LazyItemScope.FeatureFlagRow(
    uiModel: FeatureFlagUIModel,
    onSwitch: (FeatureFlagUIModel, Boolean) -> Unit,
    index: Int,
    lastIndex: Int
) {
    // animateItem animates insertion, removal and placement of this item within its lazy list,
    // tracked by the keys the caller assigns.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = SpacingToken.Base.S300)
            .animateItem()
    ) {
        // Brand palette for values that are not overridden. The disabled entries repeat the
        // enabled ones so the read-only layer switches keep these colours instead of looking
        // greyed out.
        val parentSwitchColors = SwitchDefaults.colors(
            checkedThumbColor = Brand200,
            checkedTrackColor = Brand800,
            uncheckedThumbColor = Neutral100,
            uncheckedTrackColor = Neutral400,
            disabledCheckedThumbColor = Brand200,
            disabledCheckedTrackColor = Brand800,
            disabledUncheckedThumbColor = Neutral100,
            disabledUncheckedTrackColor = Neutral400
        )

        // Error palette for overridden values, with thumb and track colours swapped between
        // checked and unchecked. The disabled entries mirror the enabled ones for the same reason
        // as above.
        val overrideSwitchColors = SwitchDefaults.colors(
            checkedThumbColor = Error100,
            checkedTrackColor = Error1000,
            uncheckedThumbColor = Error1000,
            uncheckedTrackColor = Error100,
            disabledCheckedThumbColor = Error100,
            disabledCheckedTrackColor = Error1000,
            disabledUncheckedThumbColor = Error1000,
            disabledUncheckedTrackColor = Error100
        )

        // The flag's effective state is the one of its last layer
        val isChecked = uiModel.layers.last().enabled
        // Fixed at 36dp high. The empty semantics block does not merge descendants, so the name
        // text and the switch stay separate accessibility nodes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(top = SpacingToken.Base.S100)
                .semantics(mergeDescendants = false) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name all the width the switch leaves free, and long names end
            // in an ellipsis when they run out of room.
            Text(
                text = uiModel.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = SpacingToken.Base.S100),
                overflow = TextOverflow.Ellipsis,
                style = workmateTypography.bodyMedium.withColor(Neutral1400)
            )
            // Reports the requested value without flipping anything locally. The switch only
            // changes once the caller supplies a model whose last layer differs. Scaling to 0.75
            // shrinks the drawing but not the layout size.
            Switch(
                checked = isChecked,
                onCheckedChange = { checked -> onSwitch(uiModel, checked) },
                modifier = Modifier
                    .scale(0.75f)
                    .featureFlagToggleSemantics(uiModel.name, isChecked),
                colors = if (uiModel.isOverridden) overrideSwitchColors else parentSwitchColors
            )
        }

        // Layer list indented by S500 under the flag name, with one 30dp row per layer in list
        // order.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = SpacingToken.Base.S500)
        ) {
            // The last layer is drawn at 0.85 alpha and the others at 0.65, so the effective layer
            // stands out; with layers default and user, the user line is brighter. index here
            // shadows the row's index parameter.
            uiModel.layers.forEachIndexed { index, layer ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .padding(end = SpacingToken.Base.S1600)
                        .alpha(if (index == uiModel.layers.lastIndex) 0.85F else 0.65F),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Layer names in the error colour mark layers flagged as overridden.
                    Text(
                        text = "•  ${layer.layerName}",
                        modifier = Modifier.padding(end = SpacingToken.Base.S300),
                        overflow = TextOverflow.Ellipsis,
                        style = workmateTypography.body.withColor(if (layer.isOverridden) Error800 else Neutral1200)
                    )
                    // Display only: enabled = false and an empty onCheckedChange mean taps never
                    // reach onSwitch.
                    Switch(
                        checked = layer.enabled,
                        onCheckedChange = {},
                        enabled = false,
                        modifier = Modifier.scale(0.5f),
                        colors = if (layer.isOverridden) overrideSwitchColors else parentSwitchColors
                    )
                }
            }
        }

        // Draws dividers only between rows. With three flags lastIndex is 2, so dividers follow
        // indices 0 and 1 but not 2.
        if (index < lastIndex) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingToken.Base.S200)
            )
        }
    }
}

// Announces the flag name and its ON/OFF state for accessibility
private fun Modifier.featureFlagToggleSemantics(
    name: String,
    isChecked: Boolean
): Modifier = this.semantics {
    // Example: name Feature Query 1 with isChecked true gives "Feature Query 1, ON".
    contentDescription = "$name, ${if (isChecked) "ON" else "OFF"}"
    // Replaces the switch's default state wording with ON or OFF, matching the description.
    stateDescription = if (isChecked) "ON" else "OFF"
}

/**
 * Preview of the Empty placeholder on its own.
 */
@Preview(name = "0. No Feature Flags Found")
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun EmptyViewPreview() {
    NoFeatureFlagsState()
}

@Preview(name = "1. Search Bar & Results")
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun FeatureFlagSearchBarPreview() {
    Column(
        modifier = Modifier.padding(top = SpacingToken.Base.S300)
    ) {
        // Both bars have a non-empty query, so both render expanded. The second passes one
        // override, yet its RESET button stays hidden because RESET shows only while collapsed.
        FeatureFlagSearchBar(
            searchQuery = "Search",
            searchResults = listOf(
                FeatureFlagUIModel(
                    name = "Feature Query 1",
                    origin = FeatureFlagsOrigin.WALLET,
                    layers = mutableListOf(
                        FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                        FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                    )
                )
            ),
            overrides = emptyList(),
            onSearch = {},
            onReset = {},
            onClear = {},
            onSwitch = { _, _ -> },
            onBatchOverride = { false }
        )
        FeatureFlagSearchBar(
            searchQuery = "Search",
            searchResults = listOf(
                FeatureFlagUIModel(
                    name = "Feature Query 1",
                    origin = FeatureFlagsOrigin.WALLET,
                    layers = mutableListOf(
                        FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                        FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                    )
                )
            ),
            overrides = listOf(
                FeatureFlagUIModel(
                    name = "Feature Query 1",
                    origin = FeatureFlagsOrigin.WALLET,
                    layers = mutableListOf(
                        FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                        FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                    )
                )
            ),
            onSearch = {},
            onReset = {},
            onClear = {},
            onSwitch = { _, _ -> },
            onBatchOverride = { false }
        )
    }
}

/**
 * The headers are wrapped in item blocks because FeatureFlagHeader needs a LazyItemScope receiver.
 */
@Preview(name = "2. Feature Flag Header")
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun FeatureFlagHeaderPreview() {
    LazyColumn(
        content = {
            item { FeatureFlagHeader("Override", 0, false) }
            item { FeatureFlagHeader("Optimizely", 10, false) }
        }
    )
}

@Preview(name = "3. Feature Flag Row")
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun FeatureFlagRowPreview() {
    LazyColumn(
        content = {
            item {
                // index 0 with lastIndex 0 draws no divider, and the two-layer model shows user as
                // the effective, brighter layer.
                FeatureFlagRow(
                    uiModel = FeatureFlagUIModel(
                        name = "Feature Query 1",
                        origin = FeatureFlagsOrigin.WALLET,
                        layers = mutableListOf(
                            FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                            FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                        )
                    ),
                    onSwitch = { _, _ -> },
                    index = 0,
                    lastIndex = 0
                )
            }
            item {
                // A single-layer model, so default is both the only layer and the effective value.
                FeatureFlagRow(
                    uiModel = FeatureFlagUIModel(
                        name = "Feature Query 2",
                        origin = FeatureFlagsOrigin.WALLET,
                        layers = mutableListOf(
                            FeatureFlagLayerUIModel(layerName = "default", enabled = false)
                        )
                    ),
                    onSwitch = { _, _ -> },
                    index = 0,
                    lastIndex = 0
                )
            }
        }
    )
}

@Preview(name = "4. Feature Flags Screen")
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun FeatureFlagsScreenPreviewNoSearch() {
    // An empty query keeps the bar collapsed, and one override shows RESET (1) plus a red Override
    // header with count 1. Feature Flag Name 1 appears under Override, Optimizely and Wallet,
    // which works because each section prefixes its keys.
    FeatureFlagsScreen(
        currentState = FeatureFlagScreenViewState.Success(
            allFeatureFlags = mapOf(
                "Optimizely" to listOf(
                    FeatureFlagUIModel(
                        name = "Feature Flag Name 1",
                        origin = FeatureFlagsOrigin.WALLET,
                        layers = mutableListOf(
                            FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                            FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                        )
                    ),
                    FeatureFlagUIModel(
                        name = "Feature Flag Name 2",
                        origin = FeatureFlagsOrigin.WALLET,
                        layers = mutableListOf(
                            FeatureFlagLayerUIModel(layerName = "default", enabled = false)
                        )
                    ),
                    FeatureFlagUIModel(
                        name = "Feature Flag Name 3",
                        origin = FeatureFlagsOrigin.WALLET,
                        layers = mutableListOf(
                            FeatureFlagLayerUIModel(layerName = "default", enabled = true),
                            FeatureFlagLayerUIModel(layerName = "Override", enabled = false)
                        )
                    )
                ),
                "Wallet" to listOf(
                    FeatureFlagUIModel(
                        name = "Feature Flag Name 1",
                        origin = FeatureFlagsOrigin.WALLET,
                        layers = mutableListOf(
                            FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                            FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                        )
                    )
                )
            ),
            overriddenFeatureFlags = listOf(
                FeatureFlagUIModel(
                    name = "Feature Flag Name 1",
                    origin = FeatureFlagsOrigin.WALLET,
                    layers = mutableListOf(
                        FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                        FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                    )
                )
            ),
            searchQuery = "",
            searchResults = emptyList()
        ),
        onSearch = {},
        onReset = {},
        onClear = {},
        onBack = {},
        onSwitch = { _, _ -> },
        onBatchOverride = { false }
    )
}

@Preview(name = "5. Feature Flags Screen")
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun FeatureFlagsScreenPreviewSearch() {
    // The query Searching expands the bar over one result. With no overrides, the Override header
    // shows 0 in the neutral colour and no RESET button appears.
    FeatureFlagsScreen(
        currentState = FeatureFlagScreenViewState.Success(
            allFeatureFlags = mapOf(
                "Optimizely" to listOf(
                    FeatureFlagUIModel(
                        name = "Feature Flag Name 1",
                        origin = FeatureFlagsOrigin.WALLET,
                        layers = mutableListOf(
                            FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                            FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                        )
                    ),
                    FeatureFlagUIModel(
                        name = "Feature Flag Name 2",
                        origin = FeatureFlagsOrigin.WALLET,
                        layers = mutableListOf(
                            FeatureFlagLayerUIModel(layerName = "default", enabled = false)
                        )
                    ),
                    FeatureFlagUIModel(
                        name = "Feature Flag Name 3",
                        origin = FeatureFlagsOrigin.WALLET,
                        layers = mutableListOf(
                            FeatureFlagLayerUIModel(layerName = "default", enabled = true),
                            FeatureFlagLayerUIModel(layerName = "user", enabled = false)
                        )
                    )
                ),
            "Wallet" to listOf(
                FeatureFlagUIModel(
                    name = "Feature Flag Name 1",
                    origin = FeatureFlagsOrigin.WALLET,
                    layers = mutableListOf(
                        FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                        FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                    )
                )
            )),
            overriddenFeatureFlags = emptyList(),
            searchQuery = "Searching",
            searchResults = listOf(
                FeatureFlagUIModel(
                    name = "Feature Flag Name 1",
                    origin = FeatureFlagsOrigin.WALLET,
                    layers = mutableListOf(
                        FeatureFlagLayerUIModel(layerName = "default", enabled = false),
                        FeatureFlagLayerUIModel(layerName = "user", enabled = true)
                    )
                )
            )
        ),
        onSearch = {},
        onReset = {},
        onClear = {},
        onBack = {},
        onSwitch = { _, _ -> },
        onBatchOverride = { false }
    )
}
