/*
 * Renders a confirmation sheet that asks the user to keep the original direct deposit settings or
 * use a new amount, and passes each choice back through a callback supplied by the caller.
 */
package com.telmedor.money.banking.earnedWageAccess.depositsettings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Holds no state of its own, so the caller decides what each callback does, including closing the
 * sheet.
 */
@Composable
fun RepaymentAccountCurrentDepositSettingsConfirmSheet(
    cancel: () -> Unit,
    confirm: () -> Unit,
) {
    // mediumPadding() serves both as the outer padding and as the gap between children, so the
    // title, warning, note and buttons are evenly spaced and aligned to the start edge.
    Column(
        modifier = Modifier.padding(mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.direct_deposit_settings_confirmation_sheet_title),
            style = workmateTypography.headline,
        )
        Text(
            text = stringResource(id = R.string.direct_deposit_settings_confirmation_sheet_warning),
            style = workmateTypography.body,
        )
        Text(
            text = stringResource(id = R.string.direct_deposit_settings_pathward_note),
            style = workmateTypography.footnote,
        )
        // Keeping the original settings uses the filled, more prominent button and fires cancel
        // rather than confirm; swapping the two lambdas would reverse the user's choice.
        FilledButton(
            textRes = R.string.direct_deposit_settings_confirmation_keep_original_settings,
            onClick = cancel,
        )

        OutlinedButton(
            textRes = R.string.direct_deposit_settings_confirmation_use_new_amount,
            onClick = confirm,
        )
    }
}

/**
 * Preview passes empty lambdas, so the layout renders with buttons that do nothing; the annotation
 * marks it to be treated as generated for coverage.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(showBackground = true)
private fun RepaymentAccountCurrentDepositSettingsConfirmSheetPreview() {
    RepaymentAccountCurrentDepositSettingsConfirmSheet({}, {})
}
