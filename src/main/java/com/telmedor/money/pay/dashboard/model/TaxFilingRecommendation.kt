/*
 * Wraps an optional recommendation for the pay dashboard, and fixes the source, container location
 * and slug that identify the tax-filing recommendation.
 */
package com.telmedor.money.pay.dashboard.model

import com.telmedor.money.data.service.type.RecommendationContainerLocation
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.recommendations.model.Recommendation

data class TaxFilingRecommendation(val recommendation: Recommendation?) {
    companion object {
        internal val SOURCE = RecommendationSource.MOBILE_EMPLOYEE_PAY_DASHBOARD
        internal val CONTAINER_LOCATION: RecommendationContainerLocation = RecommendationContainerLocation.MAIN_CONTENT
        const val SLUG = "import_w2_into_provider"
    }
}
