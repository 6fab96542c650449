/*
 * Renders a full-screen failure message: a warning image, a centered title and description, and a
 * Done button at the bottom that calls onBackToWalletClick. The outer column splits its height
 * between a weighted, scrollable content area and the button. The button is therefore laid out
 * after the content takes the remaining space, and is not scrolled with it. Two previews show the
 * screen inside GustoTheme, one with the transfer failure strings and one with the external
 * deposit failure strings.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R

@Composable
fun MoneyMovementFailureScreen(
  title: String,
  description: String,
  onBackToWalletClick: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier
      .fillMaxSize()
      .background(neutral0)
  ) {
    // weight(1f) gives this column all the height left after the button is measured.
    // verticalScroll lets a long title or description scroll inside that space instead of pushing
    // the button off screen.
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = largePadding(), vertical = 0.dp)
    ) {
      Spacer(Modifier.weight(1f))
      // contentDescription reuses the title, so accessibility services announce the failure title
      // for the warning image.
      Image(
        painter = painterResource(id = R.drawable.money_movement_failure_warning),
        contentDescription = title,
        modifier = Modifier.size(dimensionResource(id = R.dimen.money_movement_failure_icon_size)),
      )
      Spacer(Modifier.height(mediumPadding()))
      GustoText(
        modifier = Modifier.fillMaxWidth(),
        text = title,
        style = workmateTypography.title.withColor(neutral1900),
        textAlign = TextAlign.Center,
      )
      Spacer(Modifier.height(mediumPadding()))
      GustoText(
        modifier = Modifier.fillMaxWidth(),
        text = description,
        style = workmateTypography.body.withColor(neutral1900),
        textAlign = TextAlign.Center,
      )
      Spacer(Modifier.weight(1f))
    }
    // The button sits outside the scrolling column, so it stays visible whatever the length of the
    // text. Its label comes from com.telmedor.android.R, not this module's R.
    FilledButton(
      modifier = Modifier.padding(largePadding()),
      text = stringResource(com.telmedor.android.R.string.common_done),
      onClick = onBackToWalletClick
    )
  }
}

@Preview
@Composable
private fun MoneyMovementFailureScreenTransferPreview() {
  // GustoTheme wraps the preview so the themed typography and colors resolve as they would in the
  // app.
  GustoTheme {
    MoneyMovementFailureScreen(
      title = stringResource(R.string.transfer_failure_card_title),
      description = stringResource(R.string.transfer_failure_card_description),
      onBackToWalletClick = {},
    )
  }
}

@Preview
@Composable
private fun MoneyMovementFailureScreenDepositPreview() {
  GustoTheme {
    MoneyMovementFailureScreen(
      title = stringResource(R.string.external_deposit_failure_card_title),
      description = stringResource(R.string.external_deposit_failure_card_description),
      onBackToWalletClick = {},
    )
  }
}
