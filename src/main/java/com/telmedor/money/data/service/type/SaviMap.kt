/*
 * Read-only map of built Savi fields that delegates all Map calls to the given map.
 */
package com.telmedor.money.data.service.type

class SaviMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
