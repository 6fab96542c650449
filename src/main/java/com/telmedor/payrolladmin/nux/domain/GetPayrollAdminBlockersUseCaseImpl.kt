/*
 * Fetches the company's payroll blockers from the repository, converts them to a
 * PayrollAdminBlocker, and turns a failed repository Result into NO_BLOCKER, logging only
 * unexpected failures.
 */
package com.telmedor.payrolladmin.nux.domain

import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker
import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepository
import com.telmedor.payrolladmin.nux.model.toPayrollAdminBlockers
import javax.inject.Inject

internal class GetPayrollAdminBlockersUseCaseImpl @Inject constructor(
    private val repository: PayrollAdminNUXRepository
) : GetPayrollAdminBlockersUseCase {
    /**
     * Result.map does not catch, so an exception thrown by toPayrollAdminBlockers escapes instead
     * of reaching recover.
     */
    override suspend operator fun invoke(): Result<PayrollAdminBlocker> =
        repository.getPayrollBlockers()
            .map { company ->
                company.toPayrollAdminBlockers()
            }
            .recover { throwable ->
                // Only unexpected failures are reported; any failure falls back to no blocker.
                val responseCode = (throwable as? ResponseThrowable)?.responseCode ?: 0
                // A throwable that isn't a ResponseThrowable, or has no code, is classified with
                // code 0 and its cause.
                val failureType = HttpFailures.classify(responseCode, throwable.cause)
                if (failureType.isUnexpected) {
                    Log.notifyException(
                        throwable,
                        Log.Severity.ERROR,
                        "Something wrong happened fetching the admin blockers."
                    )
                }
                // Arrives as a success, so callers can't tell a failed fetch from a company with
                // no blockers.
                PayrollAdminBlocker.NO_BLOCKER
            }
}
