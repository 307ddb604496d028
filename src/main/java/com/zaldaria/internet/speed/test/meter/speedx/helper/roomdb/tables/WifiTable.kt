package com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables

/**
 * One nearby Wi-Fi network as the lists show it: its name, the signal icon, the "connected" text
 * (empty for other networks), its security capabilities and whether it is the current network.
 */
data class WifiTable(
    val id: Int = 0,
    val ssid: String,
    val imageResId: Int,
    val connectionLabel: String,
    val encryptionType: String,
    val isConnected: Boolean,
)
