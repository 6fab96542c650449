/*
 * Implements the external-account payment methods use case by mapping the employee's payment
 * methods from the repository into PaymentEligibleAccount items.
 */
package com.telmedor.money.banking.domain.useCase.employee

import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.model.PaymentEligibleAccountType
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase
import com.telmedor.money.banking.data.EmployeeRepository
import javax.inject.Inject

class GetEmployeePaymentMethodsUseCaseImpl @Inject constructor(
    private val repo: EmployeeRepository,
) : GetEmployeePaymentMethodsUseCase {
    override suspend fun invoke(): Result<List<PaymentEligibleAccount>> {
        return repo.getEmployeePaymentMethods().mapCatching {
            // A null employee or a null method list fails the Result, while an empty list succeeds
            // as an empty result.
            it.employee?.paymentMethods?.mapNotNull { paymentMethod ->
                paymentMethod.paymentAccount?.let {
                    PaymentEligibleAccount(
                        id = paymentMethod.id,
                        accountNumberLast4 = it.accountNumberHidden,
                        nickname = it.name,
                        type = PaymentEligibleAccountType.MANUAL_ENTRY,
                    )
                }
            } ?: error("Employee not found")
        }
    }
}
