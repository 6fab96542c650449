/*
 * Collects PushNotificationServiceError fields into the inherited __fields map through delegated
 * properties. It presets the type name at construction, and build() wraps that same map as the
 * result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
@Suppress("UNCHECKED_CAST", "KotlinUnnecessaryFullyQualifiedName", "NAME_SHADOWING",
    "KotlinRedundantDiagnosticSuppress")
public class PushNotificationServiceErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PushNotificationServiceErrorMap>(customScalarAdapters) {
  /**
   * Each property reads and writes the map entry keyed by its own name. Reading one that was never
   * assigned throws NoSuchElementException, and this holds for the nullable properties too.
   */
  public var code: String by __fields

  public var errorDescription: String? by __fields

  public var failureReason: String? by __fields

  public var internalFailureReason: String? by __fields

  /**
   * Runs at construction, before any configuration block is applied, so a block can still
   * overwrite the type name.
   */
  init {
    __typename = "PushNotificationServiceError"
  }

  public override fun build(): PushNotificationServiceErrorMap = PushNotificationServiceErrorMap(__fields)
}
