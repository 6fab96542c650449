/*
 * Adds a manually entered bank account as an employee payment method and returns it as a
 * PaymentEligibleAccount. The repository's Result goes through mapCatching, so a repository
 * failure passes on unchanged and any exception thrown while mapping also becomes a failure.
 */
package com.telmedor.money.banking.domain.useCase.directDeposit

import com.telmedor.externalaccount.model.ManualEntryBankAccountType
import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.model.PaymentEligibleAccountType
import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.banking.data.DirectDepositRepository
import com.telmedor.money.data.service.AddEmployeePaymentMethodMutation
import javax.inject.Inject

class AddPaymentMethodUseCaseImpl @Inject constructor(
    private val repo: DirectDepositRepository,
) : AddPaymentMethodUseCase {
    override suspend operator fun invoke(
        employeeId: String,
        routingNumber: String,
        accountNumber: String,
        accountNickname: String,
        accountType: ManualEntryBankAccountType,
    ): Result<PaymentEligibleAccount> {
        return repo.createManualEntryPaymentMethod(
            employeeId = employeeId,
            routingNumber = routingNumber,
            accountNumber = accountNumber,
            accountNickname = accountNickname,
            accountType = accountType,
        ).mapCatching {
            // Only the first payment method in the response is read; an empty list or any null
            // link in the chain leaves method null.
            val method = it.addEmployeePaymentMethod?.employee?.paymentMethods?.firstOrNull()
            val account = method?.paymentAccount
            if (method == null || account == null) {
                // Thrown inside mapCatching, so callers get a failed Result rather than an
                // exception. debugInfo pairs each error's argument with its message, e.g. one
                // error on routingNumber gives errors to [(routingNumber, its message)], and is an
                // empty map when no errors came back.
                throw DeveloperThrowable(
                    message = "Payment method or payment account data is null",
                    debugInfo = it.addEmployeePaymentMethod?.errors
                        ?.map { e -> e.argument to e.message }
                        ?.let { errors -> mapOf("errors" to errors) }
                        ?: emptyMap(),
                )
            }

            // The masked account number fills accountNumberLast4, and the type is always manual
            // entry here.
            PaymentEligibleAccount(
                id = method.id,
                accountNumberLast4 = account.accountNumberHidden,
                nickname = account.name,
                type = PaymentEligibleAccountType.MANUAL_ENTRY,
            )
        }
    }
}
