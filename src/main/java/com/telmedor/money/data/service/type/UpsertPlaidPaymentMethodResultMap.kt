/*
 * Common sealed map type for upsert results, letting callers branch over its variants.
 */
package com.telmedor.money.data.service.type

sealed interface UpsertPlaidPaymentMethodResultMap : Map<String, Any?>
