/*
 * Shows a success-style alert banner with no action button, so dismissing it is the only
 * interaction. The description joins a formatted amount sentence and a medium-weight account
 * phrase into one annotated string. A preview renders it with a sample amount.
 */
package com.telmedor.money.banking.premium.view.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.mediumPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun ClairAdvanceSuccessBanner(
    modifier: Modifier,
    advanceAmount: String,
    onDismiss: () -> Unit,
) {
    // The string resources are resolved inside the builder lambda because buildAnnotatedString
    // runs it inline, still within this composable's scope.
    val bannerText = buildAnnotatedString {
        append(
            stringResource(
                id = R.string.earned_wage_access_clair_advance_amount_success,
                advanceAmount
            )
        )
        // Each resource is appended exactly as written, so this space keeps the two phrases from
        // running together.
        append(" ")
        // Only the account phrase gets Medium weight, and the amount sentence keeps the banner's
        // default text style.
        withStyle(
            style = SpanStyle(fontWeight = FontWeight.Medium)
        ) {
            append(stringResource(id = R.string.earned_wage_access_clair_advance_amount_success_account))
        }
    }
    // Passing null for action leaves onDismiss as the caller's only hook into the banner.
    WorkmateAlertBanner(
        modifier = modifier,
        style = WorkmateAlertBannerStyle.SUCCESS,
        description = bannerText,
        action = null,
        onDismissAction = onDismiss
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ClairAdvanceSuccessBannerPreview() {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(mediumPadding())
    ClairAdvanceSuccessBanner(
        modifier = modifier,
        advanceAmount = "\$150.00",
        onDismiss = {},
    )
}
