/*
 * Presents the builder's field map as a read-only Map for a wallet device.
 */
package com.telmedor.money.data.service.type

public class DigitalWalletDeviceMap(
  __fields: Map<String, Any?>,
  
) : Map<String, Any?> by __fields
