/*
 * Renders a demo screen that puts an animated alert banner at the top and its controls at the
 * bottom of a full-size column. Two remembered states drive it. The selected style picks the
 * banner's style, heading and message, and a boolean controls whether the banner is shown. The
 * style toggle writes the style state and the button flips the boolean, so each tap recomposes the
 * screen with the new values. The lambda is stored once in this object, so the same instance is
 * reused wherever it is referenced.
 */
package com.telmedor.compose.alert.convenience

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.toggle.HorizontalToggle

// Preview content: an animated alert banner with controls to pick its style and toggle its visibility.
object `ComposableSingletons$AnimatedVisibilityWorkmateAlertBannerPreviewKt` {

    /**
     * The cast at the end gives the stored value the plain composable function type that callers
     * invoke.
     */
    internal val `lambda$1763671263`: @Composable (() -> Unit) = composableLambdaInstance(
        1763671263,
        false,
        @Composable {
            // The remember call keeps the state across recompositions. Because it starts as false,
            // the banner stays hidden until the button is pressed once.
            val showBannerState =
                remember {
                    mutableStateOf(false)
                }
            val bannerStyleState =
                remember {
                    mutableStateOf(WorkmateAlertBannerStyle.INFO)
                }
            // The heading is recomputed on every recomposition from the current style. Since the
            // `when` must cover every style, adding a style needs a new branch here and in the
            // message below.
            val heading =
                when (bannerStyleState.value) {
                    WorkmateAlertBannerStyle.INFO -> "Informational message"
                    WorkmateAlertBannerStyle.WARNING -> "Message for warning"
                    WorkmateAlertBannerStyle.SUCCESS -> "Message about success"
                    WorkmateAlertBannerStyle.ERROR -> "Message saying what happened"
                }
            val message =
                when (bannerStyleState.value) {
                    WorkmateAlertBannerStyle.INFO -> "Cool story bro"
                    WorkmateAlertBannerStyle.WARNING -> "Better watch out"
                    WorkmateAlertBannerStyle.SUCCESS -> "You did a thing and it worked"
                    WorkmateAlertBannerStyle.ERROR -> "Bummer dude"
                }
            // Filling the whole size gives the inner column a bounded height, which the weighted
            // spacer below needs to split.
            val container =
                Modifier
                    .fillMaxSize()
                    .background(neutral0)
                    .padding(vertical = xLargePadding(), horizontal = mediumPadding())
            Column(
                modifier = container,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AnimatedVisibilityWorkmateAlertBanner(
                    visible = showBannerState.value,
                    style = bannerStyleState.value,
                    title = heading,
                    description = message,
                )
                // The spacer takes all the leftover height, keeping the banner at the top and
                // pushing the controls to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "Alert style:",
                        style = MaterialTypography().button.Medium().withColor(neutral1900),
                    )
                    // The initial option INFO matches the style state's initial value. If they
                    // differed, the toggle would show a different selection than the banner until
                    // the first tap.
                    HorizontalToggle(
                        modifier = Modifier.padding(top = xxSmallPadding()),
                        options = AlertStyleToggleOption.entries,
                        initialSelectedOption = AlertStyleToggleOption.INFO,
                        onSelectOption = { bannerStyleState.value = it.style },
                    )
                    // Both the label and the click handler read the same boolean. For example, a
                    // tap while it is false sets it to true, which animates the banner in and
                    // relabels the button "Hide".
                    FilledButton(
                        modifier = Modifier.padding(top = smallPadding()),
                        text = if (showBannerState.value) "Hide" else "Show",
                        onClick = { showBannerState.value = !showBannerState.value },
                    )
                }
            }
        },
    ) as @Composable (() -> Unit)
}
