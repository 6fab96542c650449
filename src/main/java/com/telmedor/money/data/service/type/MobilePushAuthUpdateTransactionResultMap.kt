/*
 * A common map type for every update result member map. Because it is sealed, its implementations
 * are confined to this module and package.
 */
package com.telmedor.money.data.service.type

sealed interface MobilePushAuthUpdateTransactionResultMap : Map<String, Any?>
