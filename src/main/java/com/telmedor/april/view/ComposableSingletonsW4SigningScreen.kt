/*
 * Holds one reusable composable lambda that renders a themed text-field label with the localized
 * prompt to sign one's name.
 */
package com.telmedor.april.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.april.R
import com.telmedor.compose.textfield.ThemedTextFieldLabel

internal object ComposableSingletonsW4SigningScreen {
  internal val lambda608954749: @Composable () -> Unit = @Composable {
    ThemedTextFieldLabel(labelString = stringResource(id = R.string.sign_w4_sign_your_name))
  }
}
