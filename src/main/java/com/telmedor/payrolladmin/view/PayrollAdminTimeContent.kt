/*
 * Renders the payroll admin Time tab: a web view for the selected time section, with an optional
 * segmented toggle for switching sections and, in one layout, a stepped load-progress bar.
 * PayrollAdminTimeContent picks its layout by whether a topBar is supplied. Both layouts key the
 * cached web view state and forwarded events by the Time destination route. The toggle only
 * reports taps through onTimeStateChanged, so the selection and page change only when the caller
 * passes a new currentTimeState and effectiveUrl back in. TimeProgressIndicator turns the web
 * view's integer progress into a fraction rounded up in 20% steps.
 */
package com.telmedor.payrolladmin.view

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmedor.android.extensions.currentActivity
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.shadow
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.model.js.bridge.DrawerState
import com.telmedor.foundation.webview.view.WebViewScaffoldCallbacks
import com.telmedor.foundation.webview.view.WebViewTopBarScope
import com.telmedor.payrolladmin.R
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.TimeTabState

/**
 * State is hoisted: currentTimeState and effectiveUrl come from the caller, and taps are only
 * reported upward. getCachedWebViewState may return null, in which case the web view is created
 * without saved state.
 */
@Composable
fun PayrollAdminTimeContent(
    shouldShowToggle: Boolean,
    availableTimeStates: List<TimeTabState>,
    currentTimeState: TimeTabState,
    effectiveUrl: String,
    getCachedWebViewState: (String) -> Bundle?,
    onTimeStateChanged: (TimeTabState) -> Unit,
    webViewCallbacks: WebViewScaffoldCallbacks,
    webViewEventCallback: (String, WebView?, String?, GustoComposeWebViewEvent) -> Boolean,
    topBar: (@Composable (WebViewTopBarScope) -> Unit)? = null,
    onSaveState: ((Bundle) -> Unit)? = null
) {
    // A non-null topBar selects the layout where the toggle and progress bar are drawn inside the
    // web view's own top-bar slot; otherwise the toggle sits above the web view and no progress
    // bar is drawn.
    if (topBar != null) {
        PayrollAdminWebView(
            modifier = Modifier.fillMaxSize(),
            url = effectiveUrl,
            savedState = getCachedWebViewState(PayrollAdminDestination.WebView.Time.route),
            topBar = { scope ->
                if (scope.drawerState == DrawerState.OPENED) {
                    // While the drawer is open, the system bar colors are reapplied on every
                    // recomposition of this slot, and the caller's topBar is replaced by a
                    // neutral0 strip that only covers the top app bar insets.
                    currentActivity()?.updateSystemColors(
                        topBarColor = APP_TOP_BAR_LIGHT_COLORS.backgroundColor.toIntColor(),
                        bottomBarColor = PAYROLL_ADMIN_PALETTE.bottomSystemBar.toIntColor()
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(neutral0)
                            .windowInsetsPadding(TopAppBarDefaults.windowInsets)
                    )
                } else {
                    // The caller's bar is shown only when the drawer is not OPENED, so any drawer
                    // state other than OPENED falls through to here.
                    topBar(scope)
                }
                TimeProgressIndicator(progress = scope.progress)
                if (shouldShowToggle && scope.drawerState != DrawerState.OPENED) {
                    // The toggle is hidden while the drawer is open, even when shouldShowToggle is
                    // true, so only the inset strip and progress bar remain above the page.
                    TimeToggle(
                        availableStates = availableTimeStates,
                        currentState = currentTimeState,
                        onToggle = onTimeStateChanged
                    )
                }
            },
            false,
            onSaveState = onSaveState,
            eventCallback = { view, url, event ->
                webViewEventCallback(
                    PayrollAdminDestination.WebView.Time.route,
                    view,
                    url,
                    event
                )
            },
            callbacks = webViewCallbacks
        )
    } else {
        // The Column stacks the toggle above the web view, so the web view's fillMaxSize takes
        // only the height left after the toggle.
        Column(
            modifier = Modifier.fillMaxSize().background(neutral0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With shouldShowToggle false, the web view starts at the top of the Column and
            // nothing else is drawn.
            if (shouldShowToggle) {
                TimeToggle(
                    availableStates = availableTimeStates,
                    currentState = currentTimeState,
                    onToggle = onTimeStateChanged
                )
            }

            // The Time route is passed to webViewEventCallback as its first argument, so one
            // shared handler can tell which tab raised an event.
            PayrollAdminWebView(
                modifier = Modifier.fillMaxSize(),
                url = effectiveUrl,
                savedState = getCachedWebViewState(PayrollAdminDestination.WebView.Time.route),
                onSaveState = onSaveState,
                eventCallback = { view, url, event ->
                    webViewEventCallback(
                        PayrollAdminDestination.WebView.Time.route,
                        view,
                        url,
                        event
                    )
                },
                callbacks = webViewCallbacks
            )
        }
    }
}

@Composable
private fun TimeProgressIndicator(progress: Int) {
    // Values of 0, 100 or more, and negatives all skip the bar.
    if (progress in 1..99) {
        // Round progress up to the next 20% step.
        val targetProgress = ((progress / 20) + 1) * 20 / 100f
        // Integer division drives the step: progress 1 gives (0+1)*20/100f = 0.2, progress 20
        // gives (1+1)*20/100f = 0.4, and progress 99 gives 1.0. The 200 ms tween animates between
        // these steps rather than jumping.
        val animatedProgress by animateFloatAsState(
            targetValue = targetProgress,
            animationSpec = tween(durationMillis = 200),
            label = "timeProgress"
        )
        // brand1000 fills the completed part and brand200 colors the remaining track.
        LinearProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier.fillMaxWidth(),
            color = brand1000,
            trackColor = brand200
        )
    } else {
        // A full-width 4 dp strip stands in for the bar, so this slot still takes space when no
        // progress is shown.
        Spacer(Modifier.fillMaxWidth().height(4.dp))
    }
}

@Composable
private fun TimeToggle(
    availableStates: List<TimeTabState>,
    currentState: TimeTabState,
    onToggle: (TimeTabState) -> Unit
) {
    // The outer radius rounds the neutral200 background behind the whole row.
    val outerRadius = RadiusToken.Base.R300.value
    // The S50 inner padding is subtracted so that segment corners nest inside the background's
    // corners; for example, an outer radius of 12 dp with 4 dp padding would give 8 dp.
    val innerRadius = (outerRadius - SpacingToken.Base.S50.value)
    // The start, top and end padding is applied before the background, so the background sits
    // inside that margin. The second S50 padding insets the segments from the background's edge.
    // IntrinsicSize.Min makes the row as tall as its tallest label, and fillMaxHeight stretches
    // every segment to that height.
    SingleChoiceSegmentedButtonRow(
        modifier = Modifier.fillMaxWidth()
            .padding(start = mediumPadding(), top = mediumPadding(), end = mediumPadding())
            .background(neutral200, RoundedCornerShape(outerRadius))
            .padding(SpacingToken.Base.S50.value)
            .height(IntrinsicSize.Min)
    ) {
        // Each entry in availableStates becomes one segment in list order. If currentState is not
        // in the list, no segment is drawn as selected.
        availableStates.forEachIndexed { index, value ->
            val isSelected = currentState == value

            // The selected segment is rounded on all four corners, so it reads as a raised pill
            // over the track.
            val shape = if (isSelected) {
                RoundedCornerShape(innerRadius)
            } else {
                // Unselected segments take Material's position-based shape, which rounds only the
                // outer ends of the first and last segments from the index and the list size.
                SegmentedButtonDefaults.itemShape(
                    index,
                    availableStates.size,
                    RoundedCornerShape(innerRadius)
                )
            }

            // The zero-width transparent border and icon = {} remove Material's default outline
            // and selected checkmark. The selection then shows only through the neutral0 container
            // and the shadow.
            SegmentedButton(
                selected = isSelected,
                onClick = { onToggle(value) },
                shape = shape,
                modifier = Modifier.fillMaxHeight()
                    .then(if (isSelected) Modifier.shadow(ShadowToken.Base.S200, RoundedCornerShape(innerRadius)) else Modifier),
                contentPadding = PaddingValues(
                    start = SpacingToken.Base.S100.value,
                    top = SpacingToken.Base.S200.value,
                    end = SpacingToken.Base.S100.value,
                    bottom = SpacingToken.Base.S150.value
                ),
                border = BorderStroke(0.dp, Color.Transparent),
                colors = SegmentedButtonDefaults.colors(
                    activeContainerColor = neutral0,
                    activeContentColor = neutral1900,
                    inactiveContainerColor = Color.Transparent,
                    inactiveContentColor = neutral1900
                ),
                icon = {}
            ) {
                // Labels come from toLabel, so every TimeTabState value needs a string resource
                // mapping there.
                Text(
                    text = stringResource(value.toLabel()),
                    textAlign = TextAlign.Center,
                    style = workmateTypography.androidTypography.button.copy(
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp,
                    )
                )
            }
        }
    }
}


/**
 * The when has no else branch, so adding a TimeTabState value stops this from compiling until that
 * value gets a label.
 */
private fun TimeTabState.toLabel(): Int {
    return when (this) {
        TimeTabState.TimeTracking -> R.string.destination_item_time_tracking
        TimeTabState.Scheduling -> R.string.destination_item_scheduling
        TimeTabState.TimeOff -> R.string.destination_item_time_off
    }
}

/**
 * Preview of the layout without a topBar, with every TimeTabState value in the toggle and
 * TimeTracking selected.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PreviewTimeContent() {
    // getCachedWebViewState returns null, so the preview web view starts with no saved state, and
    // the event callback returns false for every event.
    PayrollAdminTimeContent(
        shouldShowToggle = true,
        availableTimeStates = TimeTabState.entries,
        currentTimeState = TimeTabState.TimeTracking,
        effectiveUrl = "https://app.sample-demo.example/time_tracking",
        getCachedWebViewState = { null },
        onTimeStateChanged = {},
        webViewCallbacks = WebViewScaffoldCallbacks(),
        webViewEventCallback = { _, _, _, _ -> false }
    )
}

/**
 * Shows the toggle alone, without a web view, with TimeTracking selected among all TimeTabState
 * values.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PreviewTimeToggle() {
    TimeToggle(
        availableStates = TimeTabState.entries,
        currentState = TimeTabState.TimeTracking,
        onToggle = {}
    )
}
