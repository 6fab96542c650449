/*
 * Sealed map type shared by built receipt URL payloads, so results can be matched by their member
 * class.
 */
package com.telmedor.money.data.service.type

sealed interface GenerateExpenseReceiptUrlPayloadMap : Map<String, Any?>
