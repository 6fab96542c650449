/*
 * Read-only map of built AccountLocked fields that passes every Map call to them.
 */
package com.telmedor.money.data.service.type

class AccountLockedMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
