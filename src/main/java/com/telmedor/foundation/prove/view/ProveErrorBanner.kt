/*
 * Shows an error alert that expands from the top when a message arrives, then shrinks and fades
 * out when it is cleared, with a fixed spacer below. The last non-null message is kept in
 * remembered state so the text stays filled in while the exit animation runs. Two previews render
 * a short and a long message.
 */
package com.telmedor.foundation.prove.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Animated error banner that is shown while [message] is non-null.
 */
@Composable
fun ProveErrorBanner(
    message: StringData?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Hold the last non-null message so it stays visible during the exit
    // animation after the caller clears it (AnimatedVisibility retains
    // content until its exit animation finishes).
    var stickyMessage by remember { mutableStateOf<StringData?>(null) }
    // The copy is updated during composition and is never reset to null, so after the message is
    // cleared it keeps the old text until a new one arrives.
    if (message != null) stickyMessage = message

    // Visibility follows message itself, not stickyMessage, so clearing message starts the exit
    // animation at once.
    AnimatedVisibility(
        visible = message != null,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(animationSpec = tween()) + fadeOut(),
    ) {
        // The caller's modifier is applied to the inner Column, so it only takes effect while the
        // animated content is present.
        Column(modifier = modifier) {
            WorkmateAlertBanner(
                style = WorkmateAlertBannerStyle.ERROR,
                title = null,
                description = stickyMessage?.asString(),
                onDismissAction = onDismiss,
            )
            // The spacer is inside the animated block, so the gap below the banner appears and
            // disappears with it.
            VerticalSpacer(SpacingToken.Base.S400)
        }
    }
}

@UIModePreviews
@Composable
fun ProveErrorBannerPreview() {
    WorkbenchTheme(false) {
        ProveErrorBanner(
            message = StringData.RawValue("Something went wrong. Please try again."),
            onDismiss = {},
        )
    }
}

@UIModePreviews
@Composable
fun ProveErrorBannerLongMessagePreview() {
    WorkbenchTheme(false) {
        // The long text shows how the banner lays out a message that runs over several lines.
        ProveErrorBanner(
            message = StringData.RawValue(
                "We couldn't verify your identity. Please double-check the information you entered and try again. If the problem persists, contact support.",
            ),
            onDismiss = {},
        )
    }
}
