/*
 * Marks field maps that can fill a ChecklistTaskAssignee union position.
 */
package com.telmedor.foundation.webview.graphql.type

public interface ChecklistTaskAssigneeMap : Map<String, Any?>
