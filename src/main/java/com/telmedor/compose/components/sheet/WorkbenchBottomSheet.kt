/*
 * Wraps the Material 3 ModalBottomSheet with Workbench styling: top-rounded shape, theme colors,
 * status-bar insets, an optional drag handle and an optional toolbar row above the content. One
 * `enabled` flag feeds several small pure helpers. shouldAcceptSheetValueChange gates the sheet
 * state's transitions, and effectiveOnDismissRequest and effectiveProperties block dismissal.
 * dragHandleAlpha and effectiveActionEnabled dim the handle and the toolbar actions. Content sits
 * in a padded column, and LocalWorkbenchContainerHorizontalPadding carries that same padding to
 * descendants. The toolbar's upward offset is derived from the drag handle's dimensions, so the
 * handle and the toolbar must stay in step.
 */
package com.telmedor.compose.components.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telmedor.compose.R
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.LocalWorkbenchContainerHorizontalPadding
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.Spacer
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding

/**
 * Shared dimming factor: the drag handle's alpha and the tint of disabled toolbar actions both use
 * it.
 */
internal const val DISABLED_ALPHA = 0.38f

private const val TITLE_MAX_LINES = 2
/**
 * Only the top corners are rounded; the bottom corners use the NONE radius, so the sheet meets the
 * bottom edge square.
 */
private val SheetShape =
    RoundedCornerShape(
        topStart = RadiusToken.Semantic.SURFACE_LARGE,
        topEnd = RadiusToken.Semantic.SURFACE_LARGE,
        bottomStart = RadiusToken.Semantic.NONE,
        bottomEnd = RadiusToken.Semantic.NONE,
    )

/**
 * A Workbench bottom sheet.
 *
 * When [enabled] is `false`, the sheet can't be hidden by gestures, back press and
 * outside clicks don't dismiss it, scrim taps are ignored, and the toolbar actions
 * are disabled so their callbacks are not invoked.
 *
 * By default the sheet skips the partially expanded state and is padded by the
 * status bars.
 */
@Composable
fun WorkbenchBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    sheetState: SheetState = run {
        // rememberUpdatedState lets the confirmValueChange lambda, held by the remembered sheet
        // state, read the latest `enabled` rather than the value from the first composition;
        // without it, toggling `enabled` later would not change which transitions are accepted.
        val currentEnabled by rememberUpdatedState(enabled)
        // With skipPartiallyExpanded set, the default state moves only between Expanded and
        // Hidden, and every requested change is checked by shouldAcceptSheetValueChange.
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { newValue -> shouldAcceptSheetValueChange(currentEnabled, newValue) },
        )
    },
    toolbarConfig: SheetToolbarConfig? = null,
    containerColor: Color = WorkbenchTheme.colors.surface,
    contentColor: Color = WorkbenchTheme.colors.onSurface,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    tonalElevation: Dp = 0.dp,
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    showDragHandle: Boolean = true,
    windowInsets: @Composable () -> WindowInsets = { WindowInsets.statusBars },
    contentWindowInsets: @Composable () -> WindowInsets = {
        BottomSheetDefaults.windowInsets
            .union(WindowInsets.statusBars)
            .union(WindowInsets.navigationBars)
    },
    properties: ModalBottomSheetProperties = WorkbenchBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The wrapper captures this composition's `enabled`, so it is rebuilt on each recomposition;
    // while disabled it swallows scrim taps and other dismiss requests.
    val dismissSheet = effectiveOnDismissRequest(enabled, onDismissRequest)
    ModalBottomSheet(
        onDismissRequest = dismissSheet,
        modifier = modifier.windowInsetsPadding(windowInsets()),
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth,
        shape = SheetShape,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = if (showDragHandle) {
            {
                // Alpha is applied on a wrapping Box, so WorkbenchSheetDragHandle itself knows
                // nothing of the enabled state; the result is 1 when enabled and 0.38 when
                // disabled.
                Box(modifier = Modifier.alpha(dragHandleAlpha(enabled))) {
                    WorkbenchSheetDragHandle(
                        toolbarBelow = toolbarConfig?.hasContent == true,
                    )
                }
            }
        } else {
            // A null drag handle makes ModalBottomSheet draw no handle at all.
            null
        },
        contentWindowInsets = contentWindowInsets,
        properties = effectiveProperties(enabled, properties),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (!showDragHandle) {
                        // With no handle, this S200 top padding takes the handle's place, and
                        // SheetToolbarRow uses the same S200 value when computing its offset.
                        Modifier.padding(top = SpacingToken.Base.S200)
                    } else {
                        Modifier
                    },
                ),
        ) {
            // A toolbar is composed only when a config is given, and SheetToolbarRow also draws
            // nothing when that config has no content.
            if (toolbarConfig != null) {
                SheetToolbarRow(toolbarConfig, contentColor, enabled, showDragHandle)
            }
            // Descendants learn the horizontal padding that the inner Column applies below, so
            // both read the same HORIZONTAL_CONTENT_PADDING token.
            CompositionLocalProvider(
                LocalWorkbenchContainerHorizontalPadding provides
                    SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING.value,
            ) {
                Column(
                    modifier = Modifier.padding(
                        SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING,
                    ),
                ) {
                    content()
                }
            }
        }
    }
}

/** Renders the Workbench drag handle. */
@Composable
fun WorkbenchSheetDragHandle(toolbarBelow: Boolean = false) {
    // SheetToolbarRow reuses this same vertical-padding dimension to position itself, so changing
    // it also moves the toolbar.
    val verticalPadding = dimensionResource(R.dimen.workbench_sheet_drag_handle_vertical_padding)
    // The bottom padding is dropped when a toolbar follows, so the toolbar starts directly under
    // the handle bar.
    Box(
        modifier = Modifier
            .padding(
                top = verticalPadding,
                bottom = if (toolbarBelow) 0.dp else verticalPadding,
            )
            .size(
                width = dimensionResource(R.dimen.workbench_sheet_drag_handle_width),
                height = dimensionResource(R.dimen.workbench_sheet_drag_handle_height),
            )
            .background(
                color = WorkbenchTheme.colors.outline,
                shape = CircleShape,
            ),
    )
}

/**
 * Lays out leading action, title or filler, and trailing action in one row, with the title
 * wrapping to at most two lines; nothing is drawn when the config has no content.
 */
@Composable
internal fun SheetToolbarRow(
    config: SheetToolbarConfig,
    contentColor: Color,
    enabled: Boolean = true,
    showDragHandle: Boolean = true,
) {
    if (!config.hasContent) return
    val horizontalPadding = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING.value
    val actionHorizontalPadding =
        dimensionResource(R.dimen.workbench_sheet_toolbar_action_horizontal_padding)
    // An edge holding an action uses the action padding, while an empty edge uses the content
    // padding, so a title at that edge lines up with the sheet content.
    val startPadding = if (config.leadingAction != null) actionHorizontalPadding else horizontalPadding
    val endPadding = if (config.trailingAction != null) actionHorizontalPadding else horizontalPadding
    val toolbarTitleTopOffset = dimensionResource(R.dimen.workbench_sheet_toolbar_title_top_offset)
    // This is the space above the toolbar minus the action padding. For example, with handle
    // padding 22dp, handle height 4dp and action padding 4dp, the offset is 22 + 4 - 4 = 22dp.
    val toolbarVerticalOffset = (
        if (showDragHandle) {
            dimensionResource(R.dimen.workbench_sheet_drag_handle_vertical_padding) +
                dimensionResource(R.dimen.workbench_sheet_drag_handle_height)
        } else {
            SpacingToken.Base.S200.value
        }
        ) - actionHorizontalPadding

    // A null title and a title that resolves to an empty string are both treated as "no title".
    val titleText = config.title?.asString()?.takeIf { it.isNotEmpty() }
    Column {
        // Without a title, the row is shifted up by toolbarVerticalOffset, floored at zero so it
        // never moves down, so the icons rise into the space above; with a title the row stays in
        // place.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = dimensionResource(R.dimen.workbench_sheet_toolbar_min_height))
                .padding(start = startPadding, end = endPadding)
                .offset(y = if (titleText != null) 0.dp else -toolbarVerticalOffset.coerceAtLeast(0.dp)),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.workbench_sheet_toolbar_title_action_spacing),
            ),
            verticalAlignment = Alignment.Top,
        ) {
            // Both actions receive the sheet's enabled flag, so disabling the sheet disables them
            // even when the action itself is enabled.
            config.leadingAction?.let { SheetActionIcon(it, contentColor, enabled) }
            if (titleText != null) {
                Text(
                    text = titleText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = toolbarTitleTopOffset),
                    color = contentColor,
                    maxLines = TITLE_MAX_LINES,
                    overflow = TextOverflow.Ellipsis,
                    style = Typeface.size200,
                )
            } else {
                // The weighted spacer still pushes the trailing action to the end edge when there
                // is no title.
                Spacer(modifier = Modifier.weight(1f))
            }
            config.trailingAction?.let { SheetActionIcon(it, contentColor, enabled) }
        }
        // The extra S150 gap below the toolbar appears only when a title is shown.
        if (titleText != null) {
            Spacer(SpacingToken.Base.S150)
        }
    }
}

/**
 * An enabled sheet returns the caller's properties unchanged. A disabled sheet builds new
 * properties that keep only securePolicy and turn off dismissal by back press and by outside
 * click.
 */
internal fun effectiveProperties(
    sheetEnabled: Boolean,
    properties: ModalBottomSheetProperties,
): ModalBottomSheetProperties {
    if (sheetEnabled) return properties

    @Suppress("DEPRECATION")
    return ModalBottomSheetProperties(
        securePolicy = properties.securePolicy,
        shouldDismissOnBackPress = false,
        shouldDismissOnClickOutside = false,
    )
}

/**
 * The enabled flag is fixed when the wrapper is created; a disabled wrapper is a no-op.
 */
internal fun effectiveOnDismissRequest(
    sheetEnabled: Boolean,
    onDismissRequest: () -> Unit,
): () -> Unit = { if (sheetEnabled) onDismissRequest() }

/**
 * An enabled sheet accepts every change. A disabled sheet rejects only Hidden: a request to hide
 * returns false, while moving to Expanded still returns true.
 */
internal fun shouldAcceptSheetValueChange(
    sheetEnabled: Boolean,
    newValue: SheetValue,
): Boolean = sheetEnabled || newValue != SheetValue.Hidden

/**
 * An action is enabled only when both the sheet and the action are enabled.
 */
internal fun effectiveActionEnabled(
    sheetEnabled: Boolean,
    action: SheetAction,
): Boolean = sheetEnabled && action.enabled

/**
 * Renders one toolbar action as an IconButton with an optional test tag, an optional accessibility
 * click label and a tint that follows the effective enabled state.
 */
@Composable
private fun SheetActionIcon(
    action: SheetAction,
    contentColor: Color,
    sheetEnabled: Boolean = true,
) {
    val tag = action.testTag?.let { Modifier.testTag(it) } ?: Modifier
    val onClickDescription = action.onClickLabel?.asString()
    // This adds only a label for the click action exposed to accessibility services; the click
    // itself is still handled by IconButton's onClick.
    val a11y = if (onClickDescription != null) {
        Modifier.semantics {
            onClick(label = onClickDescription, action = null)
        }
    } else {
        null
    }
    val effectiveEnabled = effectiveActionEnabled(sheetEnabled, action)
    // The tint is passed explicitly, so the dimming for the disabled state is done here with
    // DISABLED_ALPHA.
    val tint = if (effectiveEnabled) contentColor else contentColor.copy(alpha = DISABLED_ALPHA)
    // The callback is passed through unchanged; enabled = false is what keeps it from running
    // while the sheet or the action is disabled.
    IconButton(
        onClick = action.onClick,
        modifier = tag.then(a11y ?: Modifier),
        enabled = effectiveEnabled,
    ) {
        action.icon.Icon(
            contentDescription = action.contentDescription?.asString(),
            tint = tint,
        )
    }
}

/**
 * Returns full opacity when enabled, otherwise DISABLED_ALPHA; WorkbenchBottomSheet applies it to
 * the Box wrapping the drag handle.
 */
internal fun dragHandleAlpha(enabled: Boolean): Float = if (enabled) 1f else DISABLED_ALPHA
