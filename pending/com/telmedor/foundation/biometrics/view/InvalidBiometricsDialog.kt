package com.telmedor.foundation.biometrics.view

import androidx.compose.runtime.Composable
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.biometrics.R

// Message shown when the biometric key has been invalidated
internal val invalidBiometricsMessage: @Composable () -> Unit = {
    GustoText(R.string.biometrics_invalidated_message, workmateTypography.androidTypography.h4)
}
