/*
 * Holds a ready-to-show error title and description as plain strings.
 */
package com.telmedor.android.banking.transfer.model

import androidx.compose.runtime.Stable

@Stable
data class UserFacingError(
    val title: String,
    val description: String
)
