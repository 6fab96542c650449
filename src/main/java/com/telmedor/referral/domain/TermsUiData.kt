/*
 * Carries the text and optional link needed to render referral terms.
 */
package com.telmedor.referral.domain

import androidx.compose.ui.text.AnnotatedString

data class TermsUiData(
    val termsUrl: String?,
    val termsLinkText: AnnotatedString?,
    val terms: String
)
