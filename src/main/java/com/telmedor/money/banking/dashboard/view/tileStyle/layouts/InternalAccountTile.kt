/*
 * Renders a dashboard account tile as a rounded, shadowed card. A clickable header row shows an
 * illustration, the account name and a balance string, and an optional action strip sits below the
 * header. When a progress value is given, the illustration is drawn inset inside an animated
 * circular progress ring of the same size; otherwise it is drawn on its own. The header's tap
 * handling and accessibility label come only from the optional click config, so a tile without one
 * still renders but ignores taps. The preview functions at the end exercise each branch with
 * sample data.
 */
package com.telmedor.money.banking.dashboard.view.tileStyle.layouts

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.AnimatedCircularProgressBar
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R
import com.telmedor.money.banking.dashboard.view.tileStyle.AccountTileClickConfig
import com.telmedor.money.banking.dashboard.view.tileStyle.ChinstrapDetails

/**
 * The caller's modifier is applied to the inner Column, not the Surface, so any padding or size
 * set by callers lands inside the card's shape and shadow. The balance is shown exactly as passed;
 * no formatting happens here.
 */
@Composable
internal fun InternalAccountTile(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int,
    accountName: String,
    availableBalance: String,
    progressPercentage: Float? = null,
    chinstrapDetails: ChinstrapDetails? = null,
    clickConfig: AccountTileClickConfig? = null,
) {
    // The corner radius is fixed at 16 dp. Color and elevation come from the style defaults, and
    // shape, color and elevation are all read from this one style object.
    val surfaceStyle = SurfaceCardStyleDefaults(RoundedCornerShape(16.dp))

    Surface(
        shape = surfaceStyle.shape,
        color = surfaceStyle.color,
        shadowElevation = surfaceStyle.elevation,
    ) {
        Column(modifier = modifier) {
            // clickable comes before padding, so the whole padded header is the touch target. The
            // header is enabled only when clickConfig is non-null; with null it gets no ripple and
            // no click. The safe-call lambda makes any call a no-op in that case. Role.Button and
            // the click label are exposed to accessibility services.
            Row(
                modifier = Modifier
                    .clickable(
                        enabled = clickConfig != null,
                        onClickLabel = clickConfig?.clickLabel,
                        role = Role.Button,
                        onClick = { clickConfig?.onClick?.invoke() },
                    )
                    .padding(mediumPadding()),
                horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                verticalAlignment = Alignment.Top,
            ) {
                // Only null hides the ring. A value of 0f still takes this branch and draws an
                // empty ring, as the 0% preview shows.
                if (progressPercentage != null) {
                    // The progress bar is composed first, so the image draws on top of it. Both
                    // use the same dimension, and the image's small padding shrinks it to sit
                    // inside the ring.
                    Box(contentAlignment = Alignment.CenterStart) {
                        AnimatedCircularProgressBar(
                            Modifier.size(dimensionResource(R.dimen.accounts_tile_goal_progress_size)),
                            progressPercentage,
                            progressColor = brand800,
                        )

                        Image(
                            painter = painterResource(image),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.accounts_tile_goal_progress_size))
                                .padding(smallPadding()),
                        )
                    }
                } else {
                    // With no size modifier, the image takes the painter's intrinsic size, so this
                    // branch can be a different size from the ring branch. A null content
                    // description leaves it unannounced, and the texts beside it carry the
                    // meaning.
                    Image(painter = painterResource(image), contentDescription = null)
                }
                // weight(1f) gives the texts all the width left after the image, so a long name
                // wraps inside this column rather than pushing the row wider. The top padding
                // offsets the texts slightly within the top-aligned row.
                Column(
                    modifier = Modifier.weight(1f).padding(top = xSmallPadding()),
                    verticalArrangement = Arrangement.spacedBy(xSmallPadding()),
                ) {
                    Text(
                        text = accountName,
                        style = workmateTypography.small.withColor(neutral1400),
                    )

                    Text(
                        text = availableBalance,
                        style = workmateTypography.title.withColor(neutral1900),
                    )
                }
            }

            // The chinstrap sits outside the clickable Row, so tapping it runs only its own
            // handler, never clickConfig's.
            if (chinstrapDetails != null) {
                DashboardTileChinstrap(details = chinstrapDetails)
            }
        }
    }
}

// region Previews
@Preview(group = "Tiles", name = "Spending account")
@Composable
fun InternalAccountTile_SpendingAccount_Preview() {
    // Outer padding and top-start alignment give the card room on the preview canvas. The other
    // previews use the same wrapper.
    Box(
        modifier = Modifier.padding(all = mediumPadding()),
        contentAlignment = Alignment.TopStart
    ) {
        // With no progress and no chinstrap, this shows the plain image branch with an enabled
        // header.
        InternalAccountTile(
            image = Illustration.DEBIT_CARD_ANGLED.id,
            accountName = "Spending",
            availableBalance = "$1,234.56",
            clickConfig = AccountTileClickConfig(
                onClick = {},
                clickLabel = "View spending account details"
            )
        )
    }
}

@Preview(group = "Tiles", name = "Spending with high balance")
@Composable
fun InternalAccountTile_SpendingHighBalance_Preview() {
    Box(
        modifier = Modifier.padding(all = mediumPadding()),
        contentAlignment = Alignment.TopStart
    ) {
        // A wider balance string checks that the weighted text column absorbs the extra width.
        InternalAccountTile(
            image = Illustration.DEBIT_CARD_ANGLED.id,
            accountName = "Spending",
            availableBalance = "$25,789.12",
            clickConfig = AccountTileClickConfig(
                onClick = {},
                clickLabel = "View spending account details"
            )
        )
    }
}

@Preview(group = "Tiles", name = "Spending with zero balance")
@Composable
fun InternalAccountTile_SpendingZeroBalance_Preview() {
    Box(
        modifier = Modifier.padding(all = mediumPadding()),
        contentAlignment = Alignment.TopStart
    ) {
        // A zero balance is just another string here and needs no special case.
        InternalAccountTile(
            image = Illustration.DEBIT_CARD_ANGLED.id,
            accountName = "Spending",
            availableBalance = "$0.00",
            clickConfig = AccountTileClickConfig(
                onClick = {},
                clickLabel = "View spending account details"
            )
        )
    }
}

@Preview(group = "Tiles", name = "Spending with chinstrap: activate card")
@Composable
fun InternalAccountTile_WithActivateCardChinstrap_Preview() {
    Box(
        modifier = Modifier.padding(all = mediumPadding()),
        contentAlignment = Alignment.TopStart
    ) {
        // Both the header and the chinstrap are tappable, and each runs its own handler. Only the
        // label text and the second color differ from the finish-setup preview.
        InternalAccountTile(
            image = Illustration.DEBIT_CARD_ANGLED.id,
            accountName = "Spending",
            availableBalance = "$150.00",
            chinstrapDetails = ChinstrapDetails(
                "Activate card",
                neutral200,
                brand800,
                rightIcon = Icons.CHEVRON_RIGHT.id,
                onClick = {}
            ),
            clickConfig = AccountTileClickConfig(
                onClick = {},
                clickLabel = "View spending account details"
            )
        )
    }
}

@Preview(group = "Tiles", name = "Spending with chinstrap: finish setup")
@Composable
fun InternalAccountTile_WithFinishSetupChinstrap_Preview() {
    Box(
        modifier = Modifier.padding(all = mediumPadding()),
        contentAlignment = Alignment.TopStart
    ) {
        // With clickConfig null the header is disabled, so only the chinstrap responds to taps.
        InternalAccountTile(
            image = Illustration.DEBIT_CARD_ANGLED.id,
            accountName = "Spending",
            availableBalance = "$0.00",
            chinstrapDetails = ChinstrapDetails(
                "Finish setup",
                neutral200,
                brand900,
                rightIcon = Icons.CHEVRON_RIGHT.id,
                onClick = {}
            ),
            clickConfig = null
        )
    }
}

@Preview(group = "Tiles", name = "Savings goal with 0% progress")
@Composable
fun InternalAccountTile_SavingsGoal0Percent_Preview() {
    Box(
        modifier = Modifier.padding(all = mediumPadding()),
        contentAlignment = Alignment.TopStart
    ) {
        // 0f is non-null, so this renders the ring branch with an empty ring rather than the plain
        // image.
        InternalAccountTile(
            image = R.drawable.ic_rainy_day_goal,
            accountName = "Emergency Fund",
            availableBalance = "$2,500.00",
            progressPercentage = 0f, // 0% progress
            clickConfig = AccountTileClickConfig(
                onClick = {},
                clickLabel = "View emergency fund goal details"
            )
        )
    }
}

@Preview(group = "Tiles", name = "Long account name")
@Composable
fun InternalAccountTile_LongAccountName_Preview() {
    Box(
        modifier = Modifier.padding(all = mediumPadding()),
        contentAlignment = Alignment.TopStart
    ) {
        // No progress is passed, so the goal illustration uses the plain image branch. The long
        // name wraps within the weighted column.
        InternalAccountTile(
            image = R.drawable.ic_rainy_day_goal,
            accountName = "My Super Important Emergency Fund for Unexpected Expenses",
            availableBalance = "$3,456.78",
            clickConfig = AccountTileClickConfig(
                onClick = {},
                clickLabel = "View goal details"
            )
        )
    }
}
// endregion
