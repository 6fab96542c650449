package com.telmedor.money.data.service.type

/**
 * Input for generating a tax form document URL
 *
 * @param formId - ID of the tax form document
 */
public data class GenerateTaxFormDocumentUrlInput(
  public val formId: String,
)
