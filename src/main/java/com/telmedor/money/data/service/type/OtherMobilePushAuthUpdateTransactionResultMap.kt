/*
 * Exposes a field map as MobilePushAuthUpdateTransactionResultMap; every Map read is delegated to
 * it.
 */
package com.telmedor.money.data.service.type

public class OtherMobilePushAuthUpdateTransactionResultMap(
  __fields: Map<String, Any?>,
) : MobilePushAuthUpdateTransactionResultMap, Map<String, Any?> by __fields
