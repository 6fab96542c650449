/*
 * Translates modal types between the client enum and the server enum. Reading from the server
 * folds null, unknown and unsupported server types into NO_MODAL, so every server value, including
 * null, yields a client type. The two mappings are not inverses of each other, so a type read from
 * the server and sent back may go out as a different server value.
 */
package com.telmedor.modals.model

import com.telmedor.money.data.service.type.ScheduledModalType as ServerScheduledModalType

/**
 * Client representation of a scheduled modal type, defaulting to NO_MODAL
 */
enum class ScheduledModalType {
    BENEFITS_INTRO,
    DEBIT_CARD_ACTIVATION,
    NO_MODAL,
    ROUND_UP_SAVINGS_UPSELL,
    SPENDING_ACCOUNT_AUTO_FUND_UPSELL,
    WELCOME_TO_WALLET_PREMIUM,
    FIRST_PAYDAY_EDUCATION;

    /**
     * The when covers every client constant, so adding a client type forces a choice of server
     * value here before the code compiles.
     */
    fun toServerScheduledModalType(): ServerScheduledModalType =
        when (this) {
            DEBIT_CARD_ACTIVATION -> ServerScheduledModalType.NO_MODAL
            BENEFITS_INTRO -> ServerScheduledModalType.NO_MODAL
            NO_MODAL -> ServerScheduledModalType.NO_MODAL
            ROUND_UP_SAVINGS_UPSELL -> ServerScheduledModalType.ROUND_UP_SAVINGS_UPSELL
            SPENDING_ACCOUNT_AUTO_FUND_UPSELL -> ServerScheduledModalType.SPENDING_ACCOUNT_AUTO_FUND_UPSELL
            WELCOME_TO_WALLET_PREMIUM -> ServerScheduledModalType.WELCOME_TO_WALLET_PREMIUM
            FIRST_PAYDAY_EDUCATION -> ServerScheduledModalType.FIRST_PAYDAY_EDUCATION
        }

    companion object {
        /**
         * There is no else branch, and every server constant is listed, so a server enum gaining a
         * value fails to compile until it is mapped here.
         */
        fun from(serverScheduledModalType: ServerScheduledModalType?): ScheduledModalType {
            return when (serverScheduledModalType) {
                ServerScheduledModalType.DEBIT_CARD_ACTIVATION -> DEBIT_CARD_ACTIVATION
                null, ServerScheduledModalType.BENEFITS_INTRO, ServerScheduledModalType.NO_MODAL -> NO_MODAL
                ServerScheduledModalType.ROUND_UP_SAVINGS_UPSELL -> ROUND_UP_SAVINGS_UPSELL
                ServerScheduledModalType.SPENDING_ACCOUNT_AUTO_FUND_UPSELL -> SPENDING_ACCOUNT_AUTO_FUND_UPSELL
                ServerScheduledModalType.WELCOME_TO_WALLET_PREMIUM -> WELCOME_TO_WALLET_PREMIUM
                ServerScheduledModalType.FIRST_PAYDAY_EDUCATION -> FIRST_PAYDAY_EDUCATION
                // Server types with no client counterpart collapse to NO_MODAL. For example,
                // SAVINGS_ENROLLMENT_UPSELL reads back as NO_MODAL and is sent back as NO_MODAL.
                ServerScheduledModalType.SPENDING_ENROLLMENT_UPSELL,
                ServerScheduledModalType.SAVINGS_ENROLLMENT_UPSELL,
                ServerScheduledModalType.UNKNOWN__ -> NO_MODAL
            }
        }
    }
}
