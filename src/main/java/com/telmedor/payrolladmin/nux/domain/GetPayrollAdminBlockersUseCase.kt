package com.telmedor.payrolladmin.nux.domain

import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker

/**
 * Interface for fetching payroll admin blockers.
 */
internal interface GetPayrollAdminBlockersUseCase {
    /**
     * Fetch failures come back as NO_BLOCKER, not as a failed Result.
     */
    suspend operator fun invoke(): Result<PayrollAdminBlocker>
}
