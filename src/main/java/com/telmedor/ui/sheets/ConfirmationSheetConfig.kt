package com.telmedor.ui.sheets

import androidx.annotation.StringRes

/**
 * All labels are StringRes.
 */
data class ConfirmationSheetConfig(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val confirmationResources: List<Int>,
    @StringRes val buttonRes: Int
)
