/*
 * Exposes built payload fields as a read-only map that delegates to the given map.
 */
package com.telmedor.money.data.service.type

class CreateMemberExpensePayloadMap(
	__fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
