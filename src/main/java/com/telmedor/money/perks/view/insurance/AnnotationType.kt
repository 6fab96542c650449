package com.telmedor.money.perks.view.insurance

/** 
 * Describes supported insurance highlight annotation types with [tag]
 */
enum class AnnotationType(val tag: String) {
  /**
   * Each tag identifies its type, so tags must stay distinct.
   */
  LINK("link"),
  EMAIL("mailto"),
  PHONE("callto"),
}
