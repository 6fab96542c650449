/*
 * Renders a full-width rounded card with a chat illustration beside a survey prompt, and the whole
 * row acts as one tap target. A tap first records an event through MemberizedMemberPayCatalog and
 * then opens the survey address built from userId. FeedbackSurveyCardTestTags tags the card and
 * the prompt for UI tests.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.cardElevation
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.manifest.api.contractorFeedbackSurveyUrl
import com.telmedor.money.pay.R
import com.telmedor.money.pay.memberized.catalog.MemberizedMemberPayCatalog
import com.telmedor.robots.testTag

@Composable
fun FeedbackSurveyCard(
    userId: String,
    modifier: Modifier = Modifier
) {
    // Read here in composable scope because the clickable lambda below is not composable and
    // cannot read a CompositionLocal itself.
    val uriHandler = LocalUriHandler.current
    // The caller's modifier comes first, so outer padding or offsets it adds wrap the full-width
    // card rather than being overridden.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .testTag(FeedbackSurveyCardTestTags.Card),
        shape = RoundedCornerShape(RadiusToken.Base.R400.value),
        colors = CardDefaults.cardColors(containerColor = neutral0),
        elevation = CardDefaults.cardElevation(ShadowToken.Base.S300),
    ) {
        // Clickable sits before padding in the chain, so the tap area and its ripple cover the
        // S400 inset as well as the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Runs before openUri, so the event is recorded on every tap regardless of
                    // what the handler does with the address.
                    MemberizedMemberPayCatalog.require().tapButtonFeedbackPayDashboardPay()
                    uriHandler.openUri(contractorFeedbackSurveyUrl(userId))
                }
                .padding(SpacingToken.Base.S400),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description: the icon is decorative, and the prompt text next to it
            // carries the meaning for accessibility.
            Image(
                painter = painterResource(R.drawable.ic_chat_bubble),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.member_pay_feedback_illustration_size)),
            )
            HorizontalSpacer(SpacingToken.Base.S400)
            // weight(1f) gives the text whatever width is left after the fixed-size image and
            // spacer, so a long prompt wraps inside the card.
            Text(
                text = stringResource(R.string.member_pay_feedback_survey_prompt),
                modifier = Modifier
                    .weight(1f)
                    .testTag(FeedbackSurveyCardTestTags.Title),
                style = Typeface.size100.Medium().withColor(WorkbenchTheme.colors.onSurface),
            )
        }
    }
}

@Preview
@Composable
private fun FeedbackSurveyCardPreview() {
    WorkbenchTheme(false) { }
}
