/*
 * Shows a WorkmateAlertBanner inside AnimatedVisibility, which by default expands from the top on
 * enter and shrinks on exit, and speaks the banner's text through the view's accessibility
 * announcement while it is shown. The spoken text is a style-specific prefix followed by the title
 * and description, with default error texts used when an error banner lacks either one. A preview
 * stacks one visible banner per toggle option.
 */
package com.telmedor.compose.alert.convenience

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.R
import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.theme.GustoTheme

/**
 * AnimatedVisibility wrapped WorkmateAlertBanner component.
 * @param visible Whether the banner is visible.
 */
@Composable
fun AnimatedVisibilityWorkmateAlertBanner(
    modifier: Modifier = Modifier,
    visible: Boolean,
    enter: EnterTransition = expandVertically(expandFrom = Alignment.Top),
    exit: ExitTransition = shrinkVertically(animationSpec = tween()),
    style: WorkmateAlertBannerStyle,
    title: String? = null,
    description: String? = null,
    onDark: Boolean = false,
    showIcon: Boolean = true,
    action: WorkmateAlertActionConfig? = null,
    onDismissAction: (() -> Unit)? = null,
) {
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit,
    ) {
        // AnimatedVisibility keeps its content composed while the exit animation runs, so this
        // check keeps a hiding banner from building or sending an announcement.
        if (visible) {
            // Announce the banner to accessibility services, falling back to default error texts
            val isError = style == WorkmateAlertBannerStyle.ERROR
            // Only error banners get fallback texts; for other styles a null title or description
            // becomes empty, so an INFO banner with no title and description "Saved" yields the
            // message ". Saved".
            val defaultTitle = if (isError) {
                stringResource(R.string.error_announcement_default_title)
            } else {
                ""
            }
            val defaultDescription = if (isError) {
                stringResource(R.string.error_announcement_default_description)
            } else {
                ""
            }
            val view: View = LocalView.current
            // This when is an expression, so it must cover every style, and any new
            // WorkmateAlertBannerStyle value needs its own prefix resource here.
            val prefix = stringResource(
                when (style) {
                    WorkmateAlertBannerStyle.INFO -> R.string.info_announcement_prefix
                    WorkmateAlertBannerStyle.WARNING -> R.string.warning_announcement_prefix
                    WorkmateAlertBannerStyle.SUCCESS -> R.string.success_announcement_prefix
                    WorkmateAlertBannerStyle.ERROR -> R.string.error_announcement_prefix
                },
            )
            // For example, an ERROR banner titled "Payment failed" with no description gives
            // "Payment failed. " followed by the default error description.
            val message = "${title ?: defaultTitle}. ${description ?: defaultDescription}"
            // This call runs in an effect, so the banner is announced once each time it appears
            // or its text changes.
            LaunchedEffect(prefix, message) {
                view.announceForAccessibility("$prefix $message")
            }
        }

        // The caller's modifier is applied to this Column inside the animated content, not to
        // AnimatedVisibility itself.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every banner parameter passes through unchanged; the announcement above has no
            // effect on what is drawn.
            WorkmateAlertBanner(
                style = style,
                title = title,
                description = description,
                onDark = onDark,
                showIcon = showIcon,
                action = action,
                onDismissAction = onDismissAction,
            )
        }
    }
}

@Preview
@Composable
private fun AnimatedVisibilityWorkmateAlertBannerPreview() {
    GustoTheme {
        Column {
            // Renders one banner for each of the four options, titled with its label, so every
            // style can be compared at once.
            AlertStyleToggleOption.entries.forEach { option ->
                AnimatedVisibilityWorkmateAlertBanner(
                    visible = true,
                    style = option.style,
                    title = option.label,
                )
            }
        }
    }
}
