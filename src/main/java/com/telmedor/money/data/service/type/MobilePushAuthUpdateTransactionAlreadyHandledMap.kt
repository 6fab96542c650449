/*
 * Gives the already-handled result a map form that also counts as an update-transaction result
 * map.
 */
package com.telmedor.money.data.service.type

public class MobilePushAuthUpdateTransactionAlreadyHandledMap(
  __fields: Map<String, Any?>,
) : MobilePushAuthUpdateTransactionResultMap, Map<String, Any?> by __fields
