/*
 * Gathers the fields of a backup-method-in-progress result in the inherited __fields map, then
 * wraps that map in its result map type when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class MobilePushAuthUpdateTransactionBackupMethodInProgressBuilder internal constructor(
  customScalarAdapters: CustomScalarAdapters,
) :
    ObjectBuilder<MobilePushAuthUpdateTransactionBackupMethodInProgressMap>(customScalarAdapters) {
  /**
   * Stored in __fields under "message". Reading it before any assignment throws, because map
   * delegation has no default for a missing key.
   */
  public var message: String by __fields

  init {
    // Assigned at construction, so the type name is present even when the caller sets no fields.
    __typename = "MobilePushAuthUpdateTransactionBackupMethodInProgress"
  }

  /**
   * The wrapped map is what callers receive from the DSL function.
   */
  override fun build(): MobilePushAuthUpdateTransactionBackupMethodInProgressMap =
      MobilePushAuthUpdateTransactionBackupMethodInProgressMap(__fields)
}
