/*
 * Holds const string tags for the document select screen, each prefixed kyc_doc_select_ so none
 * equals another screen's tag.
 */
package com.telmedor.money.banking.kyc.view

object KycDocumentSelectScreenTestTags {

    const val ROOT = "kyc_doc_select_root"
    const val TITLE = "kyc_doc_select_title"
    const val DESCRIPTION = "kyc_doc_select_description"
    const val CONTINUE_BUTTON = "kyc_doc_select_continue_button"

    const val PROMPT = "kyc_doc_select_prompt"
}
