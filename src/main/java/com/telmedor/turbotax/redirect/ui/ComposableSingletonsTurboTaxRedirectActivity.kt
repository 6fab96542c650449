package com.telmedor.turbotax.redirect.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.telmedor.compose.theme.brand500

/**
 * A single shared lambda instance, so every recomposition reuses the same Snackbar content.
 */
object ComposableSingletonsTurboTaxRedirectActivity {
    // Snackbar used by the redirect modal, with the brand color for its action
    internal val snackbar: @Composable (SnackbarData) -> Unit = {
        Snackbar(it, actionColor = brand500)
    }
}
