/*
 * Field map for Federal1099Filing, also usable wherever a CreateCorrectionPayloadMap is expected.
 */
package com.telmedor.money.data.service.type

public class Federal1099FilingMap(
  __fields: Map<String, Any?>,
) : CreateCorrectionPayloadMap,
    Map<String, Any?> by __fields
