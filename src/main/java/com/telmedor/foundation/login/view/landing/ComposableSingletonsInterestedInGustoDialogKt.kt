package com.telmedor.foundation.login.view.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.login.R

/**
 * Shared composable content for the "interested in Gusto" confirmation dialog.
 */
internal object ComposableSingletonsInterestedInGustoDialogKt {

  // Dialog title
  internal val `lambda$-1048461017`: @Composable () -> Unit = {
    GustoText(
      text = stringResource(id = R.string.landing_interested_in_gusto_confirmation_title),
      style = workmateTypography.title,
    )
  }

  // Dialog message
  internal val `lambda$-876046936`: @Composable () -> Unit = {
    GustoText(
      text = stringResource(R.string.landing_interested_in_gusto_confirmation_message_with_contractors),
      style = workmateTypography.body,
    )
  }
}
