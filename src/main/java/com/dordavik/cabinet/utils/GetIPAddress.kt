/*
 * Returns the first non-loopback address on the device's network interfaces that matches the
 * requested family, or an empty string if none matches or enumeration throws.
 */
package com.dordavik.cabinet.utils

import android.app.Activity
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

class GetIPAddress(val context: Activity) {

    fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%')  // drop ip6 zone suffix
                                // The zone is cut at '%' and the rest upper-cased with
                                // Locale.ROOT, so the hex digits don't change under locale rules;
                                // fe80::a1%wlan0 becomes FE80::A1.
                                return if (delim < 0) sAddr.uppercase(Locale.ROOT) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.ROOT)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } // exceptions are ignored
        // Reached when no interface has a matching address, or after any exception.
        return ""
    }
}
