/*
 * Sets the status bar, through the given SystemUiController, to the neutral0 theme color with dark
 * icons requested.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import com.google.accompanist.systemuicontroller.SystemUiController
import com.telmedor.compose.theme.neutral0

internal fun SystemUiController.setNeutralStatusBar() {
    setStatusBarColor(
        color = neutral0,
        darkIcons = true,
    )
}
