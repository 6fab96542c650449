package com.telmedor.foundation.login.view

/**
 * At most one initial dialog or sheet is chosen; SHOW_NONE means neither.
 */
private enum class InitialDialogState {
    SHOW_NONE,
    SHOW_INTERESTED_DIALOG,
    SHOW_CONFIRMATION_SHEET
}
