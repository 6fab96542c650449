/*
 * Read-only map of a failure result's fields, usable wherever the update result union's map type
 * is expected.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST")
class MobilePushAuthUpdateTransactionFailureMap(
  __fields: Map<String, Any?>
) : MobilePushAuthUpdateTransactionResultMap, Map<String, Any?> by __fields
