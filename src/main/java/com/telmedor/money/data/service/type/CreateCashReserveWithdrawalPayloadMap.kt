/*
 * Exposes a withdrawal payload's fields through Map, forwarding every lookup to the wrapped map.
 */
package com.telmedor.money.data.service.type

class CreateCashReserveWithdrawalPayloadMap(private val `__fields`: Map<String, Any?>) :
    Map<String, Any?> by `__fields`
