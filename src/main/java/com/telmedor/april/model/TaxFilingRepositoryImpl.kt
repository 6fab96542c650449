/*
 * Wraps Apollo GraphQL calls that start, exit and read a tax optimization filing flow, and turns
 * each raw result into either a SuccessResource with the payload or an ErrorResource holding a
 * TaxFilingThrowable. The two mutations gather per-argument user errors into a map and treat any
 * non-empty map as failure. The query checks only whether a tax optimization came back.
 */
package com.telmedor.april.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.ExitTaxOptimizationFilingFlowMutation
import com.telmedor.money.data.service.GetTaxOptimizationQuery
import com.telmedor.money.data.service.StartTaxOptimizationFilingFlowMutation

class TaxFilingRepositoryImpl(
    private val apolloService: ApolloService,
) : TaxFilingRepository {

  override suspend fun startTaxFiling():
      RepoResource<StartTaxOptimizationFilingFlowMutation.StartTaxOptimizationFilingFlow> {
    // The first destructured component is ignored, and data and error are checked separately
    // because both can be non-null together.
    val (_, data, error) = apolloService.mutate(StartTaxOptimizationFilingFlowMutation())
    // Keys are each error's argument and values its message; if an argument repeats, the later
    // message replaces the earlier one.
    val errMap =
        data?.startTaxOptimizationFilingFlow?.errors?.associate { it.argument to it.message }
    // Any one check fails the call: a transport error, a missing payload, a null access token, or
    // at least one user error. An empty errors list counts as no errors.
    return if (error != null ||
        data == null ||
        data.startTaxOptimizationFilingFlow == null ||
        data.startTaxOptimizationFilingFlow.accessToken == null ||
        !(errMap.isNullOrEmpty())) {
      ErrorResource(
          error = TaxFilingThrowable("Something went wrong starting the tax filing flow.", errMap, error),
      )
    } else {
      SuccessResource(payload = data.startTaxOptimizationFilingFlow)
    }
  }

  override suspend fun exitTaxFiling():
      RepoResource<ExitTaxOptimizationFilingFlowMutation.ExitTaxOptimizationFilingFlow> {
    val (_, data, error) = apolloService.mutate(ExitTaxOptimizationFilingFlowMutation())
    val errMap =
        data?.exitTaxOptimizationFilingFlow?.errors?.associate { it.argument to it.message }

    // Same checks as starting the flow, except that no access token is required.
    return if (error != null ||
        data == null ||
        data.exitTaxOptimizationFilingFlow == null ||
        !(errMap.isNullOrEmpty())) {
      ErrorResource(
          error = TaxFilingThrowable("Something went wrong starting the tax filing flow.", errMap, error),
      )
    } else {
      SuccessResource(payload = data.exitTaxOptimizationFilingFlow)
    }
  }

  override suspend fun getTaxFilingState():
      RepoResource<GetTaxOptimizationQuery.TaxOptimization> {
    val (_, data, error) = apolloService.query(GetTaxOptimizationQuery())

    // A present tax optimization wins even when the network result also carries an error.
    return if (data == null || data.employee?.taxOptimization == null) {
      ErrorResource(
          error = TaxFilingThrowable(
              message = error?.message ?: "Something went wrong requesting the tax optimization.",
              userErrors = null,
              cause = error,
          ),
      )
    } else {
      SuccessResource(payload = data.employee.taxOptimization)
    }
  }

  companion object {
    private val TAG = TaxFilingRepositoryImpl::class.java.simpleName
  }
}
