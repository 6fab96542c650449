/*
 * Updates a manually entered bank account payment method through the repository and turns the
 * response into a PaymentEligibleAccount of type MANUAL_ENTRY. Only the first of the employee's
 * returned payment methods is read. If that entry or its payment account is missing, a
 * DeveloperThrowable is thrown inside mapCatching, so the caller gets a failed Result whose debug
 * info holds any errors the response carried.
 */
package com.telmedor.money.banking.domain.useCase.directDeposit

import com.telmedor.externalaccount.model.ManualEntryBankAccountType
import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.model.PaymentEligibleAccountType
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.banking.data.DirectDepositRepository
import javax.inject.Inject

class UpdatePaymentMethodUseCaseImpl @Inject constructor(
    private val repo: DirectDepositRepository,
) : UpdatePaymentMethodUseCase {
    override suspend fun invoke(
        paymentMethodId: String,
        routingNumber: String,
        accountNumber: String,
        accountNickname: String,
        accountType: ManualEntryBankAccountType,
    ): Result<PaymentEligibleAccount> = repo
        .updateManualEntryPaymentMethod(
            paymentMethodId = paymentMethodId,
            routingNumber = routingNumber,
            accountNumber = accountNumber,
            accountNickname = accountNickname,
            accountType = accountType,
        )
        .mapCatching { data ->
            val account =
                data.updateEmployeePaymentMethod
                    ?.employee
                    ?.paymentMethods
                    ?.firstOrNull()
                    ?.paymentAccount
            // Whenever account is non-null this is non-null too, but checking both below lets each
            // be smart-cast to non-null after the throw.
            val paymentMethod = data.updateEmployeePaymentMethod?.employee?.paymentMethods?.firstOrNull()

            if (paymentMethod == null || account == null) {
                throw DeveloperThrowable(
                    message = "Payment method or payment account data is null",
                    debugInfo =
                        data.updateEmployeePaymentMethod
                            ?.errors
                            ?.let { errors ->
                                mapOf("errors" to errors.map {
                                    // Each error becomes an argument-to-message pair. With no
                                    // errors list, orEmpty leaves the debug info as an empty map.
                                    it.argument to it.message
                                })
                            }
                            .orEmpty(),
                )
            }

            // accountNumberLast4 takes accountNumberHidden exactly as returned; nothing here trims
            // it to four characters.
            PaymentEligibleAccount(
                id = paymentMethod.id,
                accountNumberLast4 = account.accountNumberHidden,
                nickname = account.name,
                type = PaymentEligibleAccountType.MANUAL_ENTRY,
            )
        }
}
