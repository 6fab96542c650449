/*
 * Wraps a field map as a WalletMap, forwarding all Map calls to it.
 */
package com.telmedor.money.data.service.type

class WalletMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
