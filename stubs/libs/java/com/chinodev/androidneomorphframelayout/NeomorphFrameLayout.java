// Stand-in for the NeomorphFrameLayout library (no registry here serves it): a FrameLayout that
// layouts can hold, without the soft shadow.
package com.chinodev.androidneomorphframelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeomorphFrameLayout extends FrameLayout {
	
	public NeomorphFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
