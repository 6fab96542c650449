/*
 * Read-only map view for GeofencingLocation union values.
 */
package com.telmedor.money.data.service.type

interface GeofencingLocationMap : Map<String, Any?>
