package com.telmedor.manifest.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.AppTopBarMenuItem
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.manifest.nav.R

/**
 * Standardized full-screen blocker. Per-reason copy, illustration, and CTA labels come from
 * [BlockerDisplayParams].
 *
 * - [onPrimaryCta] is nullable: when null, the primary button is hidden. System back is always
 *   swallowed.
 * - [onSecondaryCta] is independently nullable: when null, the secondary button is hidden.
 * - [onView] fires each time the screen is resumed.
 * - [onSwitchRole] is nullable so the blocker can render without role-switching support.
 *   When null, the AppTopBar overflow menu collapses to a single "Log out" entry.
 * - [onLogout] is surfaced through the [AppTopBar] overflow menu rather than a full-width button.
 */
@Composable
internal fun FullScreenBlockerContent(
    params: BlockerDisplayParams,
    modifier: Modifier = Modifier,
    onView: () -> Unit = {},
    onPrimaryCta: (() -> Unit)? = null,
    onSecondaryCta: (() -> Unit)? = null,
    onSwitchRole: (() -> Unit)? = null,
    onLogout: () -> Unit,
) {
    // Swallow the system back gesture so the blocker cannot be dismissed with back.
    BackHandler(enabled = true) { /* no-op */ }
    // This fires again on every return to the resumed state, not once per composition, so onView
    // must tolerate repeated calls for the same blocker.
    LaunchedOnResume { onView() }

    // The menu labels also identify which overflow item was clicked.
    val switchRoleText = stringResource(R.string.manifest_nav_switch_role)
    val logOutText = stringResource(R.string.manifest_nav_log_out)
    // Keyed on the labels so a locale change rebuilds the entries, and on onSwitchRole so the
    // "Switch role" entry appears or disappears when it changes to or from null.
    val menuItems = remember(switchRoleText, onSwitchRole, logOutText) {
        buildList {
            if (onSwitchRole != null) {
                add(AppTopBarMenuItem(text = switchRoleText))
            }
            // Log out is always the last entry, and the only one when role switching is
            // unavailable.
            add(AppTopBarMenuItem(text = logOutText))
        }
    }

    Scaffold(
        modifier = modifier.background(neutral0),
        topBar = {
            AppTopBar(
                titleContent = {},
                appTopBarColorsProvider = AppTopBarColors.Salt,
                leadingTopBarIcon = null,
                trailingTopBarIcons = listOf(AppTopBarIcon.TopBarIconMenu),
                barMenuItems = menuItems,
                onMenuItemClick = { menuItem ->
                    when (menuItem.text) {
                        // Clicks are matched by label text. If the two strings ever resolve to the
                        // same value, this branch wins and Log out cannot be reached.
                        switchRoleText -> onSwitchRole?.invoke()
                        logOutText -> onLogout()
                    }
                },
            )
        },
        containerColor = neutral0,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        ) {
            // Hero content scrolls so long localized titles/body don't push the CTAs
            // off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(
                    space = SpacingToken.Base.S500.value,
                    alignment = Alignment.CenterVertically,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(params.iconRes),
                    // Mirror the sibling title as the content description.
                    contentDescription = stringResource(params.titleRes),
                    modifier = Modifier.height(dimensionResource(R.dimen.blocker_illustration_height)),
                )
                GustoText(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingToken.Base.S1000),
                    params.titleRes,
                    Typeface.size300.withColor(neutral1900),
                    textAlign = TextAlign.Center,
                )
                GustoText(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingToken.Base.S1000),
                    params.messageRes,
                    Typeface.size100.withColor(neutral1400),
                    textAlign = TextAlign.Center,
                )
            }
            // This column sits outside the weighted, scrolling hero column, so the buttons stay at
            // the bottom however long the title and message get.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SpacingToken.Base.S400)
                    .padding(bottom = SpacingToken.Base.S500),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Stacked vertically with an S400 gap between. Centered so the CTAs sit
                // visually under the centered illustration + copy. Each button is hidden
                // independently. When primary is hidden, secondary is the first button —
                // drop the top spacing so it doesn't float below an empty space.
                var primaryShown = false
                // Both the callback and the label resource are required. If either is null, the
                // primary button is hidden.
                if (onPrimaryCta != null && params.primaryCtaRes != null) {
                    FilledButton(
                        Modifier.fillMaxWidth(),
                        params.primaryCtaRes,
                        onClick = onPrimaryCta,
                    )
                    // A plain local is enough here because it is set and read in the same
                    // composition pass. It needs no remember.
                    primaryShown = true
                }
                if (onSecondaryCta != null && params.secondaryCtaRes != null) {
                    // The gap appears only between two buttons. A lone secondary button gets no
                    // top spacing.
                    if (primaryShown) VerticalSpacer(SpacingToken.Base.S400)
                    OutlinedButton(
                        Modifier.fillMaxWidth(),
                        params.secondaryCtaRes,
                        onClick = onSecondaryCta,
                    )
                }
            }
        }
    }
}

/**
 * Both-buttons preview (the forced-update case shape).
 */
@Preview(showBackground = true)
@Composable
fun FullScreenBlockerBothCtasPreview() {
    GustoTheme {
        // This shows both buttons and a two-entry overflow menu with Switch role and Log out.
        FullScreenBlockerContent(
            params = BlockerDisplayParams(
                iconRes = R.drawable.coach_android_update_required,
                titleRes = R.string.manifest_forced_update_title,
                messageRes = R.string.manifest_forced_update_message,
                primaryCtaRes = R.string.manifest_forced_update_primary_cta,
                secondaryCtaRes = R.string.manifest_forced_update_secondary_cta,
            ),
            onPrimaryCta = {},
            onSecondaryCta = {},
            onSwitchRole = {},
            onLogout = {},
        )
    }
}

/**
 * Primary-only preview: no onSwitchRole, simulating a context where only logout is
 * appropriate.
 */
@Preview(showBackground = true)
@Composable
fun FullScreenBlockerPrimaryOnlyPreview() {
    GustoTheme {
        // With secondaryCtaRes and onSecondaryCta both absent, only the filled button renders.
        // Leaving out onSwitchRole leaves Log out as the only menu entry.
        FullScreenBlockerContent(
            params = BlockerDisplayParams(
                iconRes = R.drawable.coach_android_update_required,
                titleRes = R.string.manifest_forced_update_title,
                messageRes = R.string.manifest_forced_update_message,
                primaryCtaRes = R.string.manifest_forced_update_primary_cta,
                secondaryCtaRes = null,
            ),
            onPrimaryCta = {},
            onLogout = {},
        )
    }
}
