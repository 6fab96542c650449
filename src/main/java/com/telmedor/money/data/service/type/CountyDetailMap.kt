/*
 * Exposes CountyDetail field values by delegating every Map call to the given map.
 */
package com.telmedor.money.data.service.type

class CountyDetailMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
