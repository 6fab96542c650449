/*
 * Because it is sealed, its implementations must be in this package.
 */
package com.telmedor.money.data.service.type

sealed interface OnboardCustomerToOnDemandPayResultMap : Map<String, Any?>
