/*
 * Wraps a loaded value as a RepoResource with no error.
 */
package com.telmedor.foundation.model

class SuccessResource<T>(payload: T) : RepoResource<T>(payload, null)
