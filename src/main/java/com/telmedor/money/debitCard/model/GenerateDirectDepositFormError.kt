/*
 * Emits one ErrorResource with the throwable to a flow of
 * GenerateEmployeeDirectDepositAuthorizationFormMutation.Data results, so a failed form request
 * reaches collectors as data.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormMutation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<GenerateEmployeeDirectDepositAuthorizationFormMutation.Data>>.generateDirectDepositFormError(
  e: Throwable
) = emit(ErrorResource(e))
