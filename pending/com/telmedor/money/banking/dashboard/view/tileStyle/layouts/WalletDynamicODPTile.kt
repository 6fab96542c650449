package com.telmedor.money.banking.dashboard.view.tileStyle.layouts

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.error100
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.Analytics
import com.telmedor.money.banking.analytics.ODPEnrolledProps
import com.telmedor.money.banking.analytics.View
import com.telmedor.money.banking.analytics.WalletTabODPAnalytics
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.DynamicODPTileData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.DynamicODPTileSubtitle
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.resolve
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.analytics.NoopEWAAnalytics

/**
 * The default analytics argument is evaluated on every call that omits it, building a new
 * WalletTabODPAnalytics with the real EWA analytics. Previews pass a no-op one instead.
 */
@Composable
fun WalletDynamicODPTile(
    modifier: Modifier = Modifier,
    tileData: DynamicODPTileData,
    analytics: Analytics = WalletTabODPAnalytics(EarnedWageAccessAnalyticsImpl()),
) {
    // The View event is sent inside LaunchedOnResume rather than in the composable body, so
    // recomposition alone does not resend it. It reports the balance and chinstrapCta that
    // tileData held at that point.
    LaunchedOnResume {
        analytics.track(
            View(
                ODPEnrolledProps(
                    availableBalance = tileData.balance,
                    chinstrapCta = tileData.chinstrapCta,
                ),
                OnDemandPaySectionType.Enrolled,
                null,
            )
        )
    }
    // The corner radius reuses the mediumPadding value.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(mediumPadding()),
        colors = CardDefaults.cardColors(
            containerColor = neutral0,
        ),
        elevation = CardDefaults.elevatedCardElevation(8.dp),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(mediumPadding()),
                horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Illustration.DOLLAR_BOLT.Image(
                    modifier = Modifier
                        .size(
                            size = dimensionResource(id = R.dimen.accounts_tile_goal_progress_size),
                        )
                        .align(Alignment.CenterVertically),
                    contentDescription = null,
                )
                // weight(1f) gives this column all width left over in the row, pinning the
                // powered-by image to the end edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.earned_wage_access_tile_title),
                        style = workmateTypography.small.withColor(neutral1200),
                    )

                    // A null balance hides the amount line. 0.0 is still shown, as in the third
                    // preview.
                    tileData.balance?.let {
                        Text(
                            modifier = Modifier.padding(top = xSmallPadding()),
                            text = it.currencyUSDString(),
                            style = workmateTypography.title.withColor(neutral1900),
                        )
                    }

                    // This flag is independent of balance. If both a balance and the flag are set,
                    // both lines render.
                    if (tileData.isBalanceUnavailable) {
                        Text(
                            modifier = Modifier.padding(top = xxSmallPadding()),
                            text = stringResource(id = R.string.balance_unavailable),
                            style = workmateTypography.bodyMedium.withColor(neutral1900),
                        )
                    }

                    // With no subtitle the text column ends after the balance lines.
                    tileData.subtitle?.let {
                        Text(
                            modifier = Modifier.padding(top = xxxSmallPadding()),
                            text = it.resolve(),
                            style = workmateTypography.footnote.withColor(neutral1900),
                        )
                    }
                }

                // This image is top-aligned while the rest of the row stays vertically centred.
                Image(
                    modifier = Modifier
                        .padding(end = smallPadding())
                        .align(Alignment.Top),
                    alignment = Alignment.TopCenter,
                    painter = painterResource(id = R.drawable.ic_powered_by_clair),
                    contentDescription = null,
                )
            }
            // UNKNOWN, and any other value not listed, renders no chinstrap, so the card ends
            // after the header row. The chinstrap sits outside the padded Row so its background
            // spans the full card width.
            when (tileData.chinstrapCta) {
                ODPEnrolledTileChinstrapCta.LEARN_MORE -> {
                    ChinstrapRow(
                        leadingIcon = R.drawable.ic_info_circle,
                        trailingIcon = R.drawable.ic_chevron_right,
                        backgroundColor = neutral200,
                        contentColor = neutral1400,
                        text = stringResource(id = R.string.premium_churned_alert_action),
                    )
                }

                ODPEnrolledTileChinstrapCta.ACTION_REQUIRED -> {
                    ChinstrapRow(
                        leadingIcon = R.drawable.ic_warning_red,
                        trailingIcon = R.drawable.ic_chevron_right,
                        backgroundColor = error100,
                        contentColor = error800,
                        text = stringResource(id = R.string.action_required),
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }
    }
}

/**
 * The trailing icon goes through ImageVector.vectorResource, so it must be a vector drawable. The
 * leading icon uses painterResource and can be any drawable that accepts.
 */
@Composable
fun ChinstrapRow(
    @DrawableRes leadingIcon: Int,
    @DrawableRes trailingIcon: Int,
    backgroundColor: Color,
    contentColor: Color,
    text: String,
) {
    // background is applied before padding so the colour also fills the padded area, and
    // fillMaxWidth makes it span the card.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.padding(end = smallPadding()),
            painter = painterResource(id = leadingIcon),
            tint = contentColor,
            contentDescription = null,
        )
        // weight(1f) takes the width left by the icons, keeping the trailing chevron at the end
        // edge however long the text is.
        Text(
            modifier = Modifier
                .padding(top = xxSmallPadding())
                .weight(1f),
            text = text,
            style = workmateTypography.bodyMedium.withColor(contentColor),
        )
        Icon(
            imageVector = ImageVector.vectorResource(trailingIcon),
            tint = contentColor,
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun DynamicWalletODPTilePreview() {
    // In the preview, padding comes before background, so the brand colour does not fill the outer
    // padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(mediumPadding())
            .background(brand1100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The three previews cover UNKNOWN with a balance and subtitle, LEARN_MORE with the
        // balance unavailable, and ACTION_REQUIRED with a zero balance. Each uses
        // NoopEWAAnalytics.
        WalletDynamicODPTile(
            modifier = Modifier.padding(mediumPadding()),
            tileData = DynamicODPTileData(
                balance = 500.00,
                isBalanceUnavailable = false,
                subtitle = DynamicODPTileSubtitle.MinToAdvance(minAmount = "$50"),
                chinstrapCta = ODPEnrolledTileChinstrapCta.UNKNOWN,
            ),
            analytics = WalletTabODPAnalytics(
                NoopEWAAnalytics(),
            ),
        )
        WalletDynamicODPTile(
            modifier = Modifier.padding(mediumPadding()),
            tileData = DynamicODPTileData(
                balance = null,
                isBalanceUnavailable = true,
                subtitle = null,
                chinstrapCta = ODPEnrolledTileChinstrapCta.LEARN_MORE,
            ),
            analytics = WalletTabODPAnalytics(
                NoopEWAAnalytics(),
            ),
        )
        WalletDynamicODPTile(
            modifier = Modifier.padding(mediumPadding()),
            tileData = DynamicODPTileData(
                balance = 0.00,
                isBalanceUnavailable = false,
                subtitle = null,
                chinstrapCta = ODPEnrolledTileChinstrapCta.ACTION_REQUIRED,
            ),
            analytics = WalletTabODPAnalytics(
                NoopEWAAnalytics(),
            ),
        )
    }
}
