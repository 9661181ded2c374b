/*
 * Walks every network interface in the order the system lists them and returns the first IPv4
 * address that is not loopback. No interface is filtered by name or type. It returns null when no
 * such address exists or when listing the interfaces fails.
 */
package com.zalbenex.www.utils;

import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class WifiUtils {
    private static final String TAG = "WifiUtils";

    /**
     * 本机第一个非回环的 IPv4 地址，没有时返回 null
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Log.e(TAG, "getLocalIpAddress", e);
        }
        return null;
    }
}
