/*
 * Being sealed, its implementations must sit in this package and module, as the fixed and hourly
 * maps do.
 */
package com.telmedor.money.data.service.type

sealed interface CompanyMemberContractorPaymentEarningMap : Map<String, Any?>
