/*
 * Compose screens that offer to add a card to Google Wallet, each driven only by two callbacks:
 * one for the wallet action and one for leaving. AddToWalletScreen stacks an illustration, a title
 * and a description, then uses a weighted bottom column to push a black wallet button and a
 * "later" link to the foot of the screen. Its wallet button is an inflated Android layout whose
 * click listener calls onContinuePressed. AddToWalletScreenV2 puts an illustration, fixed texts
 * and a tip card with a clickable wallet image inside scrollContent, and a Done button that calls
 * onLaterPressed inside pinnedContent. Neither screen keeps any state of its own.
 */
package com.telmedor.money.debitCard.view.screen

import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.telmedor.android.R
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.Spacer
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.debitCard.R as DebitCardR

/**
 * title and description are optional string resource ids. When either is null, the text falls back
 * to so_add_to_wallet_title or so_add_to_wallet_desc, so callers only pass ids to override the
 * copy.
 */
@Composable
fun AddToWalletScreen(
    @StringRes title: Int? = null,
    @StringRes description: Int? = null,
    onContinuePressed: () -> Unit,
    onLaterPressed: () -> Unit
) {
    // The outer column fills the whole screen, which gives the weighted third child a height to
    // expand into. Only horizontal padding is applied here; vertical padding is 0dp, and the
    // bottom spacing comes from the later button's own padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = largePadding(),
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it. Its height comes from a dimension resource, and mediumPadding is
            // added above and below it.
            Image(
                painter = painterResource(id = R.drawable.ic_debit_celebrate),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.so_add_to_wallet_image_height))
                    .padding(vertical = mediumPadding()),
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GustoText(
                modifier = Modifier
                    .padding(top = xxSmallPadding()),
                text = stringResource(id = title ?: R.string.so_add_to_wallet_title),
                style = workmateTypography.title,
                textAlign = TextAlign.Center
            )
            GustoText(
                modifier = Modifier
                    .padding(top = xxSmallPadding()),
                text = stringResource(id = description ?: R.string.so_add_to_wallet_desc),
                style = workmateTypography.list,
                textAlign = TextAlign.Center
            )
        }
        // weight(1f) gives this column all the height left after the image and text columns are
        // measured. Arrangement.Bottom then places the wallet button and the later link at the
        // bottom of that space rather than right under the description.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box paints the black rounded background, with corners from button_corner_radius,
            // and fixes the height from a dimension resource. It centres the inflated view inside,
            // so the view needs no size of its own.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.Black,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))
                    )
                    .height(dimensionResource(R.dimen.so_add_to_wallet_button_height)),
                contentAlignment = Alignment.Center
            ) {
                // The factory inflates the dark wallet button layout with a null parent, so the
                // layout's root layout params are not applied. It attaches the click listener
                // directly to the inflated root view, and that listener is the only path to
                // onContinuePressed in this screen.
                AndroidView(
                    modifier = Modifier,
                    factory = { context ->
                        LayoutInflater.from(context).inflate(R.layout.add_to_googlepay_button_dark, null).apply {
                            this.setOnClickListener {
                                onContinuePressed.invoke()
                            }
                        }
                    }
                )
            }
            // The text button is the dismiss path. It calls onLaterPressed and sits between
            // largePadding above and xLargePadding below.
            TextButton(
                modifier = Modifier
                    .padding(
                        top = largePadding(),
                        bottom = xLargePadding()
                    ),
                textRes = R.string.so_add_to_wallet_later,
                onClick = {
                    onLaterPressed.invoke()
                }
            )
        }
    }
}

/**
 * Unlike AddToWalletScreen, all copy here comes from fixed DebitCardR strings, with no override
 * parameters. The caller's modifier is applied to the outer scrolling container only.
 */
@Composable
fun AddToWalletScreenV2(
    modifier: Modifier = Modifier,
    onContinuePressed: () -> Unit,
    onLaterPressed: () -> Unit
) {
    // The content is split between two slots: everything except the Done button goes in
    // scrollContent, and the Done button alone goes in pinnedContent.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier,
        scrollContent = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_debit_celebrate),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = SpacingToken.Base.S200),
                )
                Text(
                    text = stringResource(id = DebitCardR.string.debit_card_success_gwallet_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = SpacingToken.Base.S400
                        ),
                    textAlign = TextAlign.Center,
                    style = Typeface.size400
                )
                Text(
                    text = stringResource(id = DebitCardR.string.debit_card_success_gwallet_desc),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingToken.Base.S200),
                    textAlign = TextAlign.Center,
                    style = Typeface.size100
                )
                Spacer(size = SpacingToken.Base.S400)
                // The tip card's background is applied before padding, so the Neutral300 fill with
                // R400 corners covers the padded area. The S400 padding therefore sits inside the
                // grey card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Neutral300,
                            shape = RoundedCornerShape(RadiusToken.Base.R400)
                        )
                        .padding(SpacingToken.Base.S400),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_lightbulb),
                            contentDescription = null,
                            modifier = Modifier
                        )
                        HorizontalSpacer(width = SpacingToken.Base.S200)
                        // weight(1f) lets the tip text take whatever row width remains after the
                        // icon and the S200 spacer. Long text then wraps rather than pushing the
                        // icon out.
                        Text(
                            text = stringResource(id = DebitCardR.string.debit_card_success_gwallet_tip),
                            style = Typeface.size75,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // Unlike the decorative images, this image has a content description, because
                    // it is the actionable wallet control. clickable comes before padding, so the
                    // top S400 padding is part of the tap area.
                    Image(
                        painter = painterResource(id = R.drawable.add_to_google_wallet__button_primary),
                        contentDescription = stringResource(id = R.string.add_to_google_wallet_button_content_description),
                        modifier = Modifier
                            .clickable {
                                onContinuePressed.invoke()
                            }
                            .padding(top = SpacingToken.Base.S400),
                    )
                }
            }
        },
        pinnedContent = {
            FilledButton(
                text = stringResource(id = R.string.common_done),
                onClick = onLaterPressed
            )
        }
    )
}

/**
 * The preview passes no title or description, so it shows the fallback strings and no-op
 * callbacks.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAddToWalletScreen() {
    AddToWalletScreen(onContinuePressed = {}, onLaterPressed = {})
}

@Preview(showBackground = true)
@Composable
fun PreviewAddToWalletScreenV2() {
    // The V2 preview supplies S400 padding through the modifier parameter to show how caller
    // spacing wraps the whole scrolling container.
    AddToWalletScreenV2(
        modifier = Modifier.padding(SpacingToken.Base.S400),
        onContinuePressed = {},
        onLaterPressed = {},
    )
}
