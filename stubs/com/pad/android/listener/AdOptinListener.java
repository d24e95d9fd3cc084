package com.pad.android.listener;

/** Stand-in for the xappad ad SDK's opt-in callback, which can't be had here. */
public interface AdOptinListener {
	void onAdOptin();
}
