/*
 * Pairs string resource IDs for an error title and description, unlike UserFacingError's plain
 * strings.
 */
package com.telmedor.android.banking.transfer.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class UserFacingErrorResources(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
)
