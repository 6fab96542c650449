package com.telmedor.money.banking.lifeaftergusto.domain.useCase

import com.fullstory.FS
import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.data.service.HomepageFeaturesQuery
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus

private const val LAG_ELIGIBILITY_TAG = "LifeAfterGustoEligibility"

/**
 * Resolves eligibility with fail-closed semantics: returns false on both false results and
 * failures (network, parse, etc.). Surfaces stay hidden rather than leak access when the
 * backend is unreachable or the response is malformed.
 *
 * Logs failures so the "silent hide" case is diagnosable.
 */
internal suspend fun LifeAfterGustoEligibilityUseCase.resolveFailClosed(): Boolean {
    val result = invoke()
    // Only failures are logged; a plain false result stays silent.
    result.exceptionOrNull()?.let {
        FS.log_w(LAG_ELIGIBILITY_TAG, "LAG eligibility check failed, hiding all surfaces", it)
    }
    // A failure collapses to false, the same as an ineligible result.
    return result.getOrDefault(false)
}

/**
 * Extracts the eligible LAG debit account ID from homepage data when the employee is terminated
 * and spending onboarding is enrolled; null otherwise. A null return short-circuits the nested eligibility check
 * before the second GraphQL call fires.
 */
internal fun HomepageFeaturesQuery.Data.debitAccountIdIfEligible(): String? {
    val employee = employee ?: return null
    if (!employee.wasTerminated) return null
    val spendingOnboardingStatus = savings?.onboardingStatus?.spendingOnboardingStatus
    if (spendingOnboardingStatus != ConsumerBankingCustomerOnboardingStatus.ENROLLED) return null
    // Only the first debit account is considered; a null anywhere in the chain, or an empty list,
    // returns null.
    return consumerBankingCustomer
        ?.debitAccounts
        ?.firstOrNull()
        ?.onDebitAccount
        ?.id
}

/**
 * True when the debit account is explicitly `UNLOCKED` or has no `accountLocked` value.
 */
internal fun DebitAccountInfoQuery.Data.isUnlocked(): Boolean {
    val lockedType = consumerBankingCustomer
        ?.account
        ?.onDebitAccount
        ?.accountLocked
        ?.type
    // Any null along the chain counts as unlocked, so a response without an account node also
    // returns true.
    return lockedType == null || lockedType == ConsumerBankingAccountLockedType.UNLOCKED
}
