package com.telmedor.money.banking.domain.entities.accounts

/**
 * User's debit card
 *
 * @property id - card ID
 * @property canBeReissued - boolean if card can be reissued
 * @property cardNumberLast4 - last four digits of card number
 * @property lockReason - reason for lock status
 * @property lockStatus - card lock status
 * @property renewalEligibility - eligibility status of renewal
 * @property status - debit card status
 * @property canActivateCard - boolean if card can be activated
 */
data class ConsumerBankingCustomerDebitAccountCard(
    val id: String,
    val canBeReissued: Boolean?,
    val cardNumberLast4: String?,
    val lockReason: CardLockReason?,
    val lockStatus: CardLockStatus?,
    val renewalEligibility: DebitCardRenewalEligible?,
    val status: DebitCardStatusType,
    val canActivateCard: Boolean,
)
