/*
 * Stores a composable lambda that draws a themed text-field label from the savings goal target
 * amount string resource.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.textfield.ThemedTextFieldLabel
import com.telmedor.money.gustosavings.R

internal val lambda120840413: @Composable () -> Unit = {
    ThemedTextFieldLabel(labelString = stringResource(R.string.savings_goal_target_amount))
}
