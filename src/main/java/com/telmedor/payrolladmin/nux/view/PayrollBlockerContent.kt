/*
 * Renders a full-screen payroll blocker page for one PayrollAdminBlocker value: an icon, a title,
 * a message, and up to two buttons whose labels come from the blocker's optional resource IDs. On
 * resume it logs a page-view analytics event chosen by the kind of blocker. Each button tap logs
 * its own event before calling the callback the caller passed in. Three previews render the page
 * with a preview analytics instance for the still-onboarding, contractor-only and error blockers.
 */
package com.telmedor.payrolladmin.nux.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.payrolladmin.nux.R
import com.telmedor.payrolladmin.nux.catalog.EmployerErAppNewUserExperienceCatalog
import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker

/**
 * The analytics parameter defaults to GustoAnalytics.require(), so screens can leave it out.
 * Previews pass ComposePreviewGustoAnalytics instead. The blocker supplies every resource shown,
 * and the two callbacks run only after the matching tap event has been logged.
 */
@Composable
fun PayrollBlockerContent(
    analytics: IGustoAnalytics = GustoAnalytics.require(),
    blocker: PayrollAdminBlocker,
    onPrimaryCTA: () -> Unit,
    onSecondaryCTA: () -> Unit
) {
    // The catalog is built from the same analytics instance, so preview runs send their events to
    // the preview analytics and not to the real one.
    val nuxCatalog = EmployerErAppNewUserExperienceCatalog.require(analytics)
    LaunchedOnResume {
        // Only BLOCKER_ERROR and CONTRACTOR_ONLY have their own view events. Any other value, such
        // as USER_STILL_ONBOARDING, falls to the finish-setup view event.
        when (blocker) {
            PayrollAdminBlocker.BLOCKER_ERROR -> nuxCatalog.viewPageAdminWebviewLoadingErrorWebviewAdmin()
            PayrollAdminBlocker.CONTRACTOR_ONLY -> nuxCatalog.viewPageContractorOnlyBlockerAdminPayroll()
            else -> nuxCatalog.viewPageFinishSetupAdminPayroll()
        }
    }

    // spacedBy with CenterVertically keeps the children largePadding() apart and centers them as
    // one group in the full-size column.
    Column(
        modifier = Modifier
            .background(neutral0)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(largePadding(), Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is null, so the title and message below carry the meaning of the
        // screen.
        Image(
            painter = painterResource(blocker.iconResId),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.admin_nux_block_icon_size))
        )
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = mediumPadding()),
            blocker.titleResId,
            style = withColor(
                workmateTypography.androidTypography.h4,
                color = neutral1900
            ),
            textAlign = TextAlign.Center
        )
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = mediumPadding()),
            blocker.messageResId,
            style = withColor(workmateTypography.body, color = neutral1400),
            textAlign = TextAlign.Center
        )
        (blocker.primaryCTAResId)?.let { primaryCTAId ->
            FilledButton(
                modifier = Modifier.defaultMinSize(minHeight = SpacingToken.Base.S1200.value),
                textRes = primaryCTAId,
                shape = WorkmateButtonShape.WRAP_CONTENT,
                onClick = {
                    when (blocker) {
                        // The tap event follows the same three-way split as the view event, so one
                        // blocker logs a matching pair of events. The secondary button below does
                        // not split this way: it always logs the finish-setup refresh event,
                        // whatever the blocker is. A button is shown only when its resource ID is
                        // non-null.
                        PayrollAdminBlocker.BLOCKER_ERROR -> nuxCatalog.tapButtonAdminPayrollLoadErrorScreenRefreshLoadErrorScreenAdminPayroll()
                        PayrollAdminBlocker.CONTRACTOR_ONLY -> nuxCatalog.tapButtonContractorOnlyBlockerContinueInBrowserAdminPayroll()
                        else -> nuxCatalog.tapButtonFinishSetupContinueSetupInBrowserFinishSetupAdminPayroll()
                    }
                    onPrimaryCTA()
                }
            )
        }
        (blocker.secondaryCTAResId)?.let { secondaryCTAId ->
            OutlinedButton(
                modifier = Modifier.defaultMinSize(minHeight = SpacingToken.Base.S1200.value),
                textRes = secondaryCTAId,
                shape = WorkmateButtonShape.WRAP_CONTENT,
                onClick = {
                    nuxCatalog.tapButtonFinishSetupRefreshFinishSetupAdminPayroll()
                    onSecondaryCTA()
                }
            )
        }
        // The spacer is the last child of the centered group, so it pushes the visible content
        // upward. For example, in a 1000 px tall column the spacer takes 400 px, and the icon,
        // texts and buttons sit in the space above it.
        Spacer(modifier = Modifier.fillMaxHeight(0.4f))
    }
}

/**
 * Previews the still-onboarding blocker, which uses the fallback branch for both its view event
 * and its primary tap event.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
fun StillOnboardingBlockerContentPreview() {
    PayrollBlockerContent(
        analytics = ComposePreviewGustoAnalytics(),
        blocker = PayrollAdminBlocker.USER_STILL_ONBOARDING,
        onPrimaryCTA = {},
        onSecondaryCTA = {}
    )
}

/**
 * Previews the contractor-only blocker, which has its own view event and its own primary tap
 * event.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
fun ContractorOnlyContentPreview() {
    PayrollBlockerContent(
        analytics = ComposePreviewGustoAnalytics(),
        blocker = PayrollAdminBlocker.CONTRACTOR_ONLY,
        onPrimaryCTA = {},
        onSecondaryCTA = {}
    )
}

/**
 * Previews the error blocker, whose primary tap logs the load-error refresh event.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
fun ErrorBlockerContentPreview() {
    PayrollBlockerContent(
        analytics = ComposePreviewGustoAnalytics(),
        blocker = PayrollAdminBlocker.BLOCKER_ERROR,
        onPrimaryCTA = {},
        onSecondaryCTA = {}
    )
}
