/*
 * Sealed marker for result maps, whose implementers must share this module and package.
 */
package com.telmedor.money.data.service.type

sealed interface ReissueDebitCardResultMap : Map<String, Any?>
