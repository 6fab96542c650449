/*
 * Wraps a field map so it can be used as a WorkflowTodosMap.
 */
package com.telmedor.money.data.service.type

class OtherWorkflowTodosMap(
    __fields: Map<String, Any?>
) : WorkflowTodosMap, Map<String, Any?> by __fields
