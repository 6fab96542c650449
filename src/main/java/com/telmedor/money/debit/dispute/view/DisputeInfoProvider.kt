package com.telmedor.money.debit.dispute.view

/**
 * DisputeQuestionnaireActivity supplies accountId and initialTransactionId from its launch extras.
 */
interface DisputeInfoProvider {

    /**
     * The account id.
     */
    val accountId: String

    /**
     * The transaction to start the dispute questionnaire from.
     */
    val initialTransactionId: String

    /**
     * The maximum number of transactions that can be disputed at a time.
     */
    var maxSelections: Int

}
