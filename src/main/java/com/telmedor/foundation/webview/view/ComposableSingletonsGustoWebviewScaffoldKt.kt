/*
 * Holds one shared composable lambda that renders a SnackbarData as a Snackbar whose action color
 * is brand500.
 */
package com.telmedor.foundation.webview.view

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.telmedor.compose.theme.brand500

object ComposableSingletonsGustoWebviewScaffoldKt {
  internal val snackbarContent: @Composable (SnackbarData) -> Unit = {
    Snackbar(
        it,
        actionColor = brand500,
    )
  }
}
