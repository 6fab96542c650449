/*
 * Marker type for maps that hold ChecklistTaskAssignee union values; it adds nothing beyond Map.
 */
package com.telmedor.money.data.service.type

interface ChecklistTaskAssigneeMap : Map<String, Any?>
