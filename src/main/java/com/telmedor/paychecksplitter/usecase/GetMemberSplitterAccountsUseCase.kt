package com.telmedor.paychecksplitter.usecase

import com.telmedor.paychecksplitter.model.PaycheckSplitterUI

/**
 * Use case to get the paycheck splitter accounts for the current member.
 */
interface GetMemberSplitterAccountsUseCase {
    /**
     * The return type is Result, so callers handle failure without try/catch.
     */
    suspend operator fun invoke(): Result<PaycheckSplitterUI>
}
