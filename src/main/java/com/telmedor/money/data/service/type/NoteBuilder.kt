/*
 * Collects Note fields in a shared map and wraps that map as a NoteMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
public class NoteBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<NoteMap>(customScalarAdapters) {
  public var authorName: String? by __fields

  /**
   * createdAt is set through the adapter for the ISO8601DateTime scalar, not stored directly like
   * the other fields.
   */
  public var createdAt: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  public var id: String by __fields

  public var isEditable: Boolean by __fields

  public var text: String by __fields

  init {
    // Presets __typename so the built map is tagged as a Note.
    __typename = "Note"
  }

  override fun build(): NoteMap = NoteMap(__fields)
}
