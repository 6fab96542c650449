/*
 * Declares the retirement card eligibility fetch, whose outcome is returned as a Kotlin Result.
 */
package com.telmedor.benefits.model

import com.telmedor.money.data.service.RetirementCardEligibilityQuery

interface RetirementAccountsRepository {
  suspend fun getRetirementAccounts(): Result<RetirementCardEligibilityQuery.Data>
}
