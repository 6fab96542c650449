package com.telmedor.foundation.inappmessenger

/**
 * Supplies Salesforce identity tokens.
 */
public interface SalesforceIdentityTokenProvider {
  /**
   * Fetches a Salesforce identity token.
   * Returns the token string on success, or a failure with the underlying exception.
   */
  public suspend fun fetchIdentityToken(): Result<String>
}
