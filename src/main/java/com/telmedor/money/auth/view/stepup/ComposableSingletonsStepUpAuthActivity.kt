/*
 * Holds composable lambdas for the step-up screen: a label for the two-factor code field and a
 * close icon in the surface-variant and primary theme colors.
 */
package com.telmedor.money.auth.view.stepup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoMenuIcon
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.textfield.ThemedTextFieldLabel
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.auth.R

/**
 * Each lambda is created once, when the object is first used, so every caller shares the same
 * instances.
 */
internal object ComposableSingletonsStepUpAuthActivity {
    // Placeholder label for the two-factor code input
    val lambdaTwoFactorCodeLabel: @Composable () -> Unit = {
        ThemedTextFieldLabel(labelString = stringResource(R.string.two_factor_code_placeholder))
    }

    // Close icon shown in the toolbar
    val lambdaCloseMenuIcon: @Composable () -> Unit = {
        GustoMenuIcon(
            button = GustoTintedButton.CLOSE_BUTTON,
            containerColor = WorkbenchTheme.colors.surfaceVariant,
            iconTint = WorkbenchTheme.colors.primary,
        )
    }
}
