/*
 * Stand-in for the ad SDK's SimpleAdListener, which no registry serves: the four ad events, each
 * doing nothing.
 */
package com.admob.android.ads;

public class SimpleAdListener {

	public void onFailedToReceiveAd(AdView view) {
	}

	public void onFailedToReceiveRefreshedAd(AdView view) {
	}

	public void onReceiveAd(AdView view) {
	}

	public void onReceiveRefreshedAd(AdView view) {
	}
}
