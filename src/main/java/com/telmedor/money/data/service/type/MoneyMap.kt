/*
 * Read-only map view over the given fields, with no typed accessors.
 */
package com.telmedor.money.data.service.type

class MoneyMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
