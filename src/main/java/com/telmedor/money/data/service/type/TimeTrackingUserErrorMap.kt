/*
 * Read-only user error map that forwards every Map call to the given fields.
 */
package com.telmedor.money.data.service.type

class TimeTrackingUserErrorMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
