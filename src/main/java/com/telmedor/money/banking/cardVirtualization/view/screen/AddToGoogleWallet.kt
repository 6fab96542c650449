/*
 * Renders the screen that offers to add a debit card to Google Wallet. A scrolling area holds an
 * illustration, a title, a description and a card arrival estimate. A pinned bottom area holds the
 * wallet button and a "later" text button. The screen keeps no state of its own: the arrival
 * window, an AddToGoogleWalletEvents tracker and the two callbacks all come from the caller. Each
 * button first reports its tracking event and then calls its callback.
 */
package com.telmedor.money.banking.cardVirtualization.view.screen

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival

/**
 * Both callbacks default to no-ops, so a caller that passes only the tracker still gets working
 * tracking when a button is tapped.
 */
@Composable
fun AddToGoogleWallet(
    modifier: Modifier = Modifier,
    expectedDebitCardArrival: ExpectedDebitCardArrival?,
    eventTracking: AddToGoogleWalletEvents,
    onAddToGoogleWalletPressed: () -> Unit = {},
    onLaterPressed: () -> Unit = {},
) {
    // The appearance event is sent from LaunchedOnce, not from the composable body, so it is not
    // re-sent on every recomposition.
    LaunchedOnce { eventTracking.onAppear() }

    // Content in scrollContent scrolls, while content in pinnedContent stays fixed at the bottom.
    // This keeps both buttons reachable however long the text is.
    ScrollingColumnWithBottomIndicator(modifier = modifier.background(color = neutral0), scrollContent = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(largePadding()),
            horizontalAlignment = Alignment.Start
        ) {
            // The image is decorative, so contentDescription is null and screen readers skip it.
            Image(
                painter = painterResource(R.drawable.ic_add_to_google_wallet),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            Column(
                modifier = Modifier.padding(horizontal = mediumPadding()),
                verticalArrangement = Arrangement.spacedBy(largePadding()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GustoText(
                    text = stringResource(R.string.add_to_google_wallet_title),
                    style = workmateTypography.title.withColor(neutral1900),
                    textAlign = TextAlign.Center
                )

                GustoText(
                    text = stringResource(R.string.add_to_google_wallet_desc),
                    style = workmateTypography.body.withColor(neutral1400),
                    textAlign = TextAlign.Center
                )

                // A null arrival falls back to 0 for both format arguments, so the footnote still
                // renders. For example, with minimumDays 5 and maximumDays 7, the arguments are 5
                // and 7; with a null arrival, they are 0 and 0.
                GustoText(
                    text = stringResource(
                        R.string.add_to_google_wallet_card_arrival,
                        expectedDebitCardArrival?.minimumDays ?: 0,
                        expectedDebitCardArrival?.maximumDays ?: 0
                    ),
                    style = workmateTypography.footnote.withColor(neutral1400),
                    textAlign = TextAlign.Center
                )
            }
        }
    }, pinnedContent = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(largePadding()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom
        ) {
            // The black rounded background and fixed height come from dimension resources and sit
            // behind the inflated view. This gives the wallet button a consistent size and corner
            // shape, and the Box centers the view inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.Black,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius))
                    )
                    .height(dimensionResource(id = R.dimen.so_add_to_wallet_button_height)),
                contentAlignment = Alignment.Center
            ) {
                // The factory runs when the view is created, so the click listener is attached
                // once there. The layout is inflated with a null parent, so layout params from its
                // XML root are not applied.
                AndroidView(factory = { context ->
                    val googleWalletButtonView = LayoutInflater.from(context)
                        .inflate(R.layout.add_to_googlepay_button_dark, null)
                    googleWalletButtonView.setOnClickListener {
                        // Tracking runs before the callback, the same order the later button uses.
                        eventTracking.tapAdd()
                        onAddToGoogleWalletPressed()
                    }
                    return@AndroidView googleWalletButtonView
                })
            }

            // Tapping this button reports tapLater before calling onLaterPressed.
            TextButton(
                modifier = Modifier.padding(top = largePadding()),
                text = stringResource(R.string.so_add_to_wallet_later),
                onClick = {
                    eventTracking.tapLater()
                    onLaterPressed()
                })
        }
    })
}

/**
 * The preview passes a null arrival, so the footnote shows zeros. It also passes no-op events and
 * keeps the default callbacks.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun AddToGoogleWalletPreview() {
    GustoTheme {
        AddToGoogleWallet(
            modifier = Modifier.fillMaxSize(),
            expectedDebitCardArrival = null,
            eventTracking = object : AddToGoogleWalletEvents {
                override fun onAppear() = Unit
                override fun tapAdd() = Unit
                override fun tapLater() = Unit
            }
        )
    }
}
