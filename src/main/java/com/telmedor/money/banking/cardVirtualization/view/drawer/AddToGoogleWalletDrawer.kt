/*
 * Renders a drawer that asks the user to add a card to Google Wallet: an image, a title and a
 * description from resources, then a native Google Pay button inflated from an XML layout inside
 * Compose. The caller passes an AddToGoogleWalletDrawerEvents implementation for tracking and an
 * onPrimaryCta callback for the action itself. Appearance is reported through onAppear from a
 * LaunchedOnce effect. A tap on the button runs onPrimaryCta first and then onTapAddToWallet. A
 * preview renders the drawer with no-op handlers.
 */
package com.telmedor.money.banking.cardVirtualization.view.drawer

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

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

@Composable
fun AddToGoogleWalletDrawer(
  eventTracking: AddToGoogleWalletDrawerEvents,
  onPrimaryCta: () -> Unit
) {
  // Tracking runs inside an effect rather than directly in the composable body, because the body
  // can run again on every recomposition.
  LaunchedOnce {
    eventTracking.onAppear()
  }

  Column(
    modifier = Modifier
      .background(neutral0)
      .padding(largePadding()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The image has a null contentDescription, so accessibility services treat it as decorative
    // and skip it.
    Image(
      painter = painterResource(id = R.drawable.ic_spending_success),
      contentDescription = null,
      modifier = Modifier.padding(top = largePadding()),
      alignment = Alignment.Center
    )
    Text(
      stringResource(R.string.add_to_wallet_drawer_title),
      modifier = Modifier.padding(top = largePadding()),
      style = workmateTypography.title.withColor(neutral1900)
    )
    Text(
      stringResource(R.string.add_to_wallet_drawer_desc),
      modifier = Modifier.padding(top = mediumPadding(), bottom = largePadding()),
      style = workmateTypography.body.withColor(neutral1400)
    )
    // This inner column adds its own largePadding inside the outer column's padding, so the button
    // sits indented by both.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(neutral0)
        .padding(largePadding()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // This black rounded box sits behind the inflated button and sets its height from a
      // dimension resource; the button is centered inside it.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .background(color = Color.Black, shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius)))
          .height(dimensionResource(id = R.dimen.add_to_google_wallet_drawer_button_height)),
        contentAlignment = Alignment.Center
      ) {
        // Inflates the native Google Pay button layout
        AndroidView(factory = { context ->
          LayoutInflater.from(context).inflate(R.layout.add_to_googlepay_button_dark, null).apply {
            // The factory runs only when the view is created, and there is no update block, so
            // this listener keeps the onPrimaryCta and eventTracking from that first composition.
            setOnClickListener {
              onPrimaryCta()
              eventTracking.onTapAddToWallet()
            }
          }
        })
      }
    }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun AddToGoogleWalletDrawerPreview() {
  // The preview supplies empty event handlers and an empty CTA lambda, so tapping in the preview
  // does nothing.
  GustoTheme { AddToGoogleWalletDrawer(object : AddToGoogleWalletDrawerEvents {
        override fun onAppear() {}
        override fun onTapAddToWallet() {}
      }, {}) }
}
