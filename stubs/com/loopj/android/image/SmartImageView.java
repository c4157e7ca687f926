/*
 * Replacement for the smart image view library, which no registry reached here serves: only what
 * the game uses, an ImageView that layouts can name.
 */
package com.loopj.android.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SmartImageView extends ImageView {

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
