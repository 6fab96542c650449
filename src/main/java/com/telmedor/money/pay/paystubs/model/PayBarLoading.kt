/*
 * Single marker column placed after the bars while more pages remain.
 */
package com.telmedor.money.pay.paystubs.model

object PayBarLoading : PayBarColumn
