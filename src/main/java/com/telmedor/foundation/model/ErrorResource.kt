/*
 * Wraps a failure as a RepoResource whose payload is null.
 */
package com.telmedor.foundation.model

class ErrorResource<T>(error: Throwable) : RepoResource<T>(null, error)
