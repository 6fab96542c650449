/*
 * Declares a read-only map from field names to values, with no members of its own.
 */
package com.telmedor.money.data.service.type

interface WorkflowTodosMap : Map<String, Any?>
