/*
 * Exposes the built DigitalWalletToken fields as a map by delegating to the given map.
 */
package com.telmedor.money.data.service.type

class DigitalWalletTokenMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
