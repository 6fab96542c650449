/*
 * Passes the screen title unchanged to the activity's toolbar title update.
 */
package com.telmedor.money.bankingtransfers.view

internal fun BankingTransfersActivity.updateToolbarTitleTwo(screenTitle: String) {
    updateToolbarTitle(screenTitle)
}
