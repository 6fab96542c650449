/*
 * Holds a downloadable bank document keyed by a slug and derives its file extension from that slug
 * through Android's MimeTypeMap.
 */
package com.telmedor.money.banking.domain.entities.onboarding

import android.webkit.MimeTypeMap

data class BankDocument(
  val downloadUrl: String,
  val slug: String,
  val title: String
){

  /**
   * Null when MimeTypeMap finds no extension in the slug, or only an empty one.
   */
  val extension: String? get() =
    MimeTypeMap.getFileExtensionFromUrl(slug)
      .takeIf { !it.isNullOrEmpty() }
      ?.let { MimeTypeMap.getFileExtensionFromUrl(slug) }


  companion object{
    const val E_SIGN_DISCLOSURE = "gusto-e-sign-disclosure"
    const val CASH_RESERVE_SLUG = "cash-reserve-terms-of-service"
    const val E_STATEMENT = "e-statement"
}
}
