package com.telmedor.payrolladmin.view

import com.telmedor.compose.theme.SpacingToken

/**
 * Configuration of the payroll admin sheet and the content it loads from [url].
 */
internal data class PayrollAdminSheetConfig(
    val sheetGesturesEnabled: Boolean = true,
    val skipPartiallyExpanded: Boolean = true,
    val showToolbar: Boolean = false,
    val onDismiss: () -> Unit,
    val url: String,
    val requiresAuth: Boolean,
    val useRawURL: Boolean,
    val interceptTelLinks: Boolean = false,
    val topPadding: SpacingToken? = null
)
