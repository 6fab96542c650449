/*
 * Checks the fields an NFC document scan needs and reports each missing one as a field error on
 * the displayed step, closing the scan. The check runs inside an action sent to the render
 * context's sink.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.network.core.dto.UiComponentError
import com.jalrador.sdk2.inquiry.network.dto.ui.components.GovernmentIdNfcScan
import com.jalrador.sdk2.inquiry.resources.R
import java.util.Date

private fun runGovIdNfcWork(
  context: StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, Any>.RenderContext,
  workflow: UiWorkflow,
  attributes: GovernmentIdNfcScan.Attributes?,
  documentNumber: String,
  dateOfBirth: Date?,
  expirationDate: Date?,
  scan: UiState.Displaying.NfcScan,
  displaying: UiState.Displaying
) {
  context.actionSink.send(workflow.action {
    val errors = mutableMapOf<String, String>()
    // Every missing field gets this one message: the component's requiredText, or the retry string
    // when attributes or its text is null.
    val requiredText = attributes?.requiredText
      ?: workflow.applicationContext.getString(
        R.string.pi2_retry
      )
    // Blank includes whitespace, so "  " counts as missing.
    if (documentNumber.isBlank()) {
      errors += "document_number" to requiredText
    }
    if (dateOfBirth == null) {
      errors += "date_of_birth" to requiredText
    }
    if (expirationDate == null) {
      errors += "expiration_date" to requiredText
    }
    // The error list is replaced, not appended, and nfcScan is cleared even when every field is
    // present, leaving an entry with an empty map.
    state =
      displaying.copy(
        errors = listOf(
          UiComponentError.UiGovernmentIdNfcScanComponentError(
            stepName = scan.component.name,
            fieldErrors = errors
          )
        ),
        nfcScan = null
      )
  })
}
