/*
 * Keeps the required docs screen's string tags in a companion object, read without creating an
 * instance.
 */
package com.telmedor.money.banking.kyc.view

class KycRequiredDocsScreenTestTags {

    companion object {
        // KycRequiredDocsScreen
        const val REQUIRED_DOCS_ROOT = "required_docs_root"
        const val REQUIRED_DOCS_TITLE = "required_docs_title"
        const val DOCUMENT_TITLE = "required_doc_title"
        const val DOCUMENT_DESCRIPTION = "required_doc_description"
        /**
         * Same value as KycIntroScreenTestTags.CONTINUE_BUTTON, so this string alone cannot tell
         * the two buttons apart.
         */
        const val CONTINUE_BUTTON = "continue_button"
        const val PRIVACY_CARD = "privacy_card"
        const val PRIVACY_HEADER = "privacy_header"
        const val PRIVACY_DESCRIPTION = "privacy_description"
    }
}
