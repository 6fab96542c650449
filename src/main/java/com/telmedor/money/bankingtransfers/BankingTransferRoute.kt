/*
 * Lists each screen of the money transfer and deposit flows, plus adding an external card, and
 * pairs every entry with a fixed lowercase string id.
 */
package com.telmedor.money.bankingtransfers

enum class BankingTransferRoute(val id: String) {
    ADD_EXTERNAL_CARD_DETAILS("add_external_card_details"),
    TRANSFER_DETAILS("transfer_details"),
    TRANSFER_REVIEW("transfer_review"),
    TRANSFER_SUCCESS("transfer_success"),
    TRANSFER_FAILURE("transfer_failure"),
    DEPOSIT_DETAILS("deposit_details"),
    DEPOSIT_REVIEW("deposit_review"),
    DEPOSIT_SUCCESS("deposit_success"),
    DEPOSIT_FAILURE("deposit_failure"),
}
