/*
 * Maps the server's pay distribution category onto the app's own enum, where every constant
 * carries an ItemColor. fromServer does the conversion, so network data never leaks the generated
 * server type past this point.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.type.EmployeePayDistributionType

enum class PayDistributionType(val itemColor: ItemColor) {
    /**
     * Several categories share one color (ERROR_500 here also marks Deductions, ImputedPay and
     * Other), so color alone cannot tell categories apart.
     */
    CashoutDeduction(ItemColor.ERROR_500),
    Deductions(ItemColor.ERROR_500),
    FederalIncomeTax(ItemColor.WARNING_400),
    FederalTax(ItemColor.WARNING_400),
    GrossPay(ItemColor.INFO_300),
    ImputedPay(ItemColor.ERROR_500),
    NetPay(ItemColor.BRAND_1000),
    Other(ItemColor.ERROR_500),
    SocialSecurityMedicare(ItemColor.BRAND_500),
    StateLocalTax(ItemColor.BRAND_300),
    StateTax(ItemColor.BRAND_300),
    TaxesAndDeductions(ItemColor.WARNING_400),
    Unknown(ItemColor.INFO_300);

    companion object {
        /**
         * The when is an expression over a nullable enum with no else branch, so any new
         * EmployeePayDistributionType constant breaks compilation until it is mapped here.
         */
        fun fromServer(value: EmployeePayDistributionType?) =
            when (value) {
                null -> Unknown
                EmployeePayDistributionType.CASHOUT_DEDUCTION -> CashoutDeduction
                EmployeePayDistributionType.DEDUCTIONS -> Deductions
                EmployeePayDistributionType.FEDERAL_INCOME_TAX -> FederalIncomeTax
                EmployeePayDistributionType.FEDERAL_TAX -> FederalTax
                EmployeePayDistributionType.GROSS_PAY -> GrossPay
                EmployeePayDistributionType.IMPUTED_PAY -> ImputedPay
                EmployeePayDistributionType.NET_PAY -> NetPay
                EmployeePayDistributionType.OTHER -> Other
                EmployeePayDistributionType.SOCIAL_SECURITY_MEDICARE -> SocialSecurityMedicare
                EmployeePayDistributionType.STATE_LOCAL_TAX -> StateLocalTax
                EmployeePayDistributionType.STATE_TAX -> StateTax
                EmployeePayDistributionType.TAXES_AND_DEDUCTIONS -> TaxesAndDeductions
                // Collapses with the null case above, so a missing type and UNKNOWN__ both yield
                // Unknown.
                EmployeePayDistributionType.UNKNOWN__ -> Unknown
            }
    }
}
