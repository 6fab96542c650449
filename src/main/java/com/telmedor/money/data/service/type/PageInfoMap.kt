/*
 * Presents built PageInfo fields as a read-only map.
 */
package com.telmedor.money.data.service.type

class PageInfoMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
