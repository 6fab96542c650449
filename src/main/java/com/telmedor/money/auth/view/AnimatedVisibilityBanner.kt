/*
 * Shows an alert banner that expands down from the top while showBanner is true and shrinks away
 * when it turns false, drawing nothing while bannerConfiguration is null. While shown, it reads
 * the title and description aloud to accessibility services, using generic error strings for any
 * missing part. It then draws the banner inside a Column that carries the caller's modifier and a
 * test tag. The caller owns showBanner and must clear it through onDismiss.
 */
package com.telmedor.money.auth.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.auth.R
import com.telmedor.robots.testTag

@Composable
fun AnimatedVisibilityBanner(
    modifier: Modifier = Modifier,
    showBanner: Boolean,
    bannerConfiguration: AlertBannerConfiguration?,
    onDismiss: () -> Unit
) {
    // isActive() is read on each composition and picks the theme variant.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        AnimatedVisibility(
            visible = showBanner,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(
                animationSpec = tween()
            )
        ) {
            bannerConfiguration?.let {
                // The exit animation still composes this content after showBanner turns false, so
                // this check stops a second announcement while the banner shrinks.
                if (showBanner) {
                    it.apply {
                        val view = LocalView.current
                        // The fallback strings only feed the announcement; the banner below still
                        // gets the nullable title and description as they are.
                        val title = this.title ?: stringResource(R.string.error_generic_title)
                        val description = this.description ?: stringResource(R.string.common_generic_error_try_again)

                        view.announceForAccessibility(
                            stringResource(R.string.error_announcement_format,"$title $description")
                        )
                    }
                }
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    WorkmateAlertBanner(
                        modifier = Modifier.testTag(AnimatedVisibilityBannerTestTags.TEST_TAG_ALERT_BANNER),
                        style = it.style,
                        title = it.title,
                        description = it.description,
                        onDismissAction = onDismiss,
                        action = it.action
                    )
                }
            }
        }
    }
}
