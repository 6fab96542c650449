/*
 * Forwards the given screen title unchanged to the activity's updateToolbarTitle.
 */
package com.telmedor.money.bankingtransfers.view

internal fun BankingTransfersActivity.updateToolbarTitleOne(screenTitle: String) {
    updateToolbarTitle(screenTitle)
}
