/*
 * Read-only map of a success result's fields, typed as a member of the update result union.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST")
class MobilePushAuthUpdateTransactionSuccessMap(
  __fields: Map<String, Any?>
) : MobilePushAuthUpdateTransactionResultMap, Map<String, Any?> by __fields
