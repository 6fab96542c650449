/*
 * Draws a "more" menu with Jetpack Compose. MoreMenuScreen shows either an empty-state view or a
 * scrolling list of entries, depending on whether the list is empty. MoreItemLists walks the
 * entries in order. It puts a grey band above each refer-and-earn entry and shows each entry as
 * either a skeleton row or a tappable row. A tap sends that entry's MoreMenuFeatures value back
 * through onMoreItemClicked. The previews at the end render the empty, loaded and loading states
 * for employee and employer lists.
 */
package com.telmedor.money.moreMenu.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.foundations.Icon as GustoIcon
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.clip
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.moreMenu.R
import com.telmedor.money.moreMenu.models.MoreMenuFeatures
import com.telmedor.money.moreMenu.util.toMoreMenuItemUI

/*
 * ##################################################
 * ##################################################
 * #### Compose Views ####
 * ##################################################
 * ##################################################
 */

@Composable
fun MoreMenuScreen(
    topBar: @Composable () -> Unit = {},
    moreMenuFeatures: List<MoreMenuItemUI>,
    onMoreItemClicked: (MoreMenuFeatures) -> Unit = {},
    emptyView: @Composable () -> Unit = { MoreMenuEmptyState() }
) {
    // Both branches get the Scaffold's paddingValues, so neither the empty view nor the list is
    // drawn under the topBar.
    Scaffold(
        topBar = topBar
    ) { paddingValues: PaddingValues ->
        if (moreMenuFeatures.isEmpty()) {
            // The list is checked only for emptiness. A non-empty list whose entries are all
            // loading still takes the list branch and shows skeleton rows.
            Box(Modifier.padding(paddingValues), Alignment.TopStart) { emptyView() }
        } else {
            MoreItemLists(Modifier.padding(paddingValues),
                moreMenuFeatures, onMoreItemClicked)
        }
    }
}

@Composable
private fun MoreItemLists(
    modifier: Modifier = Modifier,
    list: List<MoreMenuItemUI>,
    onMoreItemClicked: (MoreMenuFeatures) -> Unit
) {
    // The caller's modifier, which carries the Scaffold padding, is chained after verticalScroll.
    // The padding therefore sits inside the scrolling content and scrolls with it, while the
    // neutral0 background fills the whole area behind it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = com.telmedor.compose.theme.neutral0)
            .verticalScroll(rememberScrollState())
            .then(modifier)
    ) {
        // Rows appear in the order given, and there is no per-item key.
        list.forEach { ui: MoreMenuItemUI ->
            // Refer-and-earn entries are separated from the rest by a divider
            if (ui.moreMenuFeature == MoreMenuFeatures.EmployeeFeature.ReferAndEarn ||
                ui.moreMenuFeature == MoreMenuFeatures.EmployeeFeature.ReferAndEarnV2 ||
                ui.moreMenuFeature == MoreMenuFeatures.EmployerFeature.ErReferAndEarn
            ) {
                // The band is drawn above a referral entry whenever the list holds two or more
                // entries, wherever that entry sits. In the four-entry verified preview it falls
                // between Documents and ReferAndEarn. The one-entry unverified preview shows no
                // band.
                if (list.size > 1) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .background(color = com.telmedor.compose.theme.neutral100)
                    )
                }
            }
            // A loading entry gets only a skeleton row with no click handler, so it cannot be
            // tapped until isLoading turns false.
            if (ui.isLoading) {
                MoreItemLoadingCell()
            } else {
                // Title and subtitle are resolved here, during composition, and passed to the cell
                // as plain strings.
                val title: String = ui.title()
                val subtitle: String = ui.subtitle()
                val iconId: Int = ui.moreMenuFeature.icon
                MoreItemCell(title, subtitle, iconId) {
                    // The tap re-checks isLoading on the entry captured when this row was
                    // composed, then passes the feature itself, not its text, to the caller.
                    if (!ui.isLoading) onMoreItemClicked(ui.moreMenuFeature)
                }
            }
        }
    }
}



/**
 * One menu row: a 24dp icon, a column holding the title and subtitle, and a trailing chevron. The
 * whole row is the click target, at least 70dp tall, with large horizontal and medium vertical
 * padding.
 */
@Composable
fun MoreItemCell(
    title: String,
    subtitle: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 70.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .padding(
                horizontal = largePadding(),
                vertical = mediumPadding(),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.size(24.dp),
            tint = com.telmedor.compose.theme.neutral1900
        )

        Spacer(Modifier.width(mediumPadding()))

        // weight(1f) makes the text column take all width left over after the icon and spacer.
        // This pushes the chevron to the end edge, and long text wraps instead of displacing it.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            GustoText(
                modifier = Modifier.padding(
                    vertical = smallPadding()
                ),
                text = title,
                style = Typeface.size100
                    .copy(fontWeight = FontWeight.Medium)
                    .withColor(com.telmedor.compose.theme.neutral1900)
            )

            GustoText(
                modifier = Modifier,
                text = subtitle,
                style = Typeface.size75.withColor(com.telmedor.compose.theme.neutral1400)
            )
        }

        Icons.CHEVRON_RIGHT.GustoIcon(
            tint = com.telmedor.compose.theme.brand800
        )
    }
}

/**
 * Skeleton row that uses the same width, 70dp minimum height and padding as MoreItemCell, so a row
 * keeps its size when an entry switches between loading and loaded. Each SkeletonCrossfade is
 * fixed at isLoading = true with empty content, so only the placeholder shapes ever show.
 */
@Composable
fun MoreItemLoadingCell() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 70.dp)
            .padding(
                horizontal = largePadding(),
                vertical = mediumPadding(),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon Skeleton
        SkeletonCrossfade(
            modifier = Modifier.padding(
                vertical = smallPadding(),
            ),
            skeletonModifier = Modifier.clip(RadiusToken.Base.R200),
            isLoading = true
        ) {

        }

        // The gap after the icon placeholder comes from SpacingToken S400, whereas MoreItemCell
        // uses mediumPadding() at the same spot.
        Spacer(Modifier.width(SpacingToken.Base.S400.value))

        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Title Skeleton
            SkeletonCrossfade(
                modifier = Modifier.padding(
                    vertical = smallPadding(),
                ),
                skeletonModifier = Modifier.clip(RadiusToken.Base.R100),
                isLoading = true
            ) {

            }
            // Subtitle Skeleton
            SkeletonCrossfade(
                skeletonModifier = Modifier.clip(RadiusToken.Base.R100),
                isLoading = true
            ) {

            }
        }
    }
}

@Composable
fun MoreMenuEmptyState() {
    // Default emptyView for MoreMenuScreen: an image, a title and a subtitle centred horizontally,
    // with 20dp side padding and a neutral0 background filling the available size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(com.telmedor.compose.theme.neutral0)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one at the bottom both have weight 1f. They split the spare height
        // equally, which centres the image and text vertically.
        Spacer(Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.ic_more_menu_empty_state),
            contentDescription = stringResource(R.string.more_menu_empty_state_icon_content_description),
            modifier = Modifier.size(56.dp)
        )

        // The fixed 24dp and 12dp gaps set the spacing between image and title, then between title
        // and subtitle.
        Spacer(Modifier.height(24.dp))

        GustoText(
            text = stringResource(R.string.more_menu_empty_state_title),
            style = Typeface.size200
                .copy(fontWeight = FontWeight.Medium)
                .withColor(com.telmedor.compose.theme.neutral1900),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(12.dp))

        GustoText(
            text = stringResource(R.string.more_menu_empty_state_subtitle),
            style = Typeface.size100.withColor(com.telmedor.compose.theme.neutral1400),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.weight(1f))
    }
}

/**
 * Runs the full screen with an empty list, so the Scaffold falls through to the default
 * MoreMenuEmptyState.
 */
@Preview
@Composable
fun MoreMenuScreenEmptyScreenPreview() {
    MoreMenuScreen(
        moreMenuFeatures = emptyList()
    )
}


@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    widthDp = 480,
    heightDp = 900
)
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    device = Devices.TABLET
)
@Composable
fun MoreMenuEmptyStatePreview() {
    MoreMenuEmptyState()
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    widthDp = 480,
    heightDp = 900
)
@Composable
fun MoreMenuScreenUnverifiedEmployeePreview() {
    // A one-entry referral list, so the size check skips the band. The subtitle is replaced
    // through copy with a literal turned into a resource string by resourceString().
    MoreMenuScreen(
        moreMenuFeatures = listOf(MoreMenuFeatures.EmployeeFeature.ReferAndEarn.toMoreMenuItemUI().copy(
            subtitle = "Refer a business and earn up to $1000".resourceString()
        ))
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    widthDp = 480,
    heightDp = 900
)
@Composable
fun MoreMenuScreenVerifiedEmployeePreview() {
    // Three regular entries followed by ReferAndEarn, so the band shows once, right above the last
    // row.
    MoreMenuScreen(
        moreMenuFeatures = listOf(
            MoreMenuFeatures.EmployeeFeature.EmployeeExpenses.toMoreMenuItemUI(),
            MoreMenuFeatures.EmployeeFeature.Benefits.toMoreMenuItemUI(),
            MoreMenuFeatures.EmployeeFeature.Documents.toMoreMenuItemUI(),
            MoreMenuFeatures.EmployeeFeature.ReferAndEarn.toMoreMenuItemUI().copy(
                subtitle = "Refer a business and earn up to $1000".resourceString()
            )
        )
    )
}


@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    widthDp = 480,
    heightDp = 900
)
@Composable
fun MoreMenuScreenDocumentsAndReferAndEarnLoadingPreview() {
    // Mixes loaded and loading rows. The band check ignores isLoading, so the band still shows
    // above the skeleton row for ReferAndEarn.
    MoreMenuScreen(
        moreMenuFeatures = listOf(
            MoreMenuFeatures.EmployeeFeature.EmployeeExpenses.toMoreMenuItemUI(),
            MoreMenuFeatures.EmployeeFeature.Benefits.toMoreMenuItemUI(),
            MoreMenuFeatures.EmployeeFeature.Documents.toMoreMenuItemUI(isLoading = true),
            MoreMenuFeatures.EmployeeFeature.ReferAndEarn.toMoreMenuItemUI(isLoading = true)
        )
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    widthDp = 480,
    heightDp = 900
)
@Composable
fun MoreMenuScreenEmployerLoadedPreview() {
    // Employer list ending in ErReferAndEarn, which is one of the three features matched by the
    // band check.
    MoreMenuScreen(
        moreMenuFeatures = listOf(
            MoreMenuFeatures.EmployerFeature.EmployerExpenses.toMoreMenuItemUI(),
            MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature.Reports.toMoreMenuItemUI(),
            MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature.TaxesAndCompliance.toMoreMenuItemUI(),
            MoreMenuFeatures.EmployerFeature.ErReferAndEarn.toMoreMenuItemUI()
        )
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    widthDp = 480,
    heightDp = 900
)
@Composable
fun MoreMenuScreenEmployerLoadingPreview() {
    // Every entry is loading, so the screen shows four skeleton rows plus the band above the last
    // one, and no row reacts to taps.
    MoreMenuScreen(
        moreMenuFeatures = listOf(
            MoreMenuFeatures.EmployerFeature.EmployerExpenses.toMoreMenuItemUI(isLoading = true),
            MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature.Reports.toMoreMenuItemUI(isLoading = true),
            MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature.TaxesAndCompliance.toMoreMenuItemUI(isLoading = true),
            MoreMenuFeatures.EmployerFeature.ErReferAndEarn.toMoreMenuItemUI(isLoading = true)
        )
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    widthDp = 480
)
@Composable
fun MoreItemCellPreview() {
    // The 400dp column inside a 480dp preview shows how the row's fillMaxWidth behaves when its
    // parent is narrower than the canvas.
    Column(
        modifier = Modifier.width(400.dp)
    ) {
        MoreItemCell(
            title = "Expenses",
            subtitle = "Add, review, and approve expenses",
            icon = MoreMenuFeatures.EmployeeFeature.EmployeeExpenses.icon,
            onClick = {}
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    widthDp = 480
)
@Composable
fun MoreItemLoadingCellPreview() {
    // Shows a single skeleton row on its own for checking its shape sizes and padding.
    MoreItemLoadingCell()
}
