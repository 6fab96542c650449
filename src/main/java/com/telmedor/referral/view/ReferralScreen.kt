/*
 * Renders the referral landing page, where the user can copy or share a referral link and read the
 * scheme and its terms. ReferralScreen picks which link to show from the mode, wires analytics,
 * clipboard and share actions around it, and hands everything to the stateless
 * ReferralScreenContent. ReferralScreenContent draws a themed scaffold with two parts: a pinned
 * copy-link row and share button, and a scrolling column of title, paid text, scheme bullets and
 * terms. One snackbar queue is created inside the theme and shared by the scaffold, which shows
 * it, and the copy handler, which adds to it. The preview drives the content with fixed sample
 * strings and no-op callbacks.
 */
package com.telmedor.referral.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.shapeWithBorder
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral600
import com.telmedor.compose.theme.warning500
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.referral.R
import com.telmedor.referral.analytics.ReferCatalog
import com.telmedor.referral.domain.ReferralData
import com.telmedor.referral.domain.paidTextResourceString
import com.telmedor.referral.domain.shareTextResourceString

/**
 * Passed to shareReferral as the identifying string for this screen.
 */
private const val TAG = "ReferralScreen"

/**
 * Keeps the link text in the copy row to one line, whatever the length of the URL.
 */
private const val MAX_LINES_LINK = 1

/**
 * @param referralData holds all of the referral data to display on this screen
 * @param onBack returns the user to the previous screen
 * @param mode decide whether the referral URL to be bout for employee or employer
 */
@Composable
fun ReferralScreen(
    referralData: ReferralData,
    mode: ReferralMode = ReferralMode.EMPLOYEE,
    dismissAsClose: Boolean = false,
    onBack: () -> Unit,
) {
    // Captured here so the copy and share lambdas below can use a context outside composition.
    val context = LocalContext.current
    // Remembered so ReferCatalog.require() is not called again on every recomposition.
    val catalog = remember { ReferCatalog.require() }
    val referralLink =
        when (mode) {
            ReferralMode.EMPLOYEE -> referralData.referralLink
            // orEmpty turns a null employer link into an empty string, so ifBlank falls back to
            // the employee link for null, empty or whitespace-only values. For example,
            // erReferralLink = "  " shows referralData.referralLink.
            ReferralMode.EMPLOYER -> with(referralData.erReferralLink.orEmpty()) {
                ifBlank {
                    referralData.referralLink
                }
            }
        }
    // The page-view event goes through LaunchedOnResume instead of sitting directly in the
    // composable body, so recomposition alone does not send it.
    LaunchedOnResume { catalog.viewPageReferLandingPageRefer() }

    // Each callback logs its tap event before it copies or shares, so analytics are recorded even
    // if the copy or share call fails.
    ReferralScreenContent(
        paidText = referralData.paidTextResourceString(),
        schemeText = referralData.schemeContent,
        referralTerms = referralData.referrerTerms,
        referralLink = referralLink,
        shareText = referralData.shareTextResourceString(),
        onCopy = {
            catalog.tapButtonCopyLinkReferLandingPageRefer()
            copyToClipboard(context, it)
        },
        onShare = {
            catalog.tapButtonShareLinkReferLandingPageRefer()
            shareReferral(context, it, TAG)
        },
        onBack = onBack,
        dismissAsClose = dismissAsClose,
    )
}

/**
 * Stateless body of the screen. Every value and action comes in through parameters, which lets the
 * preview and other callers render it without ReferralData or analytics.
 */
@Composable
fun ReferralScreenContent(
    paidText: ResourceString,
    schemeText: String,
    referralTerms: String,
    referralLink: String,
    shareText: ResourceString,
    onCopy: (String) -> Unit,
    onShare: (String) -> Unit,
    onBack: () -> Unit,
    dismissAsClose: Boolean = false,
) {
    // SALMON with both system bars replaced by its background colour, so they match the screen
    // background.
    val palette =
        Palette.SALMON.copy(
            topSystemBar = Palette.SALMON.colors.background,
            bottomSystemBar = Palette.SALMON.colors.background,
        )

    // The whole scaffold sits inside the adjusted screen palette, while the toolbar state below
    // gets its own palette and button colours.
    GustoTheme(palette = palette) {
        // Created inside the theme so it exists before both the scaffold that displays snackbars
        // and the copy handler that queues them.
        val snackbars = rememberStatusSnackbars()

        // Keyed on dismissAsClose, so the toolbar state is rebuilt only when that flag changes; a
        // change to any other parameter keeps the existing view model.
        val scaffoldViewModel =
            remember(dismissAsClose) {
                GustoScaffoldViewModel(
                    referralToolbarState(
                        palette = Palette.DINO_KALE,
                        buttonColors = ToolbarButtonColors(brand800, neutral0),
                        dismissAsClose = dismissAsClose,
                    ),
                )
            }

        // The second argument of the toolbar click is ignored; only the button is passed to
        // handleReferralToolbarDismiss, together with onBack.
        GustoScaffold(
            scaffoldViewModel = scaffoldViewModel,
            snackbarQueue = snackbars,
            onToolbarItemClick = { button, _ ->
                handleReferralToolbarDismiss(button, onBack)
            },
        ) { insetPadding ->
            val context = LocalContext.current
            // Read once and reused for the spacing of the title, paid text, bullets and terms.
            val largePaddingValue = largePadding()
            // The copy row and share button go in pinnedContent, outside the scrolling column, so
            // they stay in place while the scheme text scrolls.
            ScrollingColumnWithBottomIndicator(
                modifier =
                    Modifier
                        .padding(insetPadding)
                        .fillMaxSize(),
                pinnedContent = {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // onCopy runs first, then a success snackbar is queued. Its strings come
                        // from context.resources because stringResource is composable and cannot
                        // be called inside a click lambda.
                        val onCopyClick =
                            {
                                onCopy(referralLink)
                                snackbars.add(
                                    StatusSnackbarUI(
                                        state = StatusSnackbarState.SUCCESS,
                                        title = context.resources.getString(R.string.referral_snackbar_title),
                                        description = context.resources.getString(R.string.referral_snackbar_msg),
                                    ),
                                )
                            }
                        // Padding comes before the border, so the margin sits outside the outline,
                        // and the background is drawn inside it. clickable is applied last, so the
                        // whole bordered row is the tap target. The test tag lets UI tests find
                        // it.
                        Row(
                            modifier =
                                Modifier
                                    .padding(mediumPadding())
                                    .shapeWithBorder(
                                        RoundedCornerShape(dimensionResource(R.dimen.referral_row_radius)),
                                        color = neutral600,
                                    ).background(neutral0)
                                    .testTag("referral_copy_link_row")
                                    .clickable { onCopyClick() },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // weight(1f) gives the link all the width left over after the icon, so
                            // a long link is cut off instead of pushing the icon out.
                            GustoText(
                                text = referralLink,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(mediumPadding()),
                                maxLines = MAX_LINES_LINK,
                                style = workmateTypography.body.withColor(neutral1200),
                            )
                            // Marked as decorative with a null description, since the link text in
                            // the same row already carries the meaning.
                            Icon(
                                modifier =
                                    Modifier
                                        .padding(mediumPadding())
                                        .size(dimensionResource(R.dimen.referral_trailing_icon_size)),
                                painter = painterResource(id = R.drawable.ic_chain_link),
                                contentDescription = null,
                                tint = brand800,
                            )
                        }
                        // Share text and link joined by one space. With share text "Join me" and
                        // link "referrals.example/w/abc", the message is "Join me
                        // referrals.example/w/abc". It is built during composition, so onClick
                        // captures a finished string.
                        val shareMessage = "${shareText()} $referralLink"
                        // Unlike copy, sharing sends the whole message rather than the bare link,
                        // and it queues no snackbar.
                        FilledButton(
                            textRes = R.string.referral_share_link,
                            modifier =
                                Modifier
                                    .padding(
                                        start = mediumPadding(),
                                        end = mediumPadding(),
                                        bottom = mediumPadding(),
                                    ).height(dimensionResource(R.dimen.referral_share_button_height))
                                    .testTag("referral_share_button"),
                            onClick = { onShare(shareMessage) },
                        )
                    }
                },
                scrollContent = {
                    Column(
                        modifier =
                            Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = mediumPadding())
                                .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Only the title gets top padding. The paid text below it adds the bottom
                        // gap before the bullets.
                        GustoText(
                            text = stringResource(id = R.string.referral_title),
                            style = workmateTypography.titleLarge,
                            modifier = Modifier.padding(top = largePaddingValue),
                        )
                        // The paid amount is shown in the warning colour at title size, directly
                        // under the title.
                        GustoText(
                            text = paidText(),
                            modifier = Modifier.padding(bottom = largePaddingValue),
                            style = workmateTypography.titleLarge.withColor(warning500),
                        )
                        // One row per bullet that ReferralBullet.getBullets derives from
                        // schemeText. Each row has an icon, a title from a string resource and a
                        // subtitle from the bullet itself.
                        ReferralBullet.getBullets(schemeText).forEach { bullet ->
                            Row(
                                modifier = Modifier.padding(bottom = largePaddingValue),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The icon is decorative (null content description), since the
                                // title and subtitle next to it carry the text.
                                Image(
                                    painter = painterResource(bullet.iconId),
                                    contentDescription = null,
                                    modifier = Modifier.size(dimensionResource(id = R.dimen.referral_bullet_icon_size)),
                                )
                                Column(
                                    modifier = Modifier.padding(start = mediumPadding()),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    GustoText(
                                        text = stringResource(bullet.titleId),
                                        style = workmateTypography.androidTypography.h4,
                                    )
                                    GustoText(
                                        text = bullet.subtitleString(),
                                        style = workmateTypography.body,
                                    )
                                }
                            }
                        }
                        // The terms come last in the smallest style. Bottom padding keeps them
                        // clear of the end of the scroll area.
                        GustoText(
                            text = referralTerms,
                            style = workmateTypography.small,
                            modifier = Modifier.padding(bottom = largePaddingValue),
                        )
                    }
                },
            )
        }
    }
}

/**
 * Takes no parameters and passes no-op callbacks. Tapping the copy row still queues the snackbar,
 * but nothing is copied or shared.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ReferralScreenPreview() {
    // Sample strings are wrapped with resourceString() to match the ResourceString parameters.
    val paidText = "Get paid up to $600".resourceString()
    val shareText = "Sign a business to Gusto with this link and earn up to $200 \uD83E\uDD1D".resourceString()

    // dismissAsClose is left at its default of false.
    ReferralScreenContent(
        paidText = paidText,
        schemeText =
            "$300 for you, $100 for them. " +
                "Earn double ($600!) if the business you refer has 10 or more employees.",
        referralTerms =
            "To qualify, your referee must sign up for Gusto and run one or more paid payrolls. " +
                "Within thirty (30) calendar days of your referee's first paid invoice, you will receive a $300 " +
                "Amazon gift card and your referee will receive a $100 Amazon gift card.",
        referralLink = "referrals.example/w/sample123",
        shareText = shareText,
        onCopy = {},
        onShare = {},
        onBack = {},
    )
}
