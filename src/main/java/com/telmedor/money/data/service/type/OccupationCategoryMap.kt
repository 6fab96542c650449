/*
 * Exposes a field map as a Map by delegating every read to it.
 */
package com.telmedor.money.data.service.type

class OccupationCategoryMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
