/*
 * Common map type for built EditProjectPayload results; being sealed, its implementations stay in
 * this module and package.
 */
package com.telmedor.money.data.service.type

sealed interface EditProjectPayloadMap : Map<String, Any?>
