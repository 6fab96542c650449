/*
 * Wraps fields as a ChecklistTaskAssigneeMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherChecklistTaskAssigneeMap(
  __fields: Map<String, Any?>,
) : ChecklistTaskAssigneeMap, Map<String, Any?> by __fields
