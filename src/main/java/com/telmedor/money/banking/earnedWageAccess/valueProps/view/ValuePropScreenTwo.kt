/*
 * Builds the second earned-wage-access onboarding screen in Compose. A decorative image and a
 * column of texts sit in the scroll slot of ScrollingColumnWithBottomIndicator, and a full-width
 * next button sits in its pinned slot. The optional instant-disbursement fee string passes from
 * ValuePropScreenTwo into Content, which formats it into the first footnote. Tapping the button
 * only calls onNextTapped, so the caller decides what happens next; the screen keeps no state of
 * its own.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.reserved200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Callers must supply the fee and the next callback; a null fee is allowed and is handled where
 * the footnote is formatted.
 */
@Composable
internal fun ValuePropScreenTwo(
  modifier: Modifier = Modifier,
  instantDisbursementFee: String?,
  onNextTapped: () -> Unit,
) {
  // The test tags on the root and the button give UI tests fixed handles. The image has a null
  // content description, so accessibility services treat it as decorative.
  ScrollingColumnWithBottomIndicator(
    modifier = modifier.testTag("ewa_onboarding_screen_two_root"),
    scrollContent = {
      Image(
        painter = painterResource(id = R.drawable.ic_apple_picker),
        contentDescription = null,
        modifier =
          Modifier.fillMaxWidth()
            .background(reserved200)
            .padding(
              top = dimensionResource(R.dimen.ewa_value_prop_one_two_image_top_padding),
              bottom = mediumPadding(),
            ),
      )
      Content(
        modifier = Modifier.padding(all = mediumPadding()).padding(bottom = xxLargePadding()),
        instantDisbursementFee = instantDisbursementFee,
      )
    },
    pinnedContent = {
      OutlinedButton(
        modifier =
          Modifier.fillMaxWidth()
            .padding(vertical = largePadding(), horizontal = mediumPadding())
            .testTag("ewa_onboarding_screen_two_next_button"),
        text = stringResource(R.string.earned_wage_access_next),
        onClick = onNextTapped,
      )
    },
  )
}

/**
 * Stacks a subtitle, title and body at the top, then two footnotes below a flexible spacer, all
 * left-aligned.
 */
@Composable
private fun Content(modifier: Modifier, instantDisbursementFee: String?) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    GustoText(
      text = stringResource(R.string.earned_wage_access_value_prop_two_subtitle),
      modifier = Modifier.padding(top = largePadding()),
      style = workmateTypography.body.withColor(neutral1400),
      textAlign = TextAlign.Left,
    )
    GustoText(
      text = stringResource(R.string.earned_wage_access_value_prop_two_title),
      modifier = Modifier.padding(top = smallPadding()),
      style = workmateTypography.title.withColor(neutral1900),
      textAlign = TextAlign.Left,
    )
    GustoText(
      text = stringResource(R.string.earned_wage_access_value_prop_two_body),
      modifier = Modifier.padding(top = smallPadding()),
      style = workmateTypography.body.withColor(neutral1400),
      textAlign = TextAlign.Left,
    )
    // The weighted spacer takes whatever height the column has left after its other children. This
    // pushes the footnotes down only when the column is given more height than its content needs;
    // otherwise it adds no space.
    Spacer(Modifier.weight(1f))
    // A null fee becomes an empty string, so the format argument is always supplied. With the
    // preview's "$4.50", that text is what gets formatted into the footnote.
    Text(
      text =
        stringResource(
          R.string.earned_wage_access_value_prop_two_footnote_1,
          instantDisbursementFee ?: "",
        ),
      textAlign = TextAlign.Left,
      style = workmateTypography.footnote.withColor(neutral1400),
      overflow = TextOverflow.Visible,
    )
    Text(
      text = stringResource(R.string.earned_wage_access_value_prop_two_footnote_2),
      modifier = Modifier.padding(top = largePadding()),
      textAlign = TextAlign.Left,
      style = workmateTypography.footnote.withColor(neutral1400),
      overflow = TextOverflow.Visible,
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ValuePropScreenTwoPreview() {
  // "$4.50" binds positionally to instantDisbursementFee, and the empty trailing lambda stands in
  // for onNextTapped.
  ValuePropScreenTwo(modifier = Modifier.fillMaxWidth().background(neutral0), "$4.50") {}
}
