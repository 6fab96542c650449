/*
 * Exposes built fields as a map typed as a bank-account map.
 */
package com.telmedor.money.data.service.type

class EmployeePayrollPaycheckSplitExternalBankAccountMap(__fields: Map<String, Any?>) :
    EmployeePayrollPaycheckSplitBankAccountMap, Map<String, Any?> by __fields
