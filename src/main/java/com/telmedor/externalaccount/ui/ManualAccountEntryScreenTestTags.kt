/*
 * Tags for the manual account entry screen's nodes, so tests can find each input, its error text,
 * the bank label, the alert banner and the submit button. The fixed rows are enum constants, and
 * rows that depend on the account type get tags built at runtime.
 */
package com.telmedor.externalaccount.ui

import com.telmedor.externalaccount.model.ManualEntryBankAccountType

internal enum class ManualAccountEntryScreenTestTags {
    ROOT,
    TITLE,
    BODY,
    ROUTING_NUMBER_INPUT,
    ROUTING_ERROR,
    ROUTING_CONFIRMATION_INPUT,
    ROUTING_CONFIRMATION_ERROR,
    BANK_LABEL,
    ACCOUNT_NUMBER_INPUT,
    ACCOUNT_NUMBER_ERROR,
    ERROR_ALERT_BANNER,
    ACCOUNT_CONFIRMATION_INPUT,
    ACCOUNT_CONFIRMATION_ERROR,
    NICKNAME_INPUT,
    NICKNAME_ERROR,
    ACCOUNT_TYPE_DROPDOWN,
    ACCOUNT_TYPE_INPUT,
    ACCOUNT_TYPE_ERROR,
    SUBMIT_BUTTON;

    companion object {
        /**
         * Builds one tag per account type from the type's enum name, so a type named X gets
         * account_type_selectable_row_X and no two types share a tag.
         */
        fun selectableRowForType(type: ManualEntryBankAccountType) =
            "account_type_selectable_row_${type.name}"
    }
}
