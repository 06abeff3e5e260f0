/*
 * Stand-in for the store's licence (ARM) service, which is not on these machines. Its binder always
 * refuses: executeArm answers that the store's own program is not installed. Nothing makes it pass.
 */
package com.skt.arm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.skt.arm.aidl.IArmService;

public class ArmService extends Service {
	/** The store's program is not installed. */
	public static final int NOT_INSTALLED = -268435436;

	@Override
	public IBinder onBind(Intent intent) {
		return new IArmService.Stub() {
			public int executeArm(String aid) {
				return NOT_INSTALLED;
			}
		};
	}
}
