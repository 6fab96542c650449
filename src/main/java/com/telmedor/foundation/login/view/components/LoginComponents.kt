/*
 * Shared Compose building blocks for the login screens, covering adaptive width, a
 * scroll-plus-continue layout, a ring loader, a coordinator frame with top bar and error banner,
 * and a link-aware bottom sheet. `adaptiveMaxWidth` yields an animated width fraction that
 * `ScrollableContent` applies to its scroll area, button and bottom content, so all three stay
 * aligned as the window changes size. `ScrollableContent` enables its continue button only while
 * its content lambda returns a non-null token. `CoordinatorContent` stacks the optional top bar,
 * banner and screen content, and composes `SheetDrawer` beside that column whenever a
 * `SheetConfig` is supplied.
 */
package com.telmedor.foundation.login.view.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowSizeClass
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarButton
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.helpers.StringAnnotationStyle
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.reserved300
import com.telmedor.compose.theme.reserved600
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.model.AuthThrowable
import com.telmedor.foundation.login.model.LoginThrowable
import com.telmedor.foundation.login.view.coordinator.TopBarVisibility
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.robots.testTag

/**
 * Width fractions are passed to `fillMaxWidth`: 1f fills the parent and 0.55f keeps content to
 * just over half of a wide window.
 */
private const val DEFAULT_MAX_WIDTH = 1f
private const val LARGE_SCREEN_MAX_WIDTH = 0.55f
/**
 * Duration in milliseconds of the tween that animates between the two width fractions.
 */
private const val ADAPTIVE_ANIMATION_DURATION = 200

/**
 * Adaptive max width that changes based on screen size.
 * Default: 100% width
 * Large screen (600dp+): 55% width
 */
@Composable
internal fun adaptiveMaxWidth(
    largeScreenMaxWidth: Float = LARGE_SCREEN_MAX_WIDTH,
    defaultMaxWidth: Float = DEFAULT_MAX_WIDTH,
): State<Float> {
    // Preview and inspection rendering uses the configuration width against a fixed 600dp. Live
    // rendering asks the window size class whether the width reaches the medium breakpoint.
    val isLargeScreen =
        if (LocalInspectionMode.current) {
            LocalConfiguration.current.screenWidthDp >= 600
        } else {
            currentWindowAdaptiveInfo()
                .windowSizeClass
                .isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND)
        }

    // Returns a `State` rather than a plain value, so callers read `.value` and recompose as it
    // animates. For example, widening a window past the breakpoint moves the fraction from 1f to
    // 0.55f over 200 ms instead of jumping.
    return animateFloatAsState(
        targetValue = if (isLargeScreen) largeScreenMaxWidth else defaultMaxWidth,
        animationSpec = tween(durationMillis = ADAPTIVE_ANIMATION_DURATION),
    )
}

/**
 * Scrollable content wrapper with continue button at the bottom
 */
@Composable
internal fun ScrollableContent(
    continueStrId: Int = R.string.login_continue,
    onContinue: (String) -> Unit,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    aboveButtonContent: (@Composable ColumnScope.() -> Unit)? = null,
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> String?,
) {
    // Holds the token most recently returned by `content`. While it is null the continue button is
    // disabled and clicks do nothing.
    var nextActionToken by remember { mutableStateOf<String?>(null) }
    // A single animated state is shared by the scroll column, the button and the bottom content,
    // so their widths always match.
    val adaptiveWidthModifier = adaptiveMaxWidth()

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(WorkbenchTheme.colors.surfaceVariant)
                .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // `weight(1f)` gives this column all height left after the divider, button and bottom
        // content. Only this part scrolls, and the button stays pinned at the bottom.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(adaptiveWidthModifier.value)
                    .padding(horizontal = mediumPadding(), vertical = 0.dp)
                    .verticalScroll(rememberScrollState()),
            horizontalAlignment = horizontalAlignment,
        ) {
            // Each composition of `content` reports the current token. A change, such as null
            // becoming a string once input is valid, updates the state and re-enables the button.
            nextActionToken = content()

            // Content placed above the button sits at the end of the scrolling column, centred, so
            // it scrolls with the screen content rather than staying pinned.
            aboveButtonContent?.let { aboveContent ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    aboveContent()
                }
            }
        }
        GustoDivider(
            modifier = Modifier.fillMaxWidth(),
        )
        // Vertical padding shrinks from large to small when `bottomContent` follows the button.
        // The click handler re-reads the token and calls `onContinue` only when it is non-null.
        FilledButton(
            modifier =
                Modifier
                    .fillMaxWidth(adaptiveWidthModifier.value)
                    .padding(
                        horizontal = mediumPadding(),
                        vertical = if (bottomContent != null) smallPadding() else largePadding(),
                    ),
            textRes = continueStrId,
            enabled = nextActionToken != null,
            onClick = {
                nextActionToken?.let { token -> onContinue(token) }
            },
        )
        // Bottom content is drawn below the button, outside the scroll area, at the same adaptive
        // width.
        bottomContent?.let { content ->
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(adaptiveWidthModifier.value)
                        .padding(horizontal = mediumPadding()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
            }
        }
    }
}

/**
 * Circular infinite loading animation for splash screen
 */
@Composable
internal fun CircularInfiniteLoading(
    modifier: Modifier = Modifier,
    sweepAngle: State<Float>,
    baseColor: Color = reserved300,
    progressColor: Color = reserved600,
    strokeWidth: Dp = dimensionResource(R.dimen.splash_loading_stroke_width),
) {
    // Draws a full ring in `baseColor` and a 90-degree arc in `progressColor` on top of it. The
    // caller animates `sweepAngle` to make the arc rotate, and the angle is read inside the draw
    // lambda.
    Canvas(modifier = modifier) {
        // The smaller side of the canvas sets the arc's square bounds, so on a 120×80 canvas the
        // arc spans 80×80.
        val diameter = size.minDimension

        // Border ring
        drawCircle(
            color = baseColor,
            style = Stroke(width = strokeWidth.toPx()),
        )

        // Rotating arc
        drawArc(
            color = progressColor,
            startAngle = sweepAngle.value,
            sweepAngle = 90f,
            useCenter = false,
            size = size.copy(width = diameter, height = diameter),
            style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round),
        )
    }
}

/**
 * Reusable coordinator content with top bar and alert banner
 */
@Composable
internal fun CoordinatorContent(
    modifier: Modifier,
    topBarVisibility: TopBarVisibility,
    trailIcons: List<TopBarIcon>? = null,
    sheetConfig: SheetConfig? = null,
    error: Throwable? = null,
    onErrorClick: (() -> Unit)? = null,
    onErrorDismiss: (() -> Unit)? = null,
    onBarIcon: ((TopBarIcon) -> Unit)? = null,
    onBack: () -> Unit,
    aboveContentBanner: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Children appear top to bottom as top bar, `aboveContentBanner`, error banner and `content`.
    // The sheet is composed outside this column.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // `TopBarVisibility.Gone` removes the bar entirely. Any other value shows it, with the
        // back icon only for `BackButtonVisible`.
        if (topBarVisibility != TopBarVisibility.Gone) {
            val topBarIconBack = AppTopBarIcon.TopBarIconBack
            AppTopBar(
                titleContent = {},
                appTopBarColorsProvider = AppTopBarColors.Salt.copy(
                    backgroundColor = WorkbenchTheme.colors.surfaceVariant,
                    onBackgroundColor = WorkbenchTheme.colors.onSurface,
                ),
                leadingTopBarIcon = if (topBarVisibility == TopBarVisibility.BackButtonVisible) topBarIconBack else null,
                trailingTopBarIcons = trailIcons,
                onIconClick = { topBarIcon ->
                    if (topBarIcon == AppTopBarIcon.TopBarIconBack) {
                        // The back icon is routed to `onBack`, and every other icon goes to
                        // `onBarIcon`. Other icons are silently ignored when `onBarIcon` is null.
                        onBack()
                    } else {
                        onBarIcon?.invoke(topBarIcon)
                    }
                },
            )
        }

        // Render content above the banner
        aboveContentBanner?.let { it() }

        // Error banner
        val storedError = remember { mutableStateOf<Throwable?>(null) }
        // Remembers the last non-null error. When `error` becomes null, the banner keeps showing
        // that error's text while its exit animation runs, rather than switching to the generic
        // fallback.
        if (error != null) {
            storedError.value = error
        }

        // Visibility follows the `error` parameter, while the displayed text comes from
        // `storedError`.
        AnimatedVisibility(visible = error != null) {
            // The title falls back in order: the `LoginThrowable` title, then the `AuthThrowable`
            // title, then the generic string resource. The description uses the throwable's
            // message, or a generic string when the message is null.
            WorkmateAlertBanner(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = mediumPadding())
                        .padding(top = 0.dp, bottom = smallPadding()),
                style = WorkmateAlertBannerStyle.ERROR,
                title = (storedError.value as? LoginThrowable)?.title
                    ?: (storedError.value as? AuthThrowable)?.title
                    ?: stringResource(R.string.login_generic_error_title),
                description =
                    storedError.value?.message
                        ?: stringResource(R.string.login_error_something_wrong),
                action =
                    if (onErrorClick != null && (storedError.value as? ResponseThrowable)?.responseCode == 401) {
                        // A "get help" action appears only when `onErrorClick` is supplied and the
                        // stored error is a `ResponseThrowable` with response code 401.
                        WorkmateAlertActionConfig(
                            actionLabel = stringResource(R.string.error_action_get_help),
                            contentDescription = null,
                            clickLabel = stringResource(R.string.error_action_get_help),
                            onClick = { onErrorClick() },
                        )
                    } else {
                        // Any other error, or a missing `onErrorClick`, shows the banner without
                        // an action.
                        null
                    },
                onDismissAction = onErrorDismiss,
            )
        }

        // Screen content is placed beneath the banner, so showing the banner pushes it down.
        content()
    }

    // The bottom sheet is composed for as long as a non-null `sheetConfig` is passed, with all
    // four values forwarded from it.
    sheetConfig?.let { config ->
        SheetDrawer(
            imageResId = config.imageResId,
            stringResIds = config.stringResIds,
            onUrl = config.onUrl,
            onClose = config.onClose,
        )
    }
}

/**
 * Shows a modal bottom sheet that opens straight to full height because partial expansion is
 * skipped. A header box holds an optional centred image and a close button in the top-right
 * corner. Each string resource below is rendered as annotated text, and link taps are forwarded to
 * `onUrl`.
 */
@Composable
internal fun SheetDrawer(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    @DrawableRes imageResId: Int?,
    @StringRes stringResIds: List<Int>,
    onUrl: (url: String) -> Unit,
    onClose: () -> Unit,
) {
    // Swiping or tapping outside the sheet and pressing the close button both end in `onClose`.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = WorkbenchTheme.colors.surfaceVariant,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = mediumPadding()),
            horizontalAlignment = Alignment.Start,
            content = {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                ) {
                    // With a null `imageResId`, the header box holds only the close button.
                    if (imageResId != null)
                        Image(
                            painter = painterResource(id = imageResId),
                            contentDescription = null, // Decorative image
                            modifier =
                                Modifier
                                    .size(dimensionResource(R.dimen.bottom_sheet_image_size))
                                    .align(Alignment.TopCenter),
                        )
                    AppTopBarButton(
                        modifier =
                            Modifier
                                .align(Alignment.TopEnd)
                                .testTag(SheetDrawerTestTags.CLOSE_BUTTON)
                                .semantics(mergeDescendants = false) {
                                    // Exposes the test tag as a resource id so UI automation
                                    // outside Compose can locate the close button.
                                    testTagsAsResourceId = true
                                },
                        icon = R.drawable.ic_toolbar_close_base,
                        tint = WorkbenchTheme.colors.primary,
                        background = WorkbenchTheme.colors.surfaceVariant,
                        elevation = 0.dp,
                        onClick = onClose,
                    )
                }
                // Content
                Column(
                    modifier = Modifier.padding(vertical = mediumPadding()),
                    verticalArrangement = Arrangement.spacedBy(largePadding()),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Paragraphs appear in list order, separated by large padding. An empty list
                    // leaves only the header.
                    stringResIds.forEach { stringResId ->
                        GustoText(
                            modifier =
                                Modifier
                                    .fillMaxWidth(),
                            text = annotatedStringResource(stringResId),
                            onAnnotationClick = { annotatedString: List<AnnotatedString.Range<String>> ->
                                annotatedString.firstOrNull {
                                    // Picks the first tapped annotation tagged `LINK` or `HREF`
                                    // and passes its item to `onUrl`. Annotations with other tags
                                    // are ignored, and if none match nothing happens.
                                    it.tag == StringAnnotationStyle.LINK.rawValue ||
                                        it.tag == StringAnnotationStyle.HREF.rawValue
                                }?.run {
                                    onUrl(item)
                                }
                            },
                        )
                    }
                }
            },
        )
    }
}
