package com.telmedor.money.banking.premium.view.hub

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

import org.joda.time.LocalDate

/**
 * Shows the premium coins image, the title and a qualifying-date line. A null qualifiedUntil
 * leaves the date line blank, which the preview treats as the loading state.
 */
@Composable
fun PremiumQualificationHeader(
  modifier: Modifier = Modifier,
  qualifiedUntil: LocalDate?,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null contentDescription means accessibility services skip the image.
    Image(
      painter = painterResource(R.drawable.ic_premium_coins),
      contentDescription = null,
      modifier = Modifier.size(
        width = dimensionResource(R.dimen.premium_hub_header_image_width),
        height = dimensionResource(R.dimen.premium_hub_header_image_height),
      ),
    )
    Text(
      text = stringResource(R.string.premium_hub_header_title),
      modifier = Modifier.padding(top = smallPadding()),
      style = workmateTypography.title.withColor(neutral1900),
    )

    // animate the text on date changes
    Crossfade(targetState = qualifiedUntil) { targetDate ->
      val dateStr = targetDate?.let {
        // Format with targetDate rather than qualifiedUntil, so the copy fading out keeps its
        // previous date until the crossfade ends. The Joda pattern gives a three-letter month, an
        // unpadded day and a four-digit year.
        stringResource(
          R.string.premium_hub_header_qualifying_date_format,
          targetDate.toString("MMM d, yyyy"),
        )
      }
      // A null date still renders this Text with an empty string instead of dropping it, so the
      // crossfade blends between empty and dated text.
      Text(
        text = dateStr.orEmpty(),
        modifier = Modifier.padding(top = xSmallPadding()),
        style = workmateTypography.subhead.withColor(neutral1900),
      )
    }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PremiumQualificationHeaderPreview() {
  // Starts with no date, so the preview first shows the loading state. The button below switches
  // between null and a date.
  var state by remember { mutableStateOf<LocalDate?>(null) }

  ScrollingColumnWithBottomIndicator(
    modifier = Modifier
      .fillMaxSize()
      .background(color = neutral200),
    scrollContent = {
      PremiumQualificationHeader(
        modifier = Modifier
          .fillMaxWidth()
          .premiumGradientBackground()
          .padding(horizontal = mediumPadding(), vertical = smallPadding()),
        qualifiedUntil = state,
      )
    },
    pinnedContent = {
      Column(
        modifier = Modifier.background(color = neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        HorizontalDivider(color = neutral400)

        Text(
          text = "Add or remove date argument to simulate loading state",
          modifier = Modifier
            .padding(top = largePadding())
            .padding(horizontal = mediumPadding()),
          style = workmateTypography.footnote,
        )

        FilledButton(
          modifier = Modifier.padding(
            horizontal = mediumPadding(),
            vertical = largePadding()
          ),
          text = if (state != null) "Remove date" else "Apply date",
          onClick = {
            state = when (state) {
              // Any non-null date works here; two years from today just gives a sample future
              // date.
              null -> LocalDate.now().plusYears(2)
              else -> null
            }
          },
        )
      }
    },
  )
}
