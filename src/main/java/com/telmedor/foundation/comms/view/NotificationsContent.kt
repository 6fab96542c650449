/*
 * Renders a notifications settings screen from a screen UI state. The state is first reduced to a
 * loading, success or error phase, and a crossfade switches between a skeleton placeholder, an
 * error message with a retry button, and the settings list. The success list walks the given
 * sections in order. The section whose id is "notificationsDevice" gets a push toggle followed by
 * its items, and its "notificationPushPreferences" item expands or collapses with the state. Every
 * other section lists its items with dividers between them. Row taps report the item id and
 * section id back through onItemClick, and the previews drive each state with PREVIEW_SECTIONS.
 */
package com.telmedor.foundation.comms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.padding
import com.telmedor.foundation.comms.R
import com.telmedor.foundation.comms.vm.NotificationsItemUi
import com.telmedor.foundation.comms.vm.NotificationsScreenUiState
import com.telmedor.foundation.comms.vm.NotificationsSectionUi
import com.telmedor.foundation.features.WalletFeatureFlags

/**
 * Sample data for the previews. Its ids match the literal strings that the success code branches
 * on, so the previews show the push toggle and the animated edit row rather than only plain rows.
 */
internal val PREVIEW_SECTIONS: List<NotificationsSectionUi> = listOf(
    NotificationsSectionUi(
        id = "notificationsDevice",
        title = "Device",
        items = listOf(
            NotificationsItemUi(
                id = "notificationPushPreferences",
                title = "Edit push preferences"
            )
        )
    ),
    NotificationsSectionUi(
        id = "notificationsChannels",
        title = "Channels",
        items = listOf(
            NotificationsItemUi(id = "notificationEmailPreferences", title = "Emails"),
            NotificationsItemUi(id = "notificationTextMessagePreferences", title = "Text messages"),
            NotificationsItemUi(id = "notificationVoiceCallPreferences", title = "Voice calls")
        )
    )
)

/**
 * Sections arrive apart from uiState, so the same list is passed in every phase, but only the
 * success phase reads it.
 */
@Composable
internal fun NotificationsContent(
    uiState: NotificationsScreenUiState,
    sections: List<NotificationsSectionUi>,
    onTogglePush: (Boolean) -> Unit,
    onItemClick: (itemId: String, sectionId: String) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Crossfade keys on this coarse phase instead of on uiState itself. A Success whose fields
    // change, such as pushEnabled flipping, keeps the same phase and updates in place without a
    // full-screen fade. A fade runs only when the state moves between Loading, Success and Error.
    val phase = when (uiState) {
        is NotificationsScreenUiState.Loading -> NotificationsPhase.Loading
        is NotificationsScreenUiState.Success -> NotificationsPhase.Success
        is NotificationsScreenUiState.Error -> NotificationsPhase.Error
    }

    // tween(500) makes each fade last 500 ms. While it runs, both the outgoing and the incoming
    // phase are composed at once.
    Crossfade(
        targetState = phase,
        modifier = modifier.fillMaxSize(),
        animationSpec = tween(500),
        label = "notifications_state_crossfade"
    ) { targetPhase ->
        when (targetPhase) {
            NotificationsPhase.Loading -> NotificationsLoading()
            NotificationsPhase.Success -> {
                // The lambda reads the current uiState, not the state that belonged to
                // targetPhase. When Success is fading out toward Loading or Error, this cast fails
                // and the outgoing layer draws nothing for the rest of the fade.
                val success = (uiState as? NotificationsScreenUiState.Success) ?: return@Crossfade
                NotificationsSuccess(success, sections, onTogglePush, onItemClick)
            }

            // The retry callback is handed straight to the button. Any return to Loading comes
            // from the caller changing uiState.
            NotificationsPhase.Error -> NotificationsError(onRetry)
        }
    }
}

// ============================================================================
// Loading
// ============================================================================

@Composable
private fun NotificationsLoading(
    modifier: Modifier = Modifier
) {
    // The semantics description gives screen readers one label for the placeholder, instead of a
    // set of unlabeled skeleton boxes.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(neutral0)
            .verticalScroll(rememberScrollState())
            .semantics { contentDescription = "Loading notifications settings" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two header-plus-rows blocks of 2 and 3 rows. This matches the success layout for
        // PREVIEW_SECTIONS: the toggle plus one device item, then three channel items.
        SkeletonSectionHeader()
        SkeletonRow()
        SkeletonRow()
        SkeletonSectionHeader()
        SkeletonRow()
        SkeletonRow()
        SkeletonRow()
    }
}

@Composable
private fun SkeletonSectionHeader(modifier: Modifier = Modifier) {
    // Header and row heights come from the same dimension resources as the real layout, which
    // keeps the height from jumping when the crossfade swaps in the content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.notifications_section_header_height))
            .background(neutral200)
            .padding(SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
        contentAlignment = Alignment.CenterStart
    ) {
        // The placeholder bar's width and height come from their own dimensions, separate from the
        // container height.
        LoadSkeleton(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.notifications_skeleton_section_header_label_width))
                .height(dimensionResource(id = R.dimen.notifications_skeleton_section_header_label_height)),
            color = neutral400
        )
    }
}

@Composable
private fun SkeletonRow(modifier: Modifier = Modifier) {
    // A single placeholder bar is vertically centred inside a full-width row of the standard row
    // height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.notifications_row_height))
            .background(neutral0)
            .padding(SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LoadSkeleton(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.notifications_skeleton_row_label_width))
                .height(dimensionResource(id = R.dimen.notifications_skeleton_row_label_height)),
            color = neutral400
        )
    }
}

// ============================================================================
// Error
// ============================================================================

@Composable
private fun NotificationsError(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer Box centres the message and button in the full available area, inside S500
    // padding.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(SpacingToken.Base.S500),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The error text and the retry label are resolved from string resources at composition
            // time.
            Text(
                text = StringData.Resource(R.string.notifications_screen_error).asString(),
                style = Typeface.size100,
                color = neutral1900,
                textAlign = TextAlign.Center
            )
            FilledButton(
                text = StringData.Resource(R.string.notifications_screen_error_retry).asString(),
                onClick = onRetry
            )
        }
    }
}

// ============================================================================
// Success
// ============================================================================

@Composable
private fun NotificationsSuccess(
    success: NotificationsScreenUiState.Success,
    sections: List<NotificationsSectionUi>,
    onTogglePush: (Boolean) -> Unit,
    onItemClick: (itemId: String, sectionId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The column scrolls vertically, so long section lists stay reachable on small screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(neutral0)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sections render in list order. A section whose title is null gets no header, and its
        // rows follow straight after the previous section.
        sections.forEach { section ->
            section.title?.let { NotificationsSectionHeader(StringData.RawValue(it)) }
            // Only a section with this exact id gets the push toggle. If no section carries it,
            // the toggle never appears.
            if (section.id == "notificationsDevice") {
                DeviceSectionItems(success, section, onTogglePush, onItemClick)
            } else {
                StandardSectionItems(section, onItemClick)
            }
        }
    }
}

@Composable
private fun DeviceSectionItems(
    success: NotificationsScreenUiState.Success,
    section: NotificationsSectionUi,
    onTogglePush: (Boolean) -> Unit,
    onItemClick: (itemId: String, sectionId: String) -> Unit
) {
    // The toggle shows as on only when both flags are true. For example, pushEnabled true with
    // osPermissionGranted false draws it off. The switch keeps no local state: the new value goes
    // to onTogglePush, and the toggle redraws only when the state changes.
    NotificationsToggleRow(
        label = StringData.Resource(R.string.notifications_screen_push_notifications),
        checked = success.pushEnabled && success.osPermissionGranted,
        onCheckedChange = onTogglePush
    )

    // Each item here draws a leading divider, because the toggle row always sits above the first
    // item. StandardSectionItems, by contrast, skips the divider before its first item.
    section.items.forEach { item ->
        when (item.id) {
            "notificationPushPreferences" -> AnimatedVisibility(
                visible = success.showEditPushRow,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // The divider and row are wrapped together so that both expand and collapse as one
                // unit, leaving no orphan divider when the row is hidden.
                Column {
                    NotificationsRowDivider()
                    NotificationsNavigationRow(
                        label = StringData.RawValue(item.title),
                        onClick = { onItemClick(item.id, section.id) }
                    )
                }
            }

            else -> {
                NotificationsRowDivider()
                NotificationsNavigationRow(
                    label = StringData.RawValue(item.title),
                    onClick = { onItemClick(item.id, section.id) }
                )
            }
        }
    }
}

@Composable
private fun StandardSectionItems(
    section: NotificationsSectionUi,
    onItemClick: (itemId: String, sectionId: String) -> Unit
) {
    // Dividers go only between items: three items give two dividers, one item gives none, and an
    // empty list draws nothing.
    section.items.forEachIndexed { index, item ->
        if (index > 0) NotificationsRowDivider()
        // Clicks carry both ids, so the caller can tell apart items that share an id across
        // sections.
        NotificationsNavigationRow(
            label = StringData.RawValue(item.title),
            onClick = { onItemClick(item.id, section.id) }
        )
    }
}

// ============================================================================
// Previews
// ============================================================================

@UIModePreviews
@Composable
private fun NotificationsContentLoadingPreview() = WorkbenchTheme(
    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
) {
    // The loading preview shows the skeleton. The sections list is still passed but goes unread in
    // this phase.
    NotificationsContent(
        uiState = NotificationsScreenUiState.Loading,
        sections = PREVIEW_SECTIONS,
        onTogglePush = {},
        onItemClick = { _, _ -> },
        onRetry = {}
    )
}

@UIModePreviews
@Composable
private fun NotificationsContentDefaultPreview() = WorkbenchTheme(
    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
) {
    // With pushEnabled false and showEditPushRow false, the toggle draws off and the edit push row
    // stays collapsed.
    NotificationsContent(
        uiState = NotificationsScreenUiState.Success(
            pushEnabled = false,
            showEditPushRow = false,
            osPermissionGranted = true
        ),
        sections = PREVIEW_SECTIONS,
        onTogglePush = {},
        onItemClick = { _, _ -> },
        onRetry = {}
    )
}

@UIModePreviews
@Composable
private fun NotificationsContentPushEnabledPreview() = WorkbenchTheme(
    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
) {
    // With all three flags true, the toggle draws on and the edit push row is shown beneath it.
    NotificationsContent(
        uiState = NotificationsScreenUiState.Success(
            pushEnabled = true,
            showEditPushRow = true,
            osPermissionGranted = true
        ),
        sections = PREVIEW_SECTIONS,
        onTogglePush = {},
        onItemClick = { _, _ -> },
        onRetry = {}
    )
}

@UIModePreviews
@Composable
private fun NotificationsContentErrorPreview() = WorkbenchTheme(
    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
) {
    // The error preview shows the message with a no-op retry.
    NotificationsContent(
        uiState = NotificationsScreenUiState.Error,
        sections = PREVIEW_SECTIONS,
        onTogglePush = {},
        onItemClick = { _, _ -> },
        onRetry = {}
    )
}
