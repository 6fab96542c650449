/*
 * Sealed map type; implementations must share this package and module.
 */
package com.telmedor.money.data.service.type

sealed interface PaymentDataMap : Map<String, Any?>
