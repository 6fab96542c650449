package com.telmedor.money.data.service.type

/**
 * Read-only view over the built fields, usable wherever a ReissueDebitCardResultMap is expected.
 */
public class ReissueDebitCardSuccessMap(
  __fields: Map<String, Any?>,
) : ReissueDebitCardResultMap, Map<String, Any?> by __fields
