/*
 * Renders a hero block as one left-aligned column: a fixed title, a subtitle, a centered image, a
 * details paragraph, and a centered learn-more label with a down caret. Only the subtitle, image
 * and details change. They come from the DebitLandingResources passed in, while the title, label
 * and caret use fixed resources. Two previews draw the block inside GustoTheme with two different
 * resource sets.
 */
package com.telmedor.money.banking.onboarding.spending.view.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.android.R
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * The output depends only on landingResources, so a given resource set always draws the same
 * layout.
 */
@Composable
internal fun LandingHero(
  landingResources: DebitLandingResources
) {
  // The outer column aligns its children to the start edge. The image and the learn-more group
  // each sit in their own full-width column, so only those two are centered.
  Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    GustoText(
        text = stringResource(id = R.string.so_hero_title),
        style = workmateTypography.small.withColor(salmon)
    )
    // The top padding separates the subtitle from the title above it.
    GustoText(
        modifier = Modifier.padding(top = xxSmallPadding()),
        text = stringResource(id = landingResources.subtitleId),
        style = workmateTypography.title.withColor(salmon)
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // A null contentDescription marks the image as decorative for accessibility services. Its
      // height comes from a dimension resource, and vertical padding spaces it from the text above
      // and below.
      Image(
          painter = painterResource(id = landingResources.painterRes),
          contentDescription = null,
          modifier = Modifier
              .height(dimensionResource(R.dimen.so_hero_image_height))
              .padding(vertical = mediumPadding())
      )
    }
    GustoText(
        text = stringResource(id = landingResources.detailsId),
        style = workmateTypography.body.withColor(salmon)
    )
    // Top padding sets this group apart from the details text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // TextAlign.Center keeps wrapped lines centered too, not only the text block as a whole.
      GustoText(
          text = stringResource(id = R.string.common_learn_more),
          style = workmateTypography.androidTypography.caption.withColor(salmon),
          textAlign = TextAlign.Center
      )
      // The caret sits just below the label and is also decorative.
      Image(
          painter = painterResource(id = R.drawable.ic_caret_round_down_salmon),
          contentDescription = null,
          modifier = Modifier.padding(top = xxSmallPadding())
      )
    }
  }
}

@Preview(showBackground = true, showSystemUi = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LandingHeroPremiumPreview() {
  GustoTheme {
    LandingHero(landingResources = DebitLandingResources.UPSELL_RES_PREMIUM)
  }
}

/**
 * This preview draws the same layout with another resource set, to check a different subtitle,
 * image and details.
 */
@Preview(showBackground = true, showSystemUi = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LandingHeroInstantTransferPreview() {
  GustoTheme {
    LandingHero(landingResources = DebitLandingResources.INSTANT_TRANSFER_RES)
  }
}
