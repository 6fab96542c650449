/*
 * Renders a locked-paycheck alert banner from a state value and a contractor flag, and provides
 * design-time previews. The composable first picks a style and a title from the state, returning
 * early for the hidden state. It then builds an optional styled description from the state's
 * paycheck list and passes both to the shared alert banner with fixed spacing. The contractor flag
 * only changes which string resources are read. The previews wrap the banner in the app theme and
 * cover each visible state, including one with an empty list.
 */
package com.telmedor.paychecksplitter.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.model.LockedPaycheckBannerState
import com.telmedor.paychecksplitter.model.LockedUnpaidPaycheckUI

/**
 * Banner about locked paychecks. The title and style depend on [bannerState]:
 *  - [LockedPaycheckBannerState.Info]: informational banner
 *  - [LockedPaycheckBannerState.SplitUpdated]: success banner for an updated split
 *  - [LockedPaycheckBannerState.AccountUpdated]: success banner for an updated account
 *
 * When there are locked paychecks, a description followed by the list of them is shown.
 * The banner is hidden when [bannerState] is [LockedPaycheckBannerState.Hidden].
 */
@Composable
fun LockedPaychecksBanner(
    bannerState: LockedPaycheckBannerState,
    isContractor: Boolean,
    modifier: Modifier = Modifier
) {
    // Destructures a style-to-title pair; the Hidden branch returns before any UI is emitted, so
    // everything after this runs only for the three visible states.
    val (style, title) = when (bannerState) {
        is LockedPaycheckBannerState.Info -> WorkmateAlertBannerStyle.INFO to stringResource(
            if (isContractor) R.string.locked_paycheck_banner_initial_title_contractor
            else R.string.locked_paycheck_banner_initial_title
        )

        is LockedPaycheckBannerState.SplitUpdated -> WorkmateAlertBannerStyle.SUCCESS to stringResource(
            R.string.locked_paycheck_banner_split_updated_title
        )

        is LockedPaycheckBannerState.AccountUpdated -> WorkmateAlertBannerStyle.SUCCESS to stringResource(
            R.string.locked_paycheck_banner_account_updated_title
        )

        is LockedPaycheckBannerState.Hidden -> return
    }

    // An empty list yields a null description, so the banner gets only its title, as the
    // SplitUpdated preview with no paychecks shows.
    val descriptionText: AnnotatedString? = if (bannerState.lockedPaychecks.isNotEmpty()) {
        val description = stringResource(
            if (isContractor) R.string.locked_paycheck_banner_description_contractor
            else R.string.locked_paycheck_banner_description
        )
        buildAnnotatedString {
            append(description)
            // Together with the newline added before each paycheck, this leaves a blank line
            // between the description and the first entry.
            append("\n")
            val boldStyle = SpanStyle(fontWeight = FontWeight.Medium)
            // For a paycheck dated Jan 17 for $500.00 this appends the line "•  Jan 17 · $500.00",
            // where only the bullet, the date and the middle dot use the medium-weight span.
            bannerState.lockedPaychecks.forEach { paycheck ->
                append("\n")
                withStyle(boldStyle) { append("•  ${paycheck.checkDate} ·") }
                append(" ${paycheck.checkAmount}")
            }
        }
    } else null

    // The padding is chained after the caller's modifier, so any modifier passed in applies
    // outside the fixed horizontal and top spacing.
    WorkmateAlertBanner(
        title = AnnotatedString(title),
        description = descriptionText,
        showIcon = true,
        style = style,
        modifier = modifier
            .padding(horizontal = SpacingToken.Base.S500.value)
            .padding(top = SpacingToken.Base.S400.value)
    )
}

/**
 * All four previews pass isContractor as false, so only the non-contractor strings appear at
 * design time.
 */
@Preview(showBackground = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LockedPaychecksBannerInfoPreview() {
    GustoTheme {
        LockedPaychecksBanner(
            bannerState = LockedPaycheckBannerState.Info(
                lockedPaychecks = listOf(
                    LockedUnpaidPaycheckUI(checkDate = "Jan 17", checkAmount = "$500.00"),
                    LockedUnpaidPaycheckUI(checkDate = "Feb 03", checkAmount = "$1,200.00")
                )
            ),
            isContractor = false
        )
    }
}

@Preview(showBackground = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LockedPaychecksBannerSplitUpdatedPreview() {
    GustoTheme {
        LockedPaychecksBanner(
            bannerState = LockedPaycheckBannerState.SplitUpdated(
                lockedPaychecks = listOf(
                    LockedUnpaidPaycheckUI(checkDate = "Jan 17", checkAmount = "$500.00")
                )
            ),
            isContractor = false
        )
    }
}

/**
 * Exercises the null-description path with the success style.
 */
@Preview(showBackground = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LockedPaychecksBannerSplitUpdatedNoPaychecksPreview() {
    GustoTheme {
        LockedPaychecksBanner(
            bannerState = LockedPaycheckBannerState.SplitUpdated(lockedPaychecks = emptyList()),
            isContractor = false
        )
    }
}

@Preview(showBackground = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LockedPaychecksBannerAccountUpdatedPreview() {
    GustoTheme {
        LockedPaychecksBanner(
            bannerState = LockedPaycheckBannerState.AccountUpdated(
                lockedPaychecks = listOf(
                    LockedUnpaidPaycheckUI(checkDate = "Jan 17", checkAmount = "$500.00"),
                    LockedUnpaidPaycheckUI(checkDate = "Feb 03", checkAmount = "$1,200.00")
                )
            ),
            isContractor = false
        )
    }
}
