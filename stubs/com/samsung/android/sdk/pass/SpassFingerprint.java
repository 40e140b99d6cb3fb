// Stand-in for the fingerprint SDK, a device's: only the listener interfaces that the peers implement.
package com.samsung.android.sdk.pass;

public class SpassFingerprint {
	public interface IdentifyListener {
		void onFinished(int eventStatus);

		void onReady();

		void onStarted();

		void onCompleted();
	}

	public interface RegisterListener {
		void onFinished();
	}
}
