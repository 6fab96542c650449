/*
 * Marker type that gives account-union results a common map-shaped type.
 */
package com.telmedor.money.data.service.type

interface MoneyAccountUnionMap : Map<String, Any?>
