/*
 * Marker interface for map-shaped Account data; it adds no members to Map.
 */
package com.telmedor.money.data.service.type

interface AccountMap : Map<String, Any?>
