package com.telmedor.money.data.service.type

/**
 * Sealed, so only types in this module and package can implement it.
 */
sealed interface ValidateUsAddressPayloadMap : Map<String, Any?>
