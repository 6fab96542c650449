/*
 * Holds four required bank account details used to add an employee payment method.
 */
package com.telmedor.money.data.service.type

public data class AddEmployeePaymentMethodPaymentAccountFieldsInput(
    public val accountNumber: String,
    public val accountType: BankAccountType,
    public val name: String,
    public val routingNumber: String,
)
