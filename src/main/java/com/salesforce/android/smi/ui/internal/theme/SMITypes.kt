package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material3.Typography

/** The type scale of the UI: Material's defaults. */
object SMITypes {
    val typography = Typography()
}
