/*
 * Holds the text, status, duration and optional extra content for one status snackbar.
 */
package com.telmedor.compose.snackbar.model

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import java.util.UUID

data class StatusSnackbarUI(
    val id: String = generateId(),
    val title: String,
    val description: String,
    val state: StatusSnackbarState,
    var duration: SnackbarDuration = SnackbarDuration.Short,
    val additionalContent: (@Composable() (ColumnScope.() -> Unit))? = null,
) {
    companion object {
        /**
         * A random UUID string gives each snackbar a distinct default id, which the show and
         * update effects use as their restart key.
         */
        private fun generateId() = UUID.randomUUID().toString()
    }
}
