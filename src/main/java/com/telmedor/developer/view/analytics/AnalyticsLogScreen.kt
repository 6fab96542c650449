/*
 * Renders a developer screen that lists logged analytics events and lets the user search them.
 * AnalyticsLogScreen gets the view model and asks it to load events once per model instance. It
 * then collects the view model's viewState and passes search, clear and back callbacks down to the
 * stateless AnalyticsLogContent. The content switches on the state: Empty shows fixed text, and
 * Success stacks a docked search bar over the full event list. Each event is drawn as either a
 * success row (index, time, key/value attributes) or an error row (index, message, raw event
 * text). The search text is not held here: each change goes to model.onSearch and comes back as
 * searchQuery and searchResults, and only the bar's expanded flag is local UI state.
 */
package com.telmedor.developer.view.analytics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DockedSearchBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.extensions.currentActivity
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral900
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.developer.R

/**
 * Literal text rather than a string resource, used only by AnalyticsLogScreenEmptyState as the
 * body under the title constant below.
 */
private const val NO_EVENTS_STRING = "Is \"Create analytics log file\" enabled? If so, there may be an issue."
private const val NO_EVENTS_STRING_TITLE = "No Analytics Events file"

/**
 * Entry point of the screen: model defaults to a Hilt-provided view model, so callers normally
 * pass only onBack, while another caller can supply its own model instance.
 */
@Composable
fun AnalyticsLogScreen(
    model: AnalyticsLogViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // Runs on every recomposition of this function, not just once, and does nothing when
    // currentActivity() returns null; both colors are set to neutral0, the same color the event
    // list uses as its background.
    currentActivity()?.updateSystemColors(neutral0.toIntColor(), neutral0.toIntColor())

    // Keyed on model, so getEvents runs when the screen enters composition and again only if a
    // different model instance is passed in; ordinary recompositions do not reload the log.
    LaunchedEffect(model) {
        model.getEvents()
    }
    // Lifecycle-aware collection stops reading viewState while the lifecycle is below STARTED,
    // which is the default minimum state of collectAsStateWithLifecycle, and resumes with the
    // latest value afterwards.
    val state by model.viewState.collectAsStateWithLifecycle()
    // The lambdas only forward to the model, so all filtering happens there and the content
    // composable stays stateless, which is what lets the previews below drive it with fixed data.
    AnalyticsLogContent(
        state = state,
        onSearch = { query ->
            model.onSearch(query)
        },
        onClear = {
            model.onClear()
        },
        onBack = onBack
    )
}

/**
 * Shared by the real screen and the previews: everything it shows comes from state, and user
 * actions leave only through the three callbacks.
 */
@Composable
private fun AnalyticsLogContent(
    state: AnalyticsLogScreenViewState,
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
    onBack: () -> Unit,
) {
    GustoTheme(Palette.KALE) {
        // Scaffold hands back paddingValues sized for the top bar; the inner Column applies them
        // so neither state is drawn underneath the bar.
        Scaffold(
            topBar = {
                AppTopBar(
                    title = stringResource(id = R.string.profile_developer_options_view_event_log),
                    appTopBarColorsProvider = AppTopBarColors.Salt,
                    leadingTopBarIcon = AppTopBarIcon.TopBarIconBack,
                    onIconClick = {
                        when (it) {
                            // Only the back icon is handled; any other AppTopBarIcon delivered to
                            // this callback is ignored.
                            AppTopBarIcon.TopBarIconBack -> onBack()
                        }
                    },
                )
            }
        ) { paddingValues ->
            Column(Modifier.padding(paddingValues)) {
                // Empty carries no data and shows fixed text; Success carries the query, the
                // filtered results and the full list that the search bar and main list read.
                when (state) {
                    AnalyticsLogScreenViewState.Empty -> {
                        AnalyticsLogScreenEmptyState()
                    }

                    is AnalyticsLogScreenViewState.Success -> {
                        AnalyticsLogScreenSuccessState(state = state, onSearch = onSearch, onClear = onClear)
                    }
                }
            }
        }
    }
}

/**
 * Shows the two fixed strings, a large title followed by body text, with no retry action; the
 * screen stays on this state until the view model emits a Success state.
 */
@Composable
private fun AnalyticsLogScreenEmptyState() {
    Column {
        GustoText(
            text = NO_EVENTS_STRING_TITLE,
            modifier = Modifier.padding(largePadding()),
            style = workmateTypography.titleLarge.withColor(neutral1900)
        )
        GustoText(
            text = NO_EVENTS_STRING,
            modifier = Modifier.padding(largePadding()),
            style = workmateTypography.title.withColor(neutral1900)
        )
    }
}

/**
 * Stacks the search bar and the complete event list in one Box. The main list always shows
 * state.allEvents whatever the query is, while filtered matches appear only inside the search
 * bar's expanded content.
 */
@Composable
private fun AnalyticsLogScreenSuccessState(
    state: AnalyticsLogScreenViewState.Success,
    onSearch: (String) -> Unit,
    onClear: () -> Unit
) {
    Box() {
        AnalyticsLogSearchBar(
            searchQuery = state.searchQuery,
            searchResults = state.searchResults,
            onSearch = onSearch,
            onClear = onClear
        )
        // Box overlaps its children, so this 68dp top padding is what starts the first row below
        // the docked search bar; changing the bar's height or its padding means adjusting this
        // offset as well.
        LazyColumn(
            modifier = Modifier
                .background(neutral0)
                .padding(top = 68.dp)
        ) {
            // Each entry picks its row composable by subtype, so Error entries keep their place
            // and index in the list alongside Success entries instead of being left out.
            items(state.allEvents) { event ->
                when (event) {
                    is AnalyticsUIModel.Success -> EventRowSuccess(event = event)
                    is AnalyticsUIModel.Error -> EventRowError(event = event)
                }
            }
        }
    }
}


/**
 * The query text lives in the view model; this composable owns only whether the bar is expanded
 * and turns user gestures into onSearch and onClear calls.
 */
@Composable
private fun AnalyticsLogSearchBar(
    searchQuery: String,
    searchResults: List<AnalyticsUIModel>,
    onSearch: (String) -> Unit,
    onClear: () -> Unit
) {
    // remember has no key, so searchResults decides the starting value only on first composition;
    // later changes to the results neither expand nor collapse the bar, only the callbacks below
    // do. For example, the search preview opens expanded because its results list has one entry.
    var expanded by remember { mutableStateOf(searchResults.isNotEmpty()) }
    // The input field and the bar receive the same expanded flag and the same setter, so they open
    // and close together.
    DockedSearchBar(
        inputField = {
            SearchBarDefaults.InputField(
                query = searchQuery,
                onQueryChange = onSearch,
                onSearch = {
                    expanded = true
                    onSearch(it)
                },
                expanded = expanded,
                onExpandedChange = { expanded = it },
                placeholder = { Text("Search") },
                leadingIcon = {
                    if (expanded) {
                        // The back arrow appears only while the bar is expanded; tapping it
                        // collapses the bar and calls onClear, exactly like the clear icon, so
                        // leaving search and clearing the text go through the same path.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                expanded = false
                                onClear()
                            }
                        )
                    } else {
                        // The collapsed bar shows a plain search icon with no click handler;
                        // expansion then comes from the input field's own onExpandedChange or from
                        // submitting a query.
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null
                        )
                    }
                },
                trailingIcon = {
                    if (searchQuery.isNotEmpty()) {
                        // Shown whenever the query has any character, including only spaces; a
                        // whitespace-only query therefore shows the clear icon but never the "No
                        // Events found" message, because the block below tests isNotBlank.
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                expanded = false
                                onClear()
                            }
                        )
                    }
                }
            )
        },
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = mediumPadding(), vertical = 0.dp)
            .padding(bottom = mediumPadding()),
        colors = SearchBarDefaults.colors(containerColor = neutral200)
    ) {
        // There are three cases: matches are listed using the same row composables as the main
        // list; no matches with a non-blank query shows a message; a blank query with no matches
        // leaves the area empty.
        if (searchResults.isNotEmpty()) {
            LazyColumn(Modifier.fillMaxWidth()) {
                items(searchResults) { event ->
                    when (event) {
                        is AnalyticsUIModel.Success -> EventRowSuccess(event = event)
                        is AnalyticsUIModel.Error -> EventRowError(event = event)
                    }
                }
            }
        } else if (searchQuery.isNotBlank()) {
            // Reached only when the query has non-space text and searchResults is empty.
            Text(
                text = "No Events found",
                modifier = Modifier.padding(16.dp),
                style = workmateTypography.headline.withColor(neutral1400)
            )
        }
    }
}

/**
 * The previews feed hand-built states and no-op callbacks into AnalyticsLogContent, so no view
 * model or Hilt graph is needed to render them.
 */
@DevicePreview
@Composable
private fun AnalyticsLogContentEmptyPreview() {
    AnalyticsLogContent(
        state = AnalyticsLogScreenViewState.Empty,
        onSearch = {},
        onClear = {},
        onBack = {},
    )
}

@DevicePreview
@Composable
private fun AnalyticsLogContentSuccessPreview() {
    // searchResults is empty, so the bar starts collapsed, and the list shows three Success rows
    // and one Error row, exercising both row types.
    AnalyticsLogContent(
        state = AnalyticsLogScreenViewState.Success(
            searchQuery = "",
            searchResults = emptyList(),
            allEvents = listOf(
                AnalyticsUIModel.Success(
                    index = 0,
                    time = "20:29:48.344",
                    attributes = mapOf(
                        "event_name" to "MobilePageView",
                        "page_name" to "LoginHome",
                        "category" to "Page",
                        "action" to "View",
                        "location" to "LoginHome",
                        "workflow" to "LoginFlow",
                        "identifier" to "Page",
                        "version" to "1",
                        "product" to "Wallet"
                    )
                ),
                AnalyticsUIModel.Success(
                    index = 1,
                    time = "20:29:48.344",
                    attributes = mapOf(
                        "event_name" to "MobilePageView",
                        "page_name" to "LoginHome",
                        "category" to "Page",
                        "action" to "View",
                        "location" to "LoginHome",
                        "workflow" to "LoginFlow",
                        "identifier" to "Page",
                        "version" to "1",
                        "product" to "Wallet"
                    )
                ),
                AnalyticsUIModel.Error(
                    index = 2,
                    error = Exception("Test Exception"),
                    eventString = "[2024-10-16T20:29:48.344504Z {event_name=MobilePageView, page_name=LoginHome, category=Page, action=View, location=LoginHome, workflow=LoginFlow, identifier=Page, version=1, product=Wallet}]"
                ),
                AnalyticsUIModel.Success(
                    index = 3,
                    time = "20:29:48.344",
                    attributes = mapOf(
                        "event_name" to "MobilePageView",
                        "page_name" to "LoginHome",
                        "category" to "Page",
                        "action" to "View",
                        "location" to "LoginHome",
                        "workflow" to "LoginFlow",
                        "identifier" to "Page",
                        "version" to "1",
                        "product" to "Wallet"
                    )
                ),
            )
        ),
        onSearch = {},
        onClear = {},
        onBack = {},
    )
}

@DevicePreview
@Composable
private fun AnalyticsLogContentSearchPreview() {
    // searchResults holds one match, so the bar's expanded flag starts true on first composition
    // and the preview shows that result inside the open bar, over the four-entry full list.
    AnalyticsLogContent(
        state = AnalyticsLogScreenViewState.Success(
            searchQuery = "Mobile",
            searchResults = listOf(
                AnalyticsUIModel.Success(
                    index = 0,
                    time = "20:29:48.344",
                    attributes = mapOf(
                        "event_name" to "MobilePageView",
                        "page_name" to "LoginHome",
                        "category" to "Page",
                        "action" to "View",
                        "location" to "LoginHome",
                        "workflow" to "LoginFlow",
                        "identifier" to "Page",
                        "version" to "1",
                        "product" to "Wallet"
                    )
                ),
            ),
            allEvents = listOf(
                AnalyticsUIModel.Success(
                    index = 0,
                    time = "20:29:48.344",
                    attributes = mapOf(
                        "event_name" to "MobilePageView",
                        "page_name" to "LoginHome",
                        "category" to "Page",
                        "action" to "View",
                        "location" to "LoginHome",
                        "workflow" to "LoginFlow",
                        "identifier" to "Page",
                        "version" to "1",
                        "product" to "Wallet"
                    )
                ),
                AnalyticsUIModel.Success(
                    index = 1,
                    time = "20:29:48.344",
                    attributes = mapOf(
                        "event_name" to "MobilePageView",
                        "page_name" to "LoginHome",
                        "category" to "Page",
                        "action" to "View",
                        "location" to "LoginHome",
                        "workflow" to "LoginFlow",
                        "identifier" to "Page",
                        "version" to "1",
                        "product" to "Wallet"
                    )
                ),
                AnalyticsUIModel.Error(
                    index = 2,
                    error = Exception("Test Exception"),
                    eventString = "[2024-10-16T20:29:48.344504Z {event_name=MobilePageView, page_name=LoginHome, category=Page, action=View, location=LoginHome, workflow=LoginFlow, identifier=Page, version=1, product=Wallet}]"
                ),
                AnalyticsUIModel.Success(
                    index = 3,
                    time = "20:29:48.344",
                    attributes = mapOf(
                        "event_name" to "MobilePageView",
                        "page_name" to "LoginHome",
                        "category" to "Page",
                        "action" to "View",
                        "location" to "LoginHome",
                        "workflow" to "LoginFlow",
                        "identifier" to "Page",
                        "version" to "1",
                        "product" to "Wallet"
                    )
                ),
            )
        ),
        onSearch = {},
        onClear = {},
        onBack = {},
    )
}

/**
 * An error row shows the index, then the exception message, then the raw eventString, with the
 * last two in the error color and a divider closing the row.
 */
@Composable
fun EventRowError(event: AnalyticsUIModel.Error) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = smallPadding(), vertical = 0.dp)
    ) {
        GustoText(
            text = event.index.toString(),
            modifier = Modifier
                .padding(horizontal = smallPadding(), vertical = 0.dp)
                .padding(top = smallPadding()),
            style = workmateTypography.body.withColor(brand1100)
        )
        // An exception created without a message has a null message, so the row falls back to the
        // text "Error".
        GustoText(
            text = event.error.message ?: "Error",
            modifier = Modifier.padding(horizontal = smallPadding(), vertical = smallPadding()),
            style = workmateTypography.headline.withColor(error800)
        )
        GustoText(
            text = event.eventString,
            modifier = Modifier.padding(horizontal = smallPadding(), vertical = smallPadding()),
            style = workmateTypography.body.withColor(error800)
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = smallPadding()),
            color = neutral900
        )
    }
}

/**
 * The LazyItemScope receiver limits callers to lazy-list item content, such as the items blocks
 * above; the body does not use the scope and delegates to EventRowSuccessContent, which the
 * preview can call outside a lazy list.
 */
@Composable
fun LazyItemScope.EventRowSuccess(event: AnalyticsUIModel.Success) {
    EventRowSuccessContent(event)
}

/**
 * A header row puts the index at the start and the time at the end through SpaceBetween; below it
 * comes one row per attribute in the map's iteration order, then a closing divider.
 */
@Composable
private fun EventRowSuccessContent(event: AnalyticsUIModel.Success) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = smallPadding(), vertical = 0.dp)
            .padding(top = mediumPadding())
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = xxSmallPadding()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            GustoText(
                text = event.index.toString(),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = xxxSmallPadding()),
                style = workmateTypography.body.withColor(neutral1200)
            )
            GustoText(
                text = event.time,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(end = xxSmallPadding()),
                style = workmateTypography.body.withColor(brand900)
            )
        }
        // One Row is drawn per entry, so the nine-attribute events in the previews render nine
        // key/value lines, and an empty map leaves only the header and the divider.
        for (entry in event.attributes.entries) {
            Row(
                Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the first character changes: "event_name" becomes "•  Event_name ", with
                // two spaces after the bullet and one trailing space. A key starting with an
                // uppercase letter, a digit or a symbol keeps that character as it is, and an
                // empty key yields just the bullet and spaces.
                GustoText(
                    text = "•  ${entry.key.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else "$it" }} ",
                    modifier = Modifier.padding(
                        start = xxSmallPadding(), top = xxSmallPadding(), end = smallPadding()
                    ),
                    style = workmateTypography.body.withColor(neutral1900)
                )
                // Weighted children are measured after the unweighted texts, so the key and value
                // keep their natural widths and the divider, with fill = false, spans only the
                // width that is left over; with a long key and value it can shrink to nothing.
                HorizontalDivider(
                    Modifier
                        .weight(1f, fill = false)
                        .align(Alignment.CenterVertically)
                        .padding(top = xxxSmallPadding())
                )
                GustoText(
                    text = entry.value,
                    modifier = Modifier.padding(
                        start = smallPadding(),
                        top = xxSmallPadding(),
                        end = xxSmallPadding()
                    ),
                    style = workmateTypography.body.withColor(brand900)
                )
            }
        }
        // Each success row closes with the same divider as the error rows, so rows of both types
        // are separated the same way in the list.
        HorizontalDivider(
            modifier = Modifier.padding(top = smallPadding()),
            color = neutral900
        )
    }
}

/**
 * Has the same layout and text as EventRowError but is private, so within this file only
 * EventRowErrorPreview calls it.
 */
@Composable
private fun EventRowErrorContent(event: AnalyticsUIModel.Error) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = smallPadding(), vertical = 0.dp)
    ) {
        GustoText(
            text = event.index.toString(),
            modifier = Modifier
                .padding(horizontal = smallPadding(), vertical = 0.dp)
                .padding(top = smallPadding()),
            style = workmateTypography.body.withColor(brand1100)
        )
        GustoText(
            text = event.error.message ?: "Error",
            modifier = Modifier.padding(horizontal = smallPadding(), vertical = smallPadding()),
            style = workmateTypography.headline.withColor(error800)
        )
        GustoText(
            text = event.eventString,
            modifier = Modifier.padding(horizontal = smallPadding(), vertical = smallPadding()),
            style = workmateTypography.body.withColor(error800)
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = smallPadding()),
            color = neutral900
        )
    }
}

/**
 * Renders a single success row through the private content function, with no lazy-list scope
 * required.
 */
@DevicePreview
@Composable
fun EventRowSuccessPreview() {
    EventRowSuccessContent(
        event = AnalyticsUIModel.Success(
            index = 0,
            time = "20:29:48.344",
            attributes = mapOf(
                "event_name" to "MobilePageView",
                "page_name" to "LoginHome",
                "category" to "Page",
                "action" to "View",
                "location" to "LoginHome",
                "workflow" to "LoginFlow",
                "identifier" to "Page",
                "version" to "1",
                "product" to "Wallet"
            )
        ),
    )
}

/**
 * Renders one error row whose exception has a message, so the headline shows that message instead
 * of the "Error" fallback.
 */
@DevicePreview
@Composable
fun EventRowErrorPreview() {
    EventRowErrorContent(
        event = AnalyticsUIModel.Error(
            index = 0,
            error = Exception("Test Exception"),
            eventString = "[2024-10-16T20:29:48.344504Z {event_name=MobilePageView, page_name=LoginHome, category=Page, action=View, location=LoginHome, workflow=LoginFlow, identifier=Page, version=1, product=Wallet}]",
        ),
    )
}
