package com.telmedor.foundation.model

/**
 * States typed Nothing fit any RepoResult<T> because T is covariant.
 */
sealed interface RepoResult<out T> {
	data object Loading : RepoResult<Nothing>
	data class Error(val exception: Throwable) : RepoResult<Nothing>
	data class Complete<out T>(val data: T) : RepoResult<T>
}
