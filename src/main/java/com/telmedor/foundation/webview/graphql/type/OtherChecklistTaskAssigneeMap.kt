/*
 * Presents a field map as a ChecklistTaskAssigneeMap, and all Map calls go to that map.
 */
package com.telmedor.foundation.webview.graphql.type

public class OtherChecklistTaskAssigneeMap(
  __fields: Map<String, Any?>,
) : ChecklistTaskAssigneeMap, Map<String, Any?> by __fields
