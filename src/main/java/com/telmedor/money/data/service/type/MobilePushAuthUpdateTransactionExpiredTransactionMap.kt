/*
 * Wraps a finished field map as the expired-transaction result variant.
 */
package com.telmedor.money.data.service.type

class MobilePushAuthUpdateTransactionExpiredTransactionMap(
    __fields: Map<String, Any?>
) : MobilePushAuthUpdateTransactionResultMap,
    Map<String, Any?> by __fields
