/*
 * Read-only map type that forwards every Map operation to the map given at construction.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST", "KotlinUnnecessaryFullyQualifiedName", "NAME_SHADOWING",
    "KotlinRedundantDiagnosticSuppress")
public class PushNotificationPreferencesMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
