/*
 * Wraps built LateBreak fields, and every map call goes to the given map.
 */
package com.telmedor.money.data.service.type

class LateBreakMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
