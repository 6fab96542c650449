/*
 * Builds the referrer tab of the referral screen as Compose UI: an illustration, a title and
 * subtitle, a copyable referral link, a share button, a three-step how-it-works list, and terms
 * text. ReferrerTabContent takes one ReferralUiData and hands each of its fields to a smaller
 * composable, so the whole screen is drawn from that one value. Taps go first to the optional
 * callbacks passed in by the caller, then to local clipboard, share or terms-link handling.
 * ReferrerTabContentPreview renders the screen with sample data.
 */
package com.telmedor.referral.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral600
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.referral.R
import com.telmedor.referral.domain.ReferralUiData
import com.telmedor.referral.domain.TermsUiData
import com.telmedor.referral.domain.buildTermsLinkText

/**
 * Prefix for the share call's tag; ReferralButton appends the destination's string form, so each
 * tab gets its own tag.
 */
private const val TAG = "ReferrerTabContentScreen"

/**
 * The caller's modifier is reused on several children, so any size or padding set in it reaches
 * each of them. onTermsClick defaults to null, and then the terms link does nothing when tapped.
 */
@Composable
fun ReferrerTabContent(
    modifier: Modifier,
    referralData: ReferralUiData,
    illustrationResId: Int,
    onTermsClick: ((String) -> Unit)? = null,
    onCopyLink: () -> Unit = {},
    onShareLink: () -> Unit = {}
) {
    // The background is applied before fillMaxSize, so the neutral colour fills the whole list
    // area.
    LazyColumn(
        modifier = modifier
            .background(neutral0)
            .fillMaxSize(),
        contentPadding = PaddingValues(mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding())
    ) {
        // A single lazy item holds the whole page, so all of its content scrolls as one block.
        items(1) {

            // The image has no content description, so screen readers skip it.
            Image(
                painter = painterResource(
                    id = illustrationResId,
                ),
                contentDescription = null,
                modifier = modifier
            )

            GustoText(
                modifier = Modifier.padding(top = xLargePadding()),
                text = referralData.title,
                style = workmateTypography.androidTypography.h3
            )

            GustoText(
                modifier = Modifier.padding(top = smallPadding()),
                text = referralData.subtitle,
                style = withColor(
                    workmateTypography.androidTypography.body1,
                    color = neutral1400
                )
            )

            //region Referral link
            ReferralLink(modifier, referralData.referralLink, onCopyLink)
            //endregion
            //region Referral share button
            ReferralButton(modifier, referralData.shareText, referralData.tag, onShareLink)
            //endregion
            //region Referral scheme
            ReferralScheme(modifier, referralData.referralConditions)
            //endregion
            HorizontalDivider(modifier = modifier.padding(vertical = largePadding()))
            //region Terms and conditions
            TermsAndConditions(modifier, referralData.termsData, onTermsClick)
            //endregion
        }
    }
}

/**
 * Shows the link in one line inside a rounded, outlined box; tapping anywhere in the row copies
 * it.
 */
@Composable
fun ReferralLink(modifier: Modifier, referralLink: String, onCopyLink: () -> Unit = {}) {
    // The context is read during composition because the click lambda runs outside it and cannot
    // read LocalContext there.
    val context = LocalContext.current

    Surface(
        modifier = modifier
            .padding(top = xLargePadding())
            .fillMaxWidth(),
        shape = RoundedCornerShape(xLargePadding()),
        color = neutral0,
        border = BorderStroke(hairlineWidth(), color = neutral600)
    ) {
        Row(
            modifier = Modifier
                .padding(mediumPadding())
                .testTag("referrer_tab_copy_link_row")
                .clickable {
                    // The caller's callback runs before the copy, so it sees the tap even though
                    // copying is done here.
                    onCopyLink()
                    copyToClipboard(context, referralLink)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width left after the icon, so a long link is cut
            // to one line and never pushes the icon out.
            GustoText(
                modifier = Modifier
                    .padding(end = mediumPadding())
                    .weight(1f),
                text = referralLink,
                style = workmateTypography.androidTypography.body1,
                maxLines = 1
            )
            Icon(
                painter = painterResource(R.drawable.ot_ic_copy),
                contentDescription = null,
                tint = contentColorFor(neutral0)
            )
        }
    }
}

/**
 * The tag is not drawn on screen; it only goes into the share call, joined to TAG.
 */
@Composable
fun ReferralButton(
    modifier: Modifier,
    shareText: String,
    tag: ReferralTabDestination,
    onShareLink: () -> Unit = {}
) {
    // The context is captured here for use in the click lambda, which runs outside composition.
    val context = LocalContext.current
    Surface(
        modifier = modifier
            .padding(top = mediumPadding())
            .fillMaxWidth()
            .testTag("referrer_tab_share_button")
            .clickable {
                onShareLink()
                // With TAG "ReferrerTabContentScreen" and a tag whose string form is "Businesses",
                // the tag passed is "ReferrerTabContentScreenBusinesses".
                shareReferral(context, shareText, TAG + tag)
            },
        shape = RoundedCornerShape(xLargePadding()),
        color = brand900,
    ) {
        Row(
            modifier = Modifier.padding(xLargePadding()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            GustoText(
                text = stringResource(R.string.refer_coworkers_share_your_link),
                style = withColor(
                    workmateTypography.androidTypography.body1,
                    color = neutral0
                ),
            )

            Icon(
                modifier = Modifier.padding(start = smallPadding()),
                painter = painterResource(R.drawable.ot_ic_share),
                contentDescription = null,
                tint = neutral0
            )
        }
    }
}

/**
 * Draws the heading, then exactly three steps, whatever the list's length.
 */
@Composable
fun ReferralScheme(modifier: Modifier, referrerConditions: List<Pair<String, String>>) {
    GustoText(
        modifier = modifier.padding(top = xLargePadding()),
        text = stringResource(R.string.refer_coworkers_how_it_works),
        style = workmateTypography.androidTypography.h6
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The loop always runs 1, 2, 3, so referrerConditions must hold at least three pairs, and
        // any pairs after the third are not shown.
        for (i in 1..3) {
            ReferralSchemeItem(modifier, i, referrerConditions)
        }
    }
}

/**
 * number is 1-based; it is both the badge label and, minus one, the list index. For number 2, the
 * texts come from content[1].
 */
@Composable
fun ReferralSchemeItem(modifier: Modifier, number: Int, content: List<kotlin.Pair<String, String>>) {
    Row(
        modifier = modifier.padding(top = largePadding()),
        verticalAlignment = Alignment.Top
    ) {
        NumberedBadge(number = number)

        // weight(1f) lets the text column take the width left beside the badge, so long text wraps
        // instead of overflowing.
        Column(
            modifier = modifier
                .padding(start = mediumPadding(), top = xSmallPadding())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The first value of the pair is the step heading, drawn in medium weight; the second
            // is the body text, drawn below it in a muted colour.
            GustoText(
                text = content[number - 1].first,
                style = workmateTypography.androidTypography.body1.Medium()
            )
            GustoText(
                modifier = modifier.padding(top = smallPadding()),
                text = content[number - 1].second,
                style = withColor(workmateTypography.androidTypography.body1, color = neutral1400)
            )
        }
    }
}

/**
 * A fixed-size circle with the number centred in it.
 */
@Composable
fun NumberedBadge(
    modifier: Modifier = Modifier,
    number: Int,
) {
    // Clip comes before background, so the fill is drawn circular; with the order reversed, the
    // square fill would not be clipped.
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.referral_number_badge_size))
            .clip(CircleShape)
            .background(brand200),
        contentAlignment = Alignment.Center
    ) {
        GustoText(
            text = number.toString(),
            style = withColor(workmateTypography.androidTypography.body1, neutral1900).Medium()
        )
    }
}

/**
 * The terms text is always shown, while the link line appears only when there is something to open
 * and a label to show.
 */
@Composable
fun TermsAndConditions(
    modifier: Modifier,
    termsData: TermsUiData,
    onClick: ((String) -> Unit)?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copied into locals so the null checks below smart-cast them, and the click lambda uses
        // the same checked url.
        val url = termsData.termsUrl
        val text = termsData.termsLinkText

        // If either the url or the label is null, the link line is left out and only the terms
        // text is drawn.
        if (url != null && text != null) {
            GustoText(
                modifier = Modifier
                    .clickable {
                        // With a null onClick the text still takes taps but does nothing.
                        onClick?.invoke(url)
                    },
                text = text,
                style = withColor(workmateTypography.androidTypography.body2, neutral1200)

            )
        }
        GustoText(
            modifier = modifier.padding(top = smallPadding()),
            text = termsData.terms,
            style = withColor(workmateTypography.androidTypography.body2, neutral1200)
        )
    }
}

/**
 * Preview with fixed sample data; all callbacks keep their defaults, so taps have no outside
 * effect.
 */
@Preview
@Composable
fun ReferrerTabContentPreview() {
    // Called on each recomposition because it sits outside remember; only the ReferralUiData built
    // below is kept between recompositions.
    val termsLinkText = buildTermsLinkText()
    val data = remember {
        // Exactly three conditions are given, which matches the three steps ReferralScheme always
        // reads.
        ReferralUiData(
            title = "Get paid up to $600",
            subtitle = "$300 for you, $100 for them. Earn double ($600!) if the business you refer has 10+ employees.",
            referralLink = "https://referrals.example/w/sample1234",
            referralConditions = listOf(
                Pair("Share your link", "Send your unique referral link to a small business owner you know."),
                Pair("They sign up", "Your friend signs up for Paydeck and runs payroll."),
                Pair("You both get rewarded", "You earn up to $300 and your friend gets $100 after they run their first payroll!"),
            ),
            termsData = TermsUiData("https://terms.example/terms", termsLinkText, "Terms and conditions apply."),
            shareText = "Use my link to open a Paydeck Spending account and complete the steps to get $20. Terms apply. https://referrals.example/w/sample1234",
            tag = ReferralTabDestination.Businesses
        )
    }
    // illustrationResId must name a drawable, because painterResource loads it directly.
    ReferrerTabContent(
        modifier = Modifier.fillMaxWidth(),
        referralData = data,
        illustrationResId = R.drawable.refer_coworkers_illustration,
    )
}
