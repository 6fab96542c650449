/*
 * Shows a screen that offers a debit card in place of paper checks and reports the user's choice.
 * The title, illustration and footnote sit in a scrolling area, and the divider and two buttons
 * stay below it. The caller supplies a PaperCheckDebitUpsellScreenEvents object: onAppear runs
 * when the screen is shown, and each button calls its tap event and then the navigation callback
 * the caller passed in.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize

import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.neo.R

@Composable
fun PaperCheckDebitUpsellScreen(
    modifier: Modifier = Modifier,
    eventTracking: PaperCheckDebitUpsellScreenEvents,
    onGetDebitClicked: () -> Unit,
    onUsePaperChecksClicked: () -> Unit
) {
    // Keyed on Unit, this effect runs once when the screen enters composition and not on
    // recomposition, so onAppear runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        eventTracking.onAppear()
    }

    // The caller's modifier is applied first, then full size and medium padding on all four sides,
    // so the divider and buttons share that same padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column whatever height is left after the divider, spacers and
        // buttons. That bounded height lets verticalScroll work and keeps the buttons pinned at
        // the bottom while the content above scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.paper_check_upsell_title),
                style = workmateTypography.title.withColor(neutral1900),
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_medium)))
            // The box height is its width divided by 1.073718; for example, a width of 322 dp
            // gives a height of about 300 dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.073718f)
            ) {
                val density = LocalDensity.current
                // Holds the background image's measured size in pixels. It starts at zero, so on
                // the first frame both offsets are 0 and the card sits in the top-end corner. When
                // onGloballyPositioned writes the real size, the screen recomposes with the scaled
                // offsets.
                var size by remember { mutableStateOf(IntSize.Zero) }
                // FillBounds stretches the image to the whole box, so the measured size equals the
                // box size.
                Image(
                    painter = painterResource(R.drawable.papercheckupsell),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .onGloballyPositioned { layoutCoordinates ->
                            size = layoutCoordinates.size
                        },
                    contentScale = ContentScale.FillBounds
                )
                // Card offset scales with the measured size of the background image
                val x = with(density) { (size.width * 0.14f).toDp() } // 14% of width for x-axis
                val y = with(density) { (size.height * 0.06f).toDp() } // 6% of height for y-axis
                // With a 600 by 560 pixel box at density 2, x is 84 px, or 42 dp, and y is 33.6
                // px, or 16.8 dp. The card therefore sits 42 dp in from the right edge and 16.8 dp
                // down from the top.
                Image(
                    painter = painterResource(R.drawable.ic_debit_card_small),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = -x, y = y) // Negative x shifts left, positive y shifts down
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_medium)))
            Text(
                text = stringResource(R.string.paper_check_upsell_footer),
                style = workmateTypography.footnote.withColor(neutral1200),
                textAlign = TextAlign.Start
            )
        }
        // The divider and everything below it sit outside the scrolling column, so they stay
        // visible however long the content above is.
        HorizontalDivider(color = neutral300)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_medium)))
        // The tracking call runs before the caller's callback, so the tap is reported before any
        // navigation the callback starts.
        FilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.paper_check_upsell_primary_cta),
            onClick = {
                eventTracking.tapGetDebit()
                onGetDebitClicked()
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_medium)))
        // The same order holds here: tapUsePaperChecks is reported first, then
        // onUsePaperChecksClicked runs.
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.paper_check_upsell_secondary_cta),
            onClick = {
                eventTracking.tapUsePaperChecks()
                onUsePaperChecksClicked()
            }
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun PaperCheckDebitUpsellScreenPreview() {
    // Passes no-op bodies for all three event methods, empty callbacks and the default modifier,
    // so the screen can render without any tracking or navigation behind it.
    PaperCheckDebitUpsellScreen(
        eventTracking = object : PaperCheckDebitUpsellScreenEvents {
            override fun onAppear() {}
            override fun tapGetDebit() {}
            override fun tapUsePaperChecks() {}
        },
        onGetDebitClicked = {},
        onUsePaperChecksClicked = {}
    )
}
