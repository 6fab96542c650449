/*
 * Lets navigation pass a TransactionNavArgument: bundles hold it as a Parcelable, while string
 * values are parsed as JSON through Moshi.
 */
package com.telmedor.money.savings.overview

import android.os.Bundle

import androidx.navigation.NavType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Passing false marks this argument type as not nullable.
 */
public class TransactionParamType : NavType<TransactionNavArgument>(false) {
  private val jsonAdapter: JsonAdapter<TransactionNavArgument> =
      Moshi.Builder().build().adapter(TransactionNavArgument::class.java)

  override fun get(bundle: Bundle, key: String): TransactionNavArgument? = bundle.getParcelable(key)

  /**
   * If the adapter yields null, the call fails with an IllegalArgumentException that quotes the
   * input.
   */
  override fun parseValue(value: String): TransactionNavArgument = jsonAdapter.fromJson(value)
      ?: throw IllegalArgumentException("Could not parse TransactionNavArgument from $value")

  override fun put(bundle: Bundle, key: String, value: TransactionNavArgument) =
      bundle.putParcelable(key, value)
}
