/*
 * Stand-in for the ad service's banner view, not the ad library itself: it fetches no ad and shows
 * a plain placeholder banner once it is given a request.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("Iklan");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
