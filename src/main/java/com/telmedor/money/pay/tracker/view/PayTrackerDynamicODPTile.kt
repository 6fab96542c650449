/*
 * Renders a card for an earned-wage-access upsell status, and its content depends on whether that
 * status is Enrolled or UnEnrolled. PayTrackerDynamicODPTile reads everything from the passed
 * DynamicODPTileData and status. It reports a View event through the injected Analytics on resume,
 * and a Tap event after calling onClick. It delegates parts of the card to RegularAction,
 * ChinstrapRow and the shared KycAction. When the status is UnEnrolled and KYC data is present,
 * KycAction replaces the chevron action, and that data can also disable the tap. A private preview
 * lays out six tiles covering these branches.
 */
package com.telmedor.money.pay.tracker.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.analytics.Analytics
import com.telmedor.money.banking.analytics.ODPEnrolledProps
import com.telmedor.money.banking.analytics.PayTrackerODPAnalytics
import com.telmedor.money.banking.analytics.Tap
import com.telmedor.money.banking.analytics.View
import com.telmedor.money.banking.analytics.WalletTabODPAnalytics
import com.telmedor.money.banking.dashboard.view.tileStyle.layouts.KycAction
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessUpsellStatus
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.DynamicODPTileData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.DynamicODPTileSubtitle
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.resolve
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.analytics.NoopEWAAnalytics
import com.telmedor.money.pay.R

/**
 * The analytics default is a Kotlin default argument, so a caller that omits it gets a new
 * PayTrackerODPAnalytics wrapping a new EarnedWageAccessAnalyticsImpl on each call of this
 * composable. The tile keeps no state of its own, so what it shows changes only when the caller
 * passes new arguments.
 */
@Composable
fun PayTrackerDynamicODPTile(
    modifier: Modifier = Modifier,
    earnedWageAccessStatus: EarnedWageAccessUpsellStatus,
    tileData: DynamicODPTileData,
    onClick: (EarnedWageAccessUpsellStatus, KycStatusData?) -> Unit,
    analytics: Analytics = PayTrackerODPAnalytics(EarnedWageAccessAnalyticsImpl()),
) {
    // The View event is tied to the LaunchedOnResume callback rather than placed directly in the
    // composable body, which Compose may re-run on any recomposition.
    LaunchedOnResume {
        // The View and Tap events carry the same ODPEnrolledProps, built from the chinstrap CTA
        // and balance, plus a null second argument and the current status, so a null balance is
        // passed as null.
        analytics.track(
            View(
                ODPEnrolledProps(
                    chinstrapCta = tileData.chinstrapCta,
                    availableBalance = tileData.balance,
                ),
                null,
                earnedWageAccessStatus,
            )
        )
    }

    // Read once so the tap rule, the UnEnrolled subtitle and the trailing action all branch on the
    // same value.
    val kycStatusData = tileData.kycStatusData

    // Tiles whose KYC status can't be acted on are not clickable.
    val isNotTapActionable = kycStatusData != null &&
        !kycStatusData.isActionable &&
        earnedWageAccessStatus is EarnedWageAccessUpsellStatus.UnEnrolled

    // A non-tappable tile keeps the caller's modifier unchanged, and every other combination gets
    // a click handler. For example, UnEnrolled with KYC data whose isActionable is false gets no
    // handler, while the same KYC data under Enrolled stays tappable.
    val cardModifier = if (isNotTapActionable) {
        modifier
    } else {
        modifier.clickable {
            // onClick runs before the Tap event is tracked and receives the status and the
            // possibly null KYC data, so the caller decides where to route. If onClick throws, the
            // tracking call after it is not reached.
            onClick(earnedWageAccessStatus, kycStatusData)
            analytics.track(
                Tap(
                    ODPEnrolledProps(
                        chinstrapCta = tileData.chinstrapCta,
                        availableBalance = tileData.balance,
                    ),
                    null,
                    earnedWageAccessStatus,
                )
            )
        }
    }

    // The corner radius reuses the mediumPadding dimension, and the neutral0 container is raised
    // with an 8 dp elevation.
    Card(
        shape = RoundedCornerShape(mediumPadding()),
        colors = CardDefaults.cardColors(containerColor = neutral0),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp
        ),
        modifier = cardModifier
    ) {
        // Left to right, the row holds the illustration, a text column that takes all leftover
        // width, and the trailing action, with every child vertically centered.
        Row(
            modifier = Modifier.padding(mediumPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The illustration is decorative, so its content description is null, and its size
            // comes from the payday tracker row icon dimension.
            Illustration.DOLLAR_BOLT.Image(
                modifier = Modifier
                    .padding(start = xSmallPadding(), end = mediumPadding())
                    .size(
                        dimensionResource(R.dimen.payday_tracker_row_icon_size)
                    ),
                contentDescription = null
            )
            // weight(1f) lets the column absorb the remaining width, which pins the trailing
            // action to the row's end whatever the text length. The column stays empty when the
            // status is neither Enrolled nor UnEnrolled.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(xxSmallPadding())) {
                // Enrolled stacks the title, balance, unavailable label, chinstrap and subtitle,
                // and each line after the title is optional and checked on its own.
                if (earnedWageAccessStatus is EarnedWageAccessUpsellStatus.Enrolled) {
                    Text(
                        text = stringResource(id = R.string.earned_wage_access_tile_title),
                        style = workmateTypography.small.withColor(neutral1200)
                    )
                    // A null balance omits the amount line. With balance 600.0, as in the first
                    // preview tile, the amount text comes from currencyUSDString.
                    tileData.balance?.let {
                        Text(
                            text = it.currencyUSDString(),
                            style = workmateTypography.bodyMedium.withColor(neutral1900)
                        )
                    }
                    // This flag is checked independently of whether balance is null, so a tile
                    // with both a balance and isBalanceUnavailable true shows the amount and the
                    // unavailable label together.
                    if (tileData.isBalanceUnavailable) {
                        Text(
                            text = stringResource(id = R.string.unavailable),
                            modifier = Modifier.padding(end = xSmallPadding()),
                            style = workmateTypography.subhead.withColor(neutral1900).Medium()
                        )
                    }
                    // Only LEARN_MORE and ACTION_REQUIRED draw a strip, while UNKNOWN and any
                    // other value draw nothing. The column's spacedBy gap applies only between
                    // emitted children, so no empty gap is left.
                    when (tileData.chinstrapCta) {
                        ODPEnrolledTileChinstrapCta.LEARN_MORE -> {
                            ChinstrapRow(
                                leadingIcon = R.drawable.ic_info_circle,
                                contentColor = brand800,
                                text = stringResource(R.string.premium_churned_alert_action)
                            )
                        }

                        ODPEnrolledTileChinstrapCta.ACTION_REQUIRED -> {
                            ChinstrapRow(
                                leadingIcon = R.drawable.ic_warning_red,
                                contentColor = error800,
                                text = stringResource(R.string.action_required)
                            )
                        }
                        else -> Unit
                    }
                    // The subtitle is turned into text by resolve(), and a null subtitle drops the
                    // line.
                    tileData.subtitle?.let {
                        Text(
                            text = it.resolve(),
                            style = workmateTypography.footnote.withColor(neutral1900)
                        )
                    }
                } else if (earnedWageAccessStatus is EarnedWageAccessUpsellStatus.UnEnrolled) {
                    // The UnEnrolled title reuses the Enrolled title string but uses the larger
                    // bodyMedium style, and no balance line follows it.
                    Text(
                        text = stringResource(id = R.string.earned_wage_access_tile_title),
                        style = workmateTypography.bodyMedium.withColor(neutral1900)
                    )
                    // Without KYC data the subtitle uses the advance string in body style. Any
                    // non-null KYC data switches it to the generic subtitle in subhead style,
                    // whatever that data's value.
                    if (kycStatusData == null) {
                        Text(
                            text = stringResource(R.string.earned_wage_access_tile_advance),
                            style = workmateTypography.body.withColor(neutral1400)
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.earned_wage_access_tile_subtitle),
                            style = workmateTypography.subhead.withColor(neutral1400)
                        )
                    }
                }
            }
            // The trailing action mirrors the column branches. Enrolled, or UnEnrolled without KYC
            // data, shows the branding image and chevron. UnEnrolled with KYC data shows
            // KycAction, and any other status shows nothing.
            if (earnedWageAccessStatus is EarnedWageAccessUpsellStatus.Enrolled) {
                RegularAction()
            } else if (earnedWageAccessStatus is EarnedWageAccessUpsellStatus.UnEnrolled) {
                if (kycStatusData == null) {
                    RegularAction()
                } else {
                    // KycAction receives kycStatusData smart-cast to non-null by the check above,
                    // plus a start padding that separates it from the text column.
                    KycAction(
                        modifier = Modifier.padding(start = smallPadding()),
                        kycData = kycStatusData
                    )
                }
            }
        }
    }
}

/**
 * Declared on RowScope so its children can call align, which exists only inside a Row, so it can
 * be called only from a Row's content. It emits two siblings directly into the parent row rather
 * than wrapping them.
 */
@Composable
private fun RowScope.RegularAction() {
    // The branding drawable comes from the banking module's R class, not the pay module's R
    // imported above, so the fully qualified id is needed.
    Image(
        painter = painterResource(id = com.telmedor.money.banking.R.drawable.ic_powered_by_clair),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = xSmallPadding())
            .align(Alignment.CenterVertically)
    )
    // The chevron is sized by the mediumPadding dimension and tinted brand800, the same color as
    // the LEARN_MORE strip.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        tint = brand800,
        contentDescription = null,
        modifier = Modifier.size(mediumPadding())
    )
}

/**
 * Draws a small icon beside one line of footnote text, both in the given color. Here it is called
 * only for the two chinstrap CTAs.
 */
@Composable
fun ChinstrapRow(
    @DrawableRes leadingIcon: Int,
    contentColor: Color,
    text: String
) {
    // Top alignment keeps the 11 dp icon beside the first line when the text wraps, and the text's
    // small top padding shifts it down relative to the icon.
    Row(verticalAlignment = Alignment.Top) {
        Icon(
            painter = painterResource(leadingIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = xxSmallPadding())
                .size(11.dp),
            tint = contentColor
        )
        Text(
            text = text,
            style = workmateTypography.footnote.withColor(contentColor),
            modifier = Modifier.padding(top = xxxSmallPadding())
        )
    }
}

/**
 * Stacks six tiles on a brand1100 background, one per branch. The three Enrolled tiles show:
 * balance with subtitle and LEARN_MORE, LEARN_MORE alone, and an unavailable balance with
 * ACTION_REQUIRED. The three UnEnrolled tiles have no KYC data, UnderReview, and FinishSetup.
 */
@Composable
private fun DynamicODPTilePreview() {
    Column(
        Modifier
            .fillMaxSize()
            .padding(mediumPadding())
            .background(brand1100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each preview tile passes WalletTabODPAnalytics around NoopEWAAnalytics in place of the
        // default, and an onClick that ignores both arguments.
        PayTrackerDynamicODPTile(
            modifier = Modifier.padding(mediumPadding()),
            earnedWageAccessStatus = EarnedWageAccessUpsellStatus.Enrolled(
                maximumAdvanceAmount = "$50",
                embeddedWidgetUrl = "url",
                withSpending = true
            ),
            tileData = DynamicODPTileData(
                balance = 600.0,
                isBalanceUnavailable = false,
                subtitle = DynamicODPTileSubtitle.MaxPerAdvance("$200"),
                chinstrapCta = ODPEnrolledTileChinstrapCta.LEARN_MORE
            ),
            onClick = { _, _ -> },
            analytics = WalletTabODPAnalytics(NoopEWAAnalytics()),
        )
        PayTrackerDynamicODPTile(
            modifier = Modifier.padding(mediumPadding()),
            earnedWageAccessStatus = EarnedWageAccessUpsellStatus.Enrolled(
                maximumAdvanceAmount = "$50",
                embeddedWidgetUrl = "url",
                withSpending = true
            ),
            tileData = DynamicODPTileData(
                balance = null,
                isBalanceUnavailable = false,
                subtitle = null,
                chinstrapCta = ODPEnrolledTileChinstrapCta.LEARN_MORE
            ),
            onClick = { _, _ -> },
            analytics = WalletTabODPAnalytics(NoopEWAAnalytics()),
        )
        PayTrackerDynamicODPTile(
            modifier = Modifier.padding(mediumPadding()),
            earnedWageAccessStatus = EarnedWageAccessUpsellStatus.Enrolled(
                maximumAdvanceAmount = "$50",
                embeddedWidgetUrl = "url",
                withSpending = true
            ),
            tileData = DynamicODPTileData(
                balance = null,
                isBalanceUnavailable = true,
                subtitle = null,
                chinstrapCta = ODPEnrolledTileChinstrapCta.ACTION_REQUIRED
            ),
            onClick = { _, _ -> },
            analytics = WalletTabODPAnalytics(NoopEWAAnalytics()),
        )
        // UnEnrolled without KYC data gets the advance subtitle and the chevron action, and it is
        // always tappable.
        PayTrackerDynamicODPTile(
            modifier = Modifier.padding(mediumPadding()),
            earnedWageAccessStatus = EarnedWageAccessUpsellStatus.UnEnrolled(
                startODPExternalAccount = false,
                withSpending = true,
                maximumAdvanceAmount = "$300"
            ),
            tileData = DynamicODPTileData(
                balance = null,
                isBalanceUnavailable = false,
                subtitle = null,
                chinstrapCta = ODPEnrolledTileChinstrapCta.UNKNOWN,
            ),
            onClick = { _, _ -> },
            analytics = WalletTabODPAnalytics(NoopEWAAnalytics()),
        )
        // The UnEnrolled branch never reads isBalanceUnavailable, so setting it true changes
        // nothing here. UnderReview and FinishSetup both take the KYC subtitle and KycAction, and
        // whether each tile is tappable depends on that value's isActionable.
        PayTrackerDynamicODPTile(
            modifier = Modifier.padding(mediumPadding()),
            earnedWageAccessStatus = EarnedWageAccessUpsellStatus.UnEnrolled(
                startODPExternalAccount = false,
                withSpending = true,
                maximumAdvanceAmount = "$300"
            ),
            tileData = DynamicODPTileData(
                balance = null,
                isBalanceUnavailable = true,
                subtitle = null,
                chinstrapCta = ODPEnrolledTileChinstrapCta.UNKNOWN,
                kycStatusData = KycStatusData.UnderReview
            ),
            onClick = { _, _ -> },
            analytics = WalletTabODPAnalytics(NoopEWAAnalytics()),
        )
        PayTrackerDynamicODPTile(
            modifier = Modifier.padding(mediumPadding()),
            earnedWageAccessStatus = EarnedWageAccessUpsellStatus.UnEnrolled(
                startODPExternalAccount = false,
                withSpending = true,
                maximumAdvanceAmount = "$300"
            ),
            tileData = DynamicODPTileData(
                balance = null,
                isBalanceUnavailable = true,
                subtitle = null,
                chinstrapCta = ODPEnrolledTileChinstrapCta.UNKNOWN,
                kycStatusData = KycStatusData.FinishSetup
            ),
            onClick = { _, _ -> },
            analytics = WalletTabODPAnalytics(NoopEWAAnalytics()),
        )
    }
}
