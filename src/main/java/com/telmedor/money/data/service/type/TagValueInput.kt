/*
 * Pairs a TagName with the Boolean value for that tag.
 */
package com.telmedor.money.data.service.type

data class TagValueInput(
  val tagName: TagName,
  val tagValue: Boolean,
)
