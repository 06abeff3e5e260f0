/*
 * Stand-in for the store's in-app billing library (not served by any registry, not rebuilt here).
 * It keeps the client listener and answers every purchase unpaid; only a test's own call to
 * payNextPurchase makes it report the next purchase as completed.
 */
package com.feelingk.iap;

import com.feelingk.iap.net.ItemAuth;
import com.feelingk.iap.net.ItemAuthInfo;
import com.feelingk.iap.net.ItemUse;

public class IAPLib {
	/** The failure code of every purchase here: the item is not paid. */
	public static final int ERROR_UNPAID = -100;

	public interface OnClientListener {
		void onItemPurchaseComplete();

		Boolean onItemQueryComplete();

		void onWholeQuery(ItemAuth[] items);

		void onItemUseQuery(ItemUse item);

		void onItemAuthInfo(ItemAuthInfo itemAuth);

		void onTokenReceive(byte[] token);

		void onError(int errorCode);
	}

	private static OnClientListener listener;
	private static boolean payNext;

	public static void init(OnClientListener clientListener, String appId, String bpIp, int bpPort) {
		listener = clientListener;
	}

	public static void sendItemPurchaseRequest(String productId) {
		if (payNext) {
			payNext = false;
			listener.onItemPurchaseComplete();
		} else {
			listener.onError(ERROR_UNPAID);
		}
	}

	/** For tests alone: the next purchase request is reported as paid. */
	public static void payNextPurchase() {
		payNext = true;
	}
}
