/*
 * Switches an employee to being paid by paper check. invoke asks the repository to apply the
 * change and passes the response to toResult, with toPaperCheckResult as the mapper. That mapper
 * turns the mutation payload into a result holding errors and a paid-by-check flag.
 */
package com.telmedor.money.neo.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.banking.domain.entities.BankingBridgeError
import com.telmedor.money.data.service.UpdateEmployeePaymentMethodTypeToPayByCheckMutation
import com.telmedor.money.neo.data.EmployeePaymentRepository
import com.telmedor.money.neo.data.entities.UpdatePaymentMethodToPaperCheckResult

/**
 *
 * Implementation of [PayEmployeeByCheckUseCase], please check the interface documentation
 * for details of the use case itself, and the return type
 */
class PayEmployeeByCheckUseCaseImpl(private val repo: EmployeePaymentRepository) : PayEmployeeByCheckUseCase {
  override suspend fun invoke(employeeId: String): RepoResult<UpdatePaymentMethodToPaperCheckResult> {
    return repo.applyPaidByCheck(employeeId).toResult(::toPaperCheckResult)
  }

  private fun toPaperCheckResult(data: UpdateEmployeePaymentMethodTypeToPayByCheckMutation.Data): UpdatePaymentMethodToPaperCheckResult {
    val mutationData = data.updateEmployeePaymentMethodTypeToPayByCheck

    // A null payload throws DeveloperThrowable instead of producing a result. Missing errors
    // become an empty list and a missing flag becomes false, so the result never holds nulls.
    return mutationData?.let {
      // Each API error keeps its argument and message as a BankingBridgeError.
      val errors = mutationData.errors
        ?.map { err -> BankingBridgeError(err.argument, err.message) }
      val isPaidByCheck = mutationData.employeeIsPaidByCheck ?: false

      UpdatePaymentMethodToPaperCheckResult(
        errors = errors ?: emptyList(),
        isPaidByCheck = isPaidByCheck
      )
    } ?: throw DeveloperThrowable("Repo has returned a null mutation payload")
  }
}
