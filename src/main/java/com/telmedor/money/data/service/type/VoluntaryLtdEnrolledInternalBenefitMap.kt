/*
 * Field map for a built Voluntary LTD benefit, also typed as an enrolled internal benefit map.
 */
package com.telmedor.money.data.service.type

class VoluntaryLtdEnrolledInternalBenefitMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields, EnrolledInternalBenefitMap
