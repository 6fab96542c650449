/*
 * Source of web view route configurations, wrapped in a Result.
 */
package com.telmedor.payrolladmin.data

import com.telmedor.payrolladmin.common.WebViewConfigurations

interface ErRoutesRepository {
    suspend fun getErRoutes(): Result<WebViewConfigurations>
}
