/*
 * Read-only WalletUser result; every Map operation delegates to the given fields.
 */
package com.telmedor.money.data.service.type

class WalletUserMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
