/*
 * Models the accounts shown in a user's wallet as a closed set of three variants that share one
 * set of properties. Debit and Goal also carry a consumerBankingAccountId, Goal adds an optional
 * reason, and ManualEntry has neither. Because the interface is sealed, a `when` over its variants
 * can be exhaustive without an else branch.
 */
package com.telmedor.money.banking.domain.entities.accounts.wallet

import java.math.BigDecimal

/**
 * sealed interface for a wallet bank accounts
 */
sealed interface WalletBankAccount {
    val id: String
    /**
     * Full numbers and their last-four forms are separate nullable fields, and nothing here
     * derives one from the other or checks that they agree.
     */
    val accountNumber: String?
    val accountNumberLast4: String?
    val routingNumber: String?
    val routingNumberLast4: String?
    val bankName: String
    /**
     * Callers must handle null as well as both PaycheckSplit variants.
     */
    val paycheckSplit: PaycheckSplit?
    val isRemovable: Boolean
    val nickname: String
    /**
     * data class for a debit bank account on a user's wallet
     */
    data class Debit(
        override val accountNumber: String?,
        override val accountNumberLast4: String?,
        override val bankName: String,
        override val id: String,
        override val isRemovable: Boolean,
        override val nickname: String,
        override val paycheckSplit: PaycheckSplit?,
        override val routingNumber: String?,
        override val routingNumberLast4: String?,
        val consumerBankingAccountId: String
    ) : WalletBankAccount

    /**
     * data class for goal(s) that have account on a user's wallet
     */
    data class Goal(
        override val accountNumber: String?,
        override val accountNumberLast4: String?,
        override val bankName: String,
        override val id: String,
        override val isRemovable: Boolean,
        override val nickname: String,
        override val paycheckSplit: PaycheckSplit?,
        override val routingNumber: String?,
        override val routingNumberLast4: String?,
        val consumerBankingAccountId: String,
        val reason: String?,
    ) : WalletBankAccount

    /**
     * data class for a bank attached manually
     */
    data class ManualEntry(
        override val accountNumber: String?,
        override val accountNumberLast4: String?,
        override val bankName: String,
        override val id: String,
        override val isRemovable: Boolean,
        override val nickname: String,
        override val paycheckSplit: PaycheckSplit?,
        override val routingNumber: String?,
        override val routingNumberLast4: String?,
    ) : WalletBankAccount

    /**
     * sealed class for a paycheck split
     */
    sealed class PaycheckSplit {
        /**
         * No range check is applied. Data class equality uses BigDecimal.equals, which compares
         * scale, so Percentage(BigDecimal("50")) is not equal to Percentage(BigDecimal("50.0")).
         */
        data class Percentage(val percent: BigDecimal) : PaycheckSplit()
        /**
         * The amount is a nullable Double, unlike the BigDecimal percent. Equality compares both
         * amount and priority, and neither field is bounded here.
         */
        data class Amount(
            val amount: Double?,
            val priority : Int
        ) : PaycheckSplit()
    }
}
