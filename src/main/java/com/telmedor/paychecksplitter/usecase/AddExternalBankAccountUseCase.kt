package com.telmedor.paychecksplitter.usecase

import com.telmedor.externalaccount.model.ManualEntryBankAccountType
import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.isContractor
import com.telmedor.paychecksplitter.error.PaycheckSplitterSloFailure
import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository
import com.telmedor.paychecksplitter.view.AccountType
import javax.inject.Inject

/**
 * Implementation of [AddPaymentMethodUseCase] that adds external bank accounts.
 *
 * Steps:
 * 1. Convert shared accountType enum to local type
 * 2. Get current role and check if user is a contractor
 * 3. If contractor: call createMemberPaymentMethod with the given employee ID
 * 4. If not contractor: call existing createManualEntryAccount flow
 * 5. Return result to the caller
 */
class AddExternalBankAccountUseCase @Inject constructor(
    private val repo: PaycheckSplitterRepository,
    private val accountRepository: AccountRepository,
) : AddPaymentMethodUseCase {

    /**
     * employeeId is used only on the contractor path; non-contractor calls ignore it.
     */
    override suspend fun invoke(
        employeeId: String,
        routingNumber: String,
        accountNumber: String,
        accountNickname: String,
        accountType: ManualEntryBankAccountType,
    ): Result<PaymentEligibleAccount> {
        // Step 1: Convert shared account type to local type
        val localAccountType = when (accountType) {
            // Exhaustive when: adding a value to ManualEntryBankAccountType breaks compilation
            // until it is mapped here.
            ManualEntryBankAccountType.CHECKING -> AccountType.CHECKING
            ManualEntryBankAccountType.SAVINGS -> AccountType.SAVINGS
            // UNKNOWN fails early, before the role lookup or any repository call.
            ManualEntryBankAccountType.UNKNOWN -> return Result.failure(
                PaycheckSplitterSloFailure("Unsupported account type"),
            )
        }

        // Step 2: Get current role and check if user is a contractor
        val role = accountRepository.currentRole()
        // A missing role or role type counts as non-contractor, so such users fall through to
        // createManualEntryAccount.
        val isContractor = role?.roleType?.isContractor() == true

        // Step 3: Call the appropriate method based on role type
        return if (isContractor) {
            // Contractor: use createMemberPaymentMethod
            repo.createMemberPaymentMethod(
                companyMemberId = employeeId,
                routingNumber = routingNumber,
                accountNumber = accountNumber,
                accountType = localAccountType,
                displayName = accountNickname,
            )
        } else {
            // Non-contractor: use existing createManualEntryAccount flow
            repo.createManualEntryAccount(
                routingNumber = routingNumber,
                accountNumber = accountNumber,
                accountType = localAccountType,
                displayName = accountNickname,
            )
        }
    }
}
