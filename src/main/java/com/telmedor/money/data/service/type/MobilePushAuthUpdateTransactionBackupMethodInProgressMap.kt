/*
 * Wraps a finished field map as one variant of the transaction-result map, answering every read
 * through delegation.
 */
package com.telmedor.money.data.service.type

class MobilePushAuthUpdateTransactionBackupMethodInProgressMap(
    __fields: Map<String, Any?>
) : MobilePushAuthUpdateTransactionResultMap,
    Map<String, Any?> by __fields
