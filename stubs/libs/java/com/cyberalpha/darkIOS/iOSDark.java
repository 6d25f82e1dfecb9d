// Stand-in for the darkIOS dialog library (no registry here serves it): a dark dialog with a
// title, a subtitle and one positive button.
package com.cyberalpha.darkIOS;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class iOSDark extends Dialog {
	
	iOSDark(Context context, String title, String subtitle, String positiveLabel, boolean boldPositiveLabel, final iOSDarkClickListener positiveListener, Typeface font) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.setBackgroundColor(0xFF1C1C1E);
		layout.setPadding(32, 32, 32, 16);
		TextView titleView = text(context, title, 0xFFFFFFFF, font, Typeface.BOLD);
		TextView subtitleView = text(context, subtitle, 0xFFAEAEB2, font, Typeface.NORMAL);
		Button positive = new Button(context);
		positive.setText(positiveLabel);
		positive.setTextColor(0xFF0A84FF);
		positive.setBackgroundColor(0xFF2C2C2E);
		positive.setTypeface(font, boldPositiveLabel ? Typeface.BOLD : Typeface.NORMAL);
		positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (positiveListener != null) {
					positiveListener.onClick(iOSDark.this);
				}
			}
		});
		layout.addView(titleView);
		layout.addView(subtitleView);
		layout.addView(positive);
		setContentView(layout);
	}
	
	private static TextView text(Context context, String text, int color, Typeface font, int style) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setTextColor(color);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 0, 0, 16);
		view.setTypeface(font, style);
		return view;
	}
}
