/*
 * Renders the pay distribution screen: a spinner while accounts load, otherwise a title, an
 * envelope start graphic and one row per account that receives a positive percentage, largest
 * share first, with a pinned save button below. Each account row draws a line behind itself that
 * runs from the top of the account list down and around its icon. pathFromTopGraphicToAccountImage
 * builds that full shape, and a per-row PathMeasure cuts off the part that the matching entry of
 * AnimationStates.pathAnimations says to show. The icon and label of the same row read that row's
 * rotation and opacity values from AnimationStates, so all three effects share one index. The
 * sorted list, the PathMeasure list and AnimationStates are keyed on the same input, so their
 * sizes match and the index lookups line up.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.append
import com.telmedor.money.banking.R
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage

/**
 * The caller owns loading, saving and the account list. The screen keeps only remembered drawing
 * and animation state, and reports appearance and save taps through eventTracking.
 */
@Composable
fun PayDistributionScreen(
    isLoadingAccounts: Boolean,
    isSavingDistribution: Boolean,
    accountsReceivingPay: List<AccountReceivingPayPercentage>,
    eventTracking: PayDistributionScreenEvents,
    @StringRes
    buttonTextResId: Int = R.string_2.common_save,
    onCompleteClick: () -> Unit,
) {
    LaunchedOnce {
        eventTracking.onAppear()
    }
    val coroutineScope = rememberCoroutineScope()
    // Drops accounts at zero percent or below and orders the rest from largest share down. The
    // sort is stable, so equal shares keep their input order. Example: shares 30, 0, 70 become 70,
    // 30. The result is recomputed only when accountsReceivingPay changes.
    val sortedAccountsList = remember(accountsReceivingPay) {
        accountsReceivingPay
            .filter { it.currentPercentReceived > 0 }
            .sortedByDescending { it.currentPercentReceived }
    }
    // Holds one PathMeasure per visible row and is rebuilt whenever the sorted list changes, so
    // each row index drawn below has its own measurer.
    val pathMeasureList = remember(sortedAccountsList) { mutableStateListOf<PathMeasure>().append(sortedAccountsList.map { sortedAccountsList -> PathMeasure() }) }
    // AnimationStates is sized to the same row count and given this screen's coroutine scope. Its
    // pathAnimations, labelRotationAnimations and labelOpacityAnimations lists are read by row
    // index while drawing.
    val animationStates = remember(sortedAccountsList) { AnimationStates(sortedAccountsList.size, coroutineScope) }
    val imageBoundsSize =
        dimensionResource(id = R.dimen.pay_setup_distribution_image_bounds_size)
    val illustrationSize = dimensionResource(id = R.dimen.pay_setup_distribution_image_size)
    val pathWidth = dimensionResource(id = R.dimen.pay_setup_distribution_path_width)
    val paySetupDistributionPathMinimumVerticalSpace =
        dimensionResource(id = R.dimen.pay_setup_distribution_path_minimum_vertical_space)


    ScrollingColumnWithBottomIndicator(
        modifier = Modifier
            .background(color = neutral0),
        scrollContent = {
            if (isLoadingAccounts) {
                // While accounts load, the spinner is centered in the full scroll area and nothing
                // else in the scroll content is shown.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(dimensionResource(id = R.dimen.circular_load_indicator_size)),
                        color = brand800,
                        trackColor = brand200,
                    )
                }
            } else {
                Column(
                    modifier = Modifier.padding(
                        horizontal = mediumPadding(),
                        vertical = largePadding(),
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string_2.pay_setup_distribution_title),
                        style = workmateTypography.title.withColor(neutral1900),
                    )
                    Row(
                        modifier = Modifier.padding(top = largePadding()),
                        horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Start graphic: a circle whose border has the same width as the drawn
                        // paths, a hairline inset, then a clipped background behind the envelope.
                        // Its width equals imageBoundsSize, so its center x matches the half-size
                        // x that every account line runs down on.
                        Box(
                            modifier = Modifier
                                .size(imageBoundsSize)
                                .border(
                                    width = pathWidth,
                                    color = neutral400,
                                    shape = CircleShape,
                                )
                                .padding(hairlineWidth())
                                .clip(CircleShape)
                                .background(neutral100),
                            contentAlignment = Alignment.Center,
                        ) {
                            Illustration.MONEY_ENVELOPE.Image(
                                modifier = Modifier.size(illustrationSize),
                                contentDescription = null,
                            )
                        }
                        Text(
                            text = stringResource(R.string_2.pay_setup_distribution_start_point),
                            style = workmateTypography.bodyMedium.withColor(neutral1900),
                        )
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        sortedAccountsList
                            .forEachIndexed { index, account ->
                                val pathWidthPx =
                                    with(LocalDensity.current) { pathWidth.toPx() }
                                val imageBoundsSizeHalfPx =
                                    with(LocalDensity.current) { (imageBoundsSize / 2f).toPx() }
                                val imageBoundsSizeQuarterPx =
                                    with(LocalDensity.current) {
                                        (imageBoundsSize / 4f).toPx()
                                    }
                                // The first row, which has the largest share, gets the darker
                                // brand color; all others share the lighter one.
                                val color = if (index == 0) {
                                    brand800
                                } else {
                                    brand400
                                }
                                // Holds the row's y within the account column once it is laid out.
                                // It starts at 0, so until the first layout report the line begins
                                // at the row's own top. Because drawBehind reads this state, a new
                                // position triggers a redraw.
                                val yOffsetWithinParent =
                                    remember { mutableStateOf(0f) }

                                // A negative zIndex puts earlier rows above later ones. Where a
                                // lower row's line runs up through the rows above it, those rows
                                // cover it, so the first row's darker line stays on top.
                                Row(
                                    modifier = Modifier
                                        .padding(top = paySetupDistributionPathMinimumVerticalSpace)
                                        .onGloballyPositioned { yOffsetWithinParent.value = it.positionInParent().y }
                                        .zIndex(-index.toFloat())
                                        .drawBehind {
                                            // Starting the path at -yOffsetWithinParent reaches
                                            // back up to about the top of the account column, so
                                            // every row's line appears to leave from the envelope
                                            // graphic above.
                                            val startOffset = pathFromTopGraphicToAccountImage(
                                                yOffsetWithinParent.value,
                                                imageBoundsSizeQuarterPx,
                                                imageBoundsSizeHalfPx,
                                            )
                                            // The path is rebuilt and measured on every draw, so
                                            // position and animation changes are picked up without
                                            // extra state.
                                            pathMeasureList[index].setPath(startOffset, false)
                                            val pathSegment = Path()

                                            // Copies only the first part of the path, up to its
                                            // length times the row's path animation value.
                                            // Example: a 200px path at 0.5 draws the first 100px
                                            // from the top downward, so the line grows toward the
                                            // account.
                                            pathMeasureList[index].getSegment(
                                                0f,
                                                pathMeasureList[index].length *
                                                    animationStates.pathAnimations[index].value,
                                                pathSegment,
                                                false,
                                            )
                                            drawPath(
                                                path = pathSegment,
                                                color = color,
                                                style = Stroke(width = pathWidthPx),
                                            )
                                        },
                                    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // A start padding of one image-bounds width, plus the box
                                    // size, places the icon between x = imageBoundsSize and 2 ×
                                    // imageBoundsSize. That centers it inside the circle that ends
                                    // the drawn path.
                                    Box(
                                        modifier = Modifier
                                            .padding(start = imageBoundsSize)
                                            .size(imageBoundsSize),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        // The icon and the label below use the same rotation and
                                        // opacity entries, so they animate together.
                                        account.illustration().Image(
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(illustrationSize)
                                                .graphicsLayer {
                                                    rotationX = animationStates.labelRotationAnimations[index].value
                                                    alpha = animationStates.labelOpacityAnimations[index].value
                                                },
                                        )
                                    }
                                    // The format string is chosen by account type and filled with
                                    // the percent first, then the display name.
                                    Text(
                                        text = stringResource(
                                            if (account.isInternalAccount) R.string_2.pay_setup_deposit_to_internal_format else R.string_2.pay_setup_deposit_to_external_format,
                                            account.currentPercentReceived,
                                            account.displayName,
                                        ),
                                        modifier = Modifier
                                            .padding(top = mediumPadding())
                                            .graphicsLayer {
                                                rotationX = animationStates.labelRotationAnimations[index].value
                                                alpha = animationStates.labelOpacityAnimations[index].value
                                            },
                                        style = workmateTypography.body.withColor(neutral1900),
                                    )
                                }
                            }
                    }
                }
            }
        },
        pinnedContent = {
            Column(
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding(),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Enabled from the unfiltered accountsReceivingPay once loading is done.
                // isSavingDistribution only shows the button's loading state. A tap records
                // tapSave before handing off to onCompleteClick.
                FilledButton(
                    text = stringResource(buttonTextResId),
                    enabled = accountsReceivingPay.isNotEmpty() && !isLoadingAccounts,
                    loading = isSavingDistribution,
                    onClick = {
                        eventTracking.tapSave()
                        onCompleteClick()
                    },
                )
            }
        },
    )
}

/**
 * Create a Path, that when drawn in a Canvas Scope, creates a line that comes down from above this element and curves around to an account
 * @param yOffsetWithinParent is the distance between the root element and this element within its corresponding composable Graph
 * @param quarterOfItemSize is a quarter of the width of the item
 * @param xOffset is expected to be half the width of the item,
 */
private fun pathFromTopGraphicToAccountImage(yOffsetWithinParent: Float, quarterOfItemSize: Float, xOffset: Float): Path {
    // Worked example with 48px image bounds (quarter 12, xOffset 24): start at (24, -y), go down
    // to (24, 12), arc a quarter turn to (36, 24) and run across to (48, 24). It ends with a
    // circle of radius 24 centered at (72, 24), the center of the account icon box.
    val path = Path()

    /** positions the reference point to be above the account */
    path.moveTo(xOffset, -yOffsetWithinParent)
    /** going down to the top of the account icon */
    path.lineTo(xOffset, quarterOfItemSize)
    // The first arc's box starts at xOffset, so its 180 degree start point (xOffset,
    // quarterOfItemSize) is where the vertical line ended. Sweeping -90 degrees ends at the box's
    // bottom center (xOffset + quarterOfItemSize, 2 × quarterOfItemSize) without a jump.
    val xOffsetOffset = xOffset
    /** drawing the curve so it connects to the bottom of the account */
    path.arcTo(
        rect = Rect(offset = Offset(xOffsetOffset, 0f), size = Size(2 * quarterOfItemSize, 2 * quarterOfItemSize)),
        startAngleDegrees = 180f,
        sweepAngleDegrees = -90f,
        forceMoveTo = false,
    )
    /** Starting at the end of the top curve, going right and across */
    path.lineTo(xOffsetOffset + (2 * quarterOfItemSize), ((2 * quarterOfItemSize)))

    /** Adding an almost full circle with a radius of twice quarterOfItemSize, starting from the end of the line */
    path.arcTo(
        rect = Rect(offset = Offset(xOffsetOffset + (2 * quarterOfItemSize), 0f), size = Size(4f * quarterOfItemSize, 4f * quarterOfItemSize)),
        startAngleDegrees = 180f,
        sweepAngleDegrees = 359f,
        forceMoveTo = false,
    )
    // The circle's box starts where the straight line ended, so its 180 degree start point is that
    // same left-middle point and each segment joins the previous one end to end. The 359 degree
    // sweep stops one degree short of closing.
    return path
}

/**
 * Previews two accounts at 70 and 30 percent, one internal and one external, with no-op event
 * handlers. The 70 percent row comes first and gets the darker line.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun PayDistributionScreenPreview() {
    PayDistributionScreen(
        isLoadingAccounts = false,
        isSavingDistribution = false,
        accountsReceivingPay = listOf(
            AccountReceivingPayPercentage(
                accountId = "1",
                displayName = "Gusto Spending account",
                isInternalAccount = true,
                currentPercentReceived = 70,
            ),
            AccountReceivingPayPercentage(
                accountId = "2",
                displayName = "Personal checking",
                isInternalAccount = false,
                currentPercentReceived = 30,
            ),
        ),
        eventTracking = object : PayDistributionScreenEvents {
            override fun tapSave() = Unit

            override fun onAppear() = Unit
        },
        onCompleteClick = {},
    )
}

/**
 * Internal accounts get the debit card illustration; any account with isInternalAccount false gets
 * the bank illustration.
 */
private fun AccountReceivingPayPercentage.illustration(): Illustration =
    when (isInternalAccount) {
        true -> Illustration.DEBIT_CARD_HORIZONTAL
        else -> Illustration.BANK
    }
