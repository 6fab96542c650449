/*
 * Shows a full-screen celebration that reads an increase amount and a total amount from the
 * launching intent. It formats both as US dollar strings and hands them to a stateless composable.
 * The activity checks both extras before composing anything: if either is missing, it finishes at
 * once with RESULT_CANCELED; otherwise the Continue button finishes it with RESULT_OK. Back
 * presses are swallowed inside the screen, so Continue is the only exit the screen offers. Because
 * the composable takes preformatted text and a callback, the previews can drive it with literal
 * strings.
 */
package com.telmedor.april.view

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.telmedor.april.R
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.reserved300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

class OptimizationCelebrationActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // containsKey is checked first because Bundle.getDouble returns 0.0 for a missing key. With
    // the check, a missing extra becomes null rather than a silent zero, and a null intent or null
    // extras also yields null.
    val increaseAmount = intent?.extras?.takeIf { it.containsKey(INCREASE_AMOUNT_EXTRA) }?.getDouble(INCREASE_AMOUNT_EXTRA)
    val totalAmount = intent?.extras?.takeIf { it.containsKey(TOTAL_AMOUNT_EXTRA) }?.getDouble(TOTAL_AMOUNT_EXTRA)

    // Both amounts are required; without them the screen closes with a canceled result.
    if (increaseAmount == null || totalAmount == null) {
      finishWithTransitionAndResult(Activity.RESULT_CANCELED)
      // The return is needed because finishing does not end onCreate. It also lets both amounts
      // smart-cast to Double below.
      return
    }
    setContent {
      W4SignCelebrationScreen(
        increaseStr = increaseAmount.currencyUSDString(true),
        totalStr = totalAmount.currencyUSDString(true),
      ) {
        // Tapping Continue is the only path by which this activity sets RESULT_OK.
        finishWithTransitionAndResult(Activity.RESULT_OK)
      }
    }
  }

  companion object {
    /**
     * Callers must store both extras as doubles. containsKey checks presence only, so a value put
     * under another type passes the check, and getDouble then falls back to 0.0.
     */
    const val INCREASE_AMOUNT_EXTRA = "increaseAmount"
    const val TOTAL_AMOUNT_EXTRA = "totalAmount"
  }
}

/**
 * Lays out a weighted, centered area that holds the title, an illustration and an overlaid amount
 * card, with the Continue button below it.
 */
@Composable
fun W4SignCelebrationScreen(
    increaseStr: String,
    totalStr: String,
    onContinue: () -> Unit,
) {

    GustoTheme(
        palette = Palette.DINO_KALE
    ) {
        // An enabled handler with an empty body consumes back presses. System back therefore
        // cannot close the activity, and the user must tap Continue.
        BackHandler(true) {
            // no op
        }
        Scaffold {
            // background comes before padding(it), so the dark color fills the area under the
            // Scaffold's insets while the content stays inside them.
            Column(
                modifier = Modifier
                    .background(brand1100)
                    .padding(it)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this column all the height the button leaves over. The title
                // and card are centered in that space, and the button stays at the bottom.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // The title string takes the formatted increase as its format argument. The
                    // font size and line height override the base title style.
                    GustoText(
                        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.april_success_title_padding)),
                        text = stringResource(R.string.april_w4_celebration_title, increaseStr),
                        style = workmateTypography.title
                            .copy(
                                fontSize = 28.sp,
                                lineHeight = 34.sp
                            ).withColor(
                                reserved300
                            ),
                        textAlign = TextAlign.Center
                    )

                    // The Box draws its children in order, so the white card sits on top of the
                    // celebration image, and both are centered.
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_celebration),
                            contentDescription = null,
                            modifier = Modifier.padding(largePadding())
                        )

                        // wrapContentSize lets the card shrink to fit its text rather than fill
                        // the image's bounds. Its corners use the pill radius dimension.
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(
                                    neutral0,
                                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.april_onboarding_pill_radius))
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The rows and labels below add their own start padding, while this
                            // column supplies the card's end padding.
                            Column(
                                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.april_success_card_end_padding)),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Row(
                                    modifier = Modifier.padding(
                                        start = largePadding(),
                                        top = largePadding()
                                    ),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    GustoText(
                                        text = totalStr,
                                        style = workmateTypography.titleLarge.withColor(
                                            neutral1900
                                        )
                                    )

                                    // An increase icon follows the total. It is sized by a
                                    // dimension resource and spaced from the total by a small
                                    // start padding.
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_april_increase),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(start = smallPadding())
                                            .size(dimensionResource(id = R.dimen.april_success_icon_size))
                                    )
                                }

                                GustoText(
                                    modifier = Modifier.padding(
                                        start = largePadding(),
                                        top = xxSmallPadding()
                                    ),
                                    text = stringResource(id = R.string.april_w4_celebration_estimate),
                                    style = workmateTypography.body.withColor(
                                        neutral1200
                                    )
                                )

                                // A literal plus sign is prepended to the already formatted
                                // increase, so the preview's $10 shows as +$10.
                                GustoText(
                                    modifier = Modifier.padding(largePadding()),
                                    text = "+$increaseStr",
                                    style = workmateTypography.androidTypography.h4.withColor(
                                        brand800
                                    )
                                )
                            }
                        }
                    }
                }
                // Because the button sits outside the weighted column, it is measured first at its
                // natural height. It calls onContinue directly.
                FilledButton(
                    modifier = Modifier.padding(
                        horizontal = largePadding(),
                        vertical = mediumPadding()
                    ),
                    text = stringResource(id = R.string.common_continue),
                    onClick = onContinue
                )
            }
        }
    }
}

/**
 * Both previews pass fixed, already formatted sample strings and an empty callback, so they
 * exercise the layout only.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun Preview() {
    W4SignCelebrationScreen("$10", "$1,510") { }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun PreviewNexus5() {
    W4SignCelebrationScreen("$10", "$1,510") { }
}
