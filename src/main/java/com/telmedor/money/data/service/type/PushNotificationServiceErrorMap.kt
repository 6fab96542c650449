/*
 * Read-only result type for PushNotificationServiceErrorBuilder.build() that forwards every Map
 * call to the map it is constructed with.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST", "KotlinUnnecessaryFullyQualifiedName", "NAME_SHADOWING",
    "KotlinRedundantDiagnosticSuppress")
public class PushNotificationServiceErrorMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
