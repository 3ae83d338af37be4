/*
 * Stand-in for the ad SDK's AdView, which no registry serves. It is a plain, empty View that
 * layout inflation can create and that keeps the listener it is given; it loads no ads and opens
 * no connection.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private SimpleAdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(SimpleAdListener listener) {
		this.adListener = listener;
	}
}
