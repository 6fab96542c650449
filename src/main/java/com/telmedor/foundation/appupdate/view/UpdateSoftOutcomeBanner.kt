/*
 * Renders a full-width alert banner for the three soft update outcomes. The composable asks
 * bannerConfigFor for a style, three string resources and a dismissibility flag, then hands them
 * to WorkmateAlertBanner with fixed horizontal and bottom padding. The dismiss callback is
 * forwarded only when the chosen config allows dismissal, so callers may pass one for any outcome.
 * Three private previews show each outcome.
 */
package com.telmedor.foundation.appupdate.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.appupdate.R
import com.telmedor.foundation.appupdate.domain.UpdateOutcome

/**
 * Banner shown when [com.telmedor.foundation.appupdate.domain.UpdateOutcome]
 * is [com.telmedor.foundation.appupdate.domain.UpdateOutcome.Suggested],
 * [com.telmedor.foundation.appupdate.domain.UpdateOutcome.OsWarning], or
 * [com.telmedor.foundation.appupdate.domain.UpdateOutcome.OsUnsupported]. The last one is
 * non-dismissible ([onDismiss] is ignored).
 */
@Composable
public fun UpdateSoftOutcomeBanner(
    modifier: Modifier = Modifier,
    outcome: UpdateOutcome.SoftOutcome,
    onDismiss: (() -> Unit)? = null,
    onPrimaryCta: () -> Unit,
) {
    // The config is rebuilt on each recomposition; it depends only on outcome, so the same outcome
    // always yields the same banner content.
    val config = bannerConfigFor(outcome)
    // The same call-to-action string fills the action label, click label and content description.
    // onDismissAction is null when onDismiss is null or the config is not dismissible, so
    // OsUnsupported with a non-null onDismiss still gets null.
    WorkmateAlertBanner(
        style = config.style,
        title = stringResource(config.titleRes),
        description = stringResource(config.descriptionRes),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = mediumPadding())
            .padding(bottom = smallPadding()),
        action =
            WorkmateAlertActionConfig(
                actionLabel = stringResource(config.primaryCtaRes),
                clickLabel = stringResource(config.primaryCtaRes),
                onClick = { onPrimaryCta() },
                contentDescription = stringResource(config.primaryCtaRes),
            ),
        onDismissAction = onDismiss.takeIf { config.isDismissible },
    )
}

/**
 * The when has no else branch, so as an expression it must cover every SoftOutcome; a new subtype
 * needs its own branch here before this compiles.
 */
private fun bannerConfigFor(outcome: UpdateOutcome.SoftOutcome): BannerConfig =
    when (outcome) {
        // Suggested and OsWarning share the WARNING style and are both dismissible; they differ
        // only in their string resources.
        UpdateOutcome.Suggested ->
            BannerConfig(
                style = WorkmateAlertBannerStyle.WARNING,
                titleRes = R.string.update_governance_banner_suggested_title,
                descriptionRes = R.string.update_governance_banner_suggested_description,
                primaryCtaRes = R.string.update_governance_banner_suggested_cta_update,
                isDismissible = true,
            )

        UpdateOutcome.OsWarning ->
            BannerConfig(
                style = WorkmateAlertBannerStyle.WARNING,
                titleRes = R.string.update_governance_banner_os_warning_title,
                descriptionRes = R.string.update_governance_banner_os_warning_description,
                primaryCtaRes = R.string.update_governance_banner_os_warning_cta_update,
                isDismissible = true,
            )

        // This is the only branch using ERROR style and the only one that is not dismissible.
        UpdateOutcome.OsUnsupported ->
            BannerConfig(
                style = WorkmateAlertBannerStyle.ERROR,
                titleRes = R.string.update_governance_banner_os_unsupported_title,
                descriptionRes = R.string.update_governance_banner_os_unsupported_description,
                primaryCtaRes = R.string.update_governance_banner_os_unsupported_cta_settings,
                isDismissible = false,
            )
    }

/**
 * This is the only preview that passes a dismiss callback, so it is the only one whose banner
 * receives a non-null onDismissAction.
 */
@UIModePreviews
@Composable
private fun SuggestedBannerPreview() {
    WorkbenchTheme(false) {
        UpdateSoftOutcomeBanner(
            outcome = UpdateOutcome.Suggested,
            onPrimaryCta = {},
            onDismiss = {},
        )
    }
}

/**
 * Passing null here means no dismiss action reaches the banner, even though OsWarning is
 * dismissible.
 */
@UIModePreviews
@Composable
private fun OsWarningBannerPreview() {
    WorkbenchTheme(false) {
        UpdateSoftOutcomeBanner(
            outcome = UpdateOutcome.OsWarning,
            onPrimaryCta = {},
            onDismiss = null,
        )
    }
}

/**
 * Any onDismiss would be dropped for this outcome, so null changes nothing here.
 */
@UIModePreviews
@Composable
private fun OsUnsupportedBannerPreview() {
    WorkbenchTheme(false) {
        UpdateSoftOutcomeBanner(
            outcome = UpdateOutcome.OsUnsupported,
            onPrimaryCta = {},
            onDismiss = null,
        )
    }
}
