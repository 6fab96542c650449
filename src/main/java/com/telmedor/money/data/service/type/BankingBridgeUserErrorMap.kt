/*
 * Common supertype for user-error maps, restricted to this module and package.
 */
package com.telmedor.money.data.service.type

sealed interface BankingBridgeUserErrorMap : Map<String, Any?>
