/*
 * Selects a chapter's status fields: an integer estimate, status and type enums, a title and a
 * link. The link is an object, so the root uses the private __urlLink list as that field's nested
 * selection.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.ChapterType
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.UrlLink
import com.telmedor.money.data.service.type.UrlType

public object ChapterStatusFieldsSelections {
  private val __urlLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = UrlType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The root and __urlLink each select a field named type, but these are separate fields:
   * ChapterType on the chapter and UrlType on the link. Every field here is non-null, urlLink
   * included.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "estimate",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ChapterStatusType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ChapterType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "urlLink",
      type = UrlLink.type.notNull()
    ).selections(__urlLink).build()
  )
}
