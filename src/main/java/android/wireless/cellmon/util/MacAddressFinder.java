/*
 * Walks the device's network interfaces and returns the hardware address of the first one that
 * also has a non-link-local IPv4 address. The address comes back as six lower-case hex pairs
 * joined by colons. The result is null when no interface qualifies or listing fails.
 */
package android.wireless.cellmon.util;

import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class MacAddressFinder {

	public static String getLocalMacAddress() {
		try {
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				StringBuffer buf = new StringBuffer();
				byte[] mac = intf.getHardwareAddress();
				// Only the first six bytes are used, and interfaces without such an address leave
				// the buffer empty and are skipped.
				if ( mac != null && mac.length > 5 ) {
					buf.append( byteToHex(mac[0]) )
						.append( ":" )
						.append( byteToHex(mac[1]) )
						.append( ":" )
						.append( byteToHex(mac[2]) )
						.append( ":" )
						.append( byteToHex(mac[3]) )
						.append( ":" )
						.append( byteToHex(mac[4]) )
						.append( ":" )
						.append( byteToHex(mac[5]) );
				}
				if ( buf.length() > 0 ) {
					java.util.List<InterfaceAddress> addresslist = intf.getInterfaceAddresses();
					for (InterfaceAddress address: addresslist) {
						if (address.getAddress() instanceof Inet4Address) {
							Inet4Address address4 = (Inet4Address)address.getAddress();
							if ( address4.isLinkLocalAddress() ) {
								continue;
							}
							if (address4.getHostAddress() != null)
								return buf.toString();
						}
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	private static String byteToHex(byte b) {
		// Adding "00" and keeping the last two characters both pads and trims: 0x0A gives "0a",
		// and byte -1 gives "ffffffff" then "ff".
		String value = "00" + Integer.toHexString(b);
		return value.substring( value.length() - 2 );
	}
}
