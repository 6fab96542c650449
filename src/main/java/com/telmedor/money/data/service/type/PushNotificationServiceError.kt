/*
 * Names the PushNotificationServiceError object type and supplies builders for it: the companion
 * holds the type descriptor and, as a builder factory, creates a
 * PushNotificationServiceErrorBuilder bound to the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST", "KotlinUnnecessaryFullyQualifiedName", "NAME_SHADOWING",
    "KotlinRedundantDiagnosticSuppress")
public class PushNotificationServiceError(
) {
  public companion object : BuilderFactory<PushNotificationServiceErrorBuilder> {
    /**
     * Get the [ObjectType] for [PushNotificationServiceError]
     */
    public val type: ObjectType = ObjectType.Builder("PushNotificationServiceError").build()
  
    /**
     * Each call returns a fresh builder, and the adapters pass through unchanged to its
     * constructor.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        PushNotificationServiceErrorBuilder = PushNotificationServiceErrorBuilder(customScalarAdapters)
  }
}
