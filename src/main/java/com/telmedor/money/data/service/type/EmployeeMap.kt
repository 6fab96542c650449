/*
 * Exposes employee field values through the Map interface, typed as both audit trail item data and
 * checklist task assignee.
 */
package com.telmedor.money.data.service.type

class EmployeeMap(
  fields: Map<String, Any?>
) : AuditTrailItemDataMap,
    ChecklistTaskAssigneeMap,
    Map<String, Any?> by fields
