/* Stand-in for the billing library's ItemAuthInfo (an item record); the game reads none of its fields. */
package com.feelingk.iap.net;

public class ItemAuthInfo {
}
