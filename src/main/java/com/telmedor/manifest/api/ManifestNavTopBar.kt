package com.telmedor.manifest.api

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log

/**
 * Workbench [WorkbenchScaffold] with [TopBarConfig.CollapsibleTitle], Workbench theme system bar colors,
 * and Manifest nav actions: profile icon, optional secondary action, or a feedback survey action
 * when [WalletFeatureFlags.FLAG_CONTRACTOR_USER_FEEDBACK] is enabled and no [secondaryAction] is set.
 *
 * Uses [content] for the scaffold body.
 *
 * @param title Top bar title shown in the collapsible style.
 * @param modifier Modifier applied to the scaffold (defaults to [Modifier]).
 * @param showProfileIcon When true, trailing employee icon calls profile / account actions from
 * [localManifestNavigation] (defaults to true).
 * @param secondaryAction Optional [TopBarAction.Icon] shown as the secondary top bar action.
 * When null and [showProfileIcon] is true, shows the feedback action if
 * [WalletFeatureFlags.FLAG_CONTRACTOR_USER_FEEDBACK] is active. When null and [showProfileIcon]
 * is false, no secondary action is shown.
 * @param content Scaffold body content, given the [PaddingValues] supplied by the scaffold.
 */
@Composable
public fun ManifestNavTopBar(
    title: StringData,
    modifier: Modifier = Modifier,
    showProfileIcon: Boolean = true,
    secondaryAction: TopBarAction.Icon? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Read during composition because CompositionLocals cannot be read inside the onClick lambdas
    // below.
    val navigation = LocalManifestNavigation.current
    val fixedAccentColors = WorkbenchTheme.fixedAccentColors
    val activity = LocalActivity.current
    // SideEffect reapplies the bar colors after every successful composition. With no hosting
    // Activity, LocalActivity is null and the colors stay unchanged.
    SideEffect {
        if (activity != null) {
            activity.updateSystemColors(
                fixedAccentColors.darkBrand.toIntColor(),
                neutral400.toIntColor(),
            )
        }
    }

    WorkbenchScaffold(
        TopBarConfig.CollapsibleTitle(
            title,
            primaryAction =
                if (showProfileIcon) {
                    // The optional onProfileButtonTapped hook runs first. onProfile always runs,
                    // even when the hook is null.
                    TopBarAction.Icon(
                        icon = ActionIcons.EMPLOYEE,
                        contentDescription = StringData.Resource(R.string.manifest_profile_icon_content_description),
                        testTag = ManifestNavTopBarTestTags.PROFILE_ICON,
                        onClick = {
                            navigation.onProfileButtonTapped?.invoke()
                            navigation.onProfile()
                        },
                    )
                } else {
                    null
                },
            secondaryAction =
                if (secondaryAction != null) {
                    secondaryAction
                } else {
                    // This is only a fallback when no secondaryAction is given. It can still be
                    // null when the feedback flag is inactive.
                    if (showProfileIcon) {
                        manifestFeedbackAction(navigation.feedbackSurveyUserId)
                    } else {
                        null
                    }
                },
        ),
        modifier = modifier,
        content = content,
    )
}

/** Feedback survey top bar action, or null when the feedback flag is inactive. */
@Composable
public fun manifestFeedbackAction(userId: String?): TopBarAction.Icon? {
    // With the flag off, no feedback action is built and LocalActivity is never read.
    if (!WalletFeatureFlags.FLAG_CONTRACTOR_USER_FEEDBACK.isActive()) return null

    // Captured here because the click handler cannot read LocalActivity. A null activity makes the
    // tap do nothing.
    val activity = LocalActivity.current
    return TopBarAction.Icon(
        icon = ActionIcons.CHECKS,
        contentDescription = StringData.Resource(R.string.manifest_top_bar_feedback_icon_content_description),
        testTag = ManifestNavTopBarTestTags.FEEDBACK_ICON,
        onClick = {
            if (activity != null) {
                // startActivity throws when nothing can handle the survey URL. The tap is then
                // logged at INFO and otherwise ignored.
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(contractorFeedbackSurveyUrl(userId))),
                    )
                } catch (e: ActivityNotFoundException) {
                    Log.notifyException(e, Log.Severity.INFO, "No activity to handle feedback URL")
                }
            }
        },
    )
}
