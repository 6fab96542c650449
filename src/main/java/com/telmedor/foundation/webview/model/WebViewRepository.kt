package com.telmedor.foundation.webview.model

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.webview.graphql.CompanySlugWebViewRequirementQuery
import kotlinx.coroutines.flow.Flow

/**
 * Both requests take a roleId, and results arrive as RepoResult values inside a Flow.
 */
interface WebViewRepository {
  fun getSlugWebViewRequirement(roleId: String): Flow<RepoResult<CompanySlugWebViewRequirementQuery.Data>>

  /**
   * Retrieves authentication headers for a WebView session
   *
   * @param roleId The role to retrieve the headers for
   * @param deviceToken The device token for the session
   * @return Flow containing either the list of auth headers or an error
   */
  fun getAuthHeaders(
    roleId: String,
    deviceToken: String?
  ): Flow<RepoResult<List<String>>>

  fun clearSlugCache()
}
