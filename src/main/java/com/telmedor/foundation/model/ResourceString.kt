package com.telmedor.foundation.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.io.Serializable

/**
 * A string resource that can be used in the UI.
 * This class is a wrapper for a string resource that can be used in the UI.
 * It allows you to get the string resource from the context.
 * It also allows you to get the string resource as a Compose string.
 * It is useful when you want to use a string resource in the UI.
 * @param strRes resource string
 * @param args list of any object args
 * @param resourceArgs list of sub resources as ResourceString type
 */
class ResourceString(
	private val strRes: Int? = null,
	val args: List<Any>? = null,
	private val resourceArgs: List<ResourceString>? = null
) : Serializable {

	/**
	 * Returns a debug description listing the non-null [strRes], [args] and [resourceArgs] values.
	 */
	override fun toString(): String {
		val prefix = "ResourceString("
		val builder = StringBuilder()
		builder.append(prefix)
		strRes?.let {
			builder.append("strRes = $it")
		}
		args?.let {
			// The separator is added only after an earlier field, so ResourceString(args = [a])
			// prints without a leading comma.
			if (builder.length > prefix.length) builder.append(", ")
			builder.append("args = $it")
		}
		resourceArgs?.let {
			if (builder.length > prefix.length) builder.append(", ")
			builder.append("resourceArgs = $it")
		}
		builder.append(")")
		return builder.toString()
	}

	/**
	 * Returns the resolved string.
	 * If [strRes] is not null, it returns the resource formatted with the arguments, if any.
	 * Otherwise it returns the arguments concatenated.
	 * @param context is not null
	 */
	fun getString(context: Context): String {
		if (strRes != null) {
			// Nested resources are resolved first and used instead of args. With no arguments, the
			// plain resource string is returned.
			return (getArguments(context)?.let { context.getString(strRes, *it.toTypedArray()) }
				?: context.getString(strRes))
		}
		val builder = StringBuilder()
		// Without strRes the arguments are joined in order with no separator; with no arguments
		// the result is "".
		getArguments(context)?.forEach { builder.append(it) }
		return builder.toString()
	}

	/**
	 * Returns the format arguments.
	 * If [resourceArgs] is not null, it returns the resolved sub resources.
	 * Otherwise it returns [args].
	 * @param context is not null
	 */
	private fun getArguments(context: Context): List<Any>? {
		// When both are set, resourceArgs wins and args is ignored.
		return resourceArgs?.map { it.getString(context) } ?: args
	}

	/**
	 * Returns the resolved string in a composition.
	 * If [strRes] is not null, it returns the resource formatted with the arguments, if any.
	 * Otherwise it returns the arguments concatenated.
	 */
	@Composable
	operator fun invoke(): String {
		var result: String? = null
		if (strRes != null) {
			// This mirrors getString but resolves through the composition; keep the two paths in
			// step.
			result = args()?.toTypedArray()?.let { stringResource(strRes, *it) }
				?: stringResource(strRes)
		}
		// Null only when strRes is null, since stringResource returns a non-null String.
		if (result == null) {
			val builder = StringBuilder()
			args()?.forEach { builder.append(it) }
			result = builder.toString()
		}
		return result
	}

	/**
	 * Returns the format arguments in a composition.
	 * If [resourceArgs] is not null, it returns the resolved sub resources.
	 * Otherwise it returns [args].
	 */
	@Composable
	fun args(): List<Any>? {
		return resourceArgs?.map { it.invoke() } ?: args
	}


	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ResourceString) return false
		if (strRes != other.strRes) return false
		if (args != other.args) return false
		if (resourceArgs != other.resourceArgs) return false
		return true
	}

	override fun hashCode(): Int {
		// Hashes the same three fields that equals compares, so equal instances share a hash code.
		var result = (strRes ?: 0)
		result = 31 * result + (args?.hashCode() ?: 0)
		result = 31 * result + (resourceArgs?.hashCode() ?: 0)
		return result
	}


}
