/*
 * Read-only view of a built GooglePayUserAddress that forwards every lookup to the given field
 * map.
 */
package com.telmedor.money.data.service.type

class GooglePayUserAddressMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
