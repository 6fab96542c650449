/*
 * Holds the parsed fields of one chapter status result, with its link kept as a separate nested
 * type that the response adapter builds and writes.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.ChapterType
import com.telmedor.money.data.service.type.UrlType

data class ChapterStatusFields(
  val estimate: Int,
  val status: ChapterStatusType,
  val title: String,
  val type: ChapterType,
  val urlLink: UrlLink
) : Fragment.Data {
  data class UrlLink(
    val type: UrlType,
    val url: String
  )
}
