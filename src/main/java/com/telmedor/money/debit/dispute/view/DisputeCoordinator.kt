package com.telmedor.money.debit.dispute.view

/**
 * Implemented by the hosting activity so the selection screen can resume the questionnaire flow.
 */
interface DisputeCoordinator {

    /**
     * Continues the dispute questionnaire from the selection screen.
     */
    fun continueFromTransactionSelectionScreen()

}
