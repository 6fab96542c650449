/*
 * Marker type for map-shaped PaycheckSplit data that adds nothing to Map<String, Any?>.
 */
package com.telmedor.money.data.service.type

interface PaycheckSplitMap : Map<String, Any?>
