/*
 * Registers the Note object type and creates NoteBuilder instances from shared scalar adapters, so
 * generic builder code can make a Note.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Note {
  public companion object : BuilderFactory<NoteBuilder> {
    public val type: ObjectType = ObjectType.Builder("Note").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): NoteBuilder = NoteBuilder(customScalarAdapters)
  }
}
