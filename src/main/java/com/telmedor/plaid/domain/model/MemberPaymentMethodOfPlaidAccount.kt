package com.telmedor.plaid.domain.model

/**
 * Domain model for MemberPaymentMethodOfPlaidAccount fragment.
 * Contains Plaid-specific payment method information for a member.
 *
 * ## Usage
 *
 * ```kotlin
 * val paymentMethod = MemberPaymentMethodOfPlaidAccount(
 *     memberId = "member-123",
 *     plaidAccountId = "plaid-account-456",
 *     plaidInstitutionId = "ins_123",
 *     plaidMaskedAccountNumber = "****1234",
 *     plaidPublicToken = "public-token-789"
 * )
 * ```
 */
data class MemberPaymentMethodOfPlaidAccount(
    /** Member ID */
    val memberId: String,
    /** Plaid account ID for this payment method */
    val plaidAccountId: String,
    /** Plaid institution ID */
    val plaidInstitutionId: String,
    /** Masked account number for display */
    val plaidMaskedAccountNumber: String,
    /** Plaid public token */
    val plaidPublicToken: String,
)
