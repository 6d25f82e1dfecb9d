// Stand-in for the darkIOS dialog library (no registry here serves it): collects what the dialog
// shows.
package com.cyberalpha.darkIOS;

import android.content.Context;
import android.graphics.Typeface;

public class iOSDarkBuilder {
	
	private final Context context;
	private String title = "";
	private String subtitle = "";
	private boolean boldPositiveLabel;
	private String positiveLabel = "";
	private iOSDarkClickListener positiveListener;
	private Typeface font;
	
	public iOSDarkBuilder(Context context) {
		this.context = context;
	}
	
	public iOSDarkBuilder setTitle(String title) {
		this.title = title;
		return this;
	}
	
	public iOSDarkBuilder setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		return this;
	}
	
	public iOSDarkBuilder setBoldPositiveLabel(boolean bold) {
		this.boldPositiveLabel = bold;
		return this;
	}
	
	public iOSDarkBuilder setPositiveListener(String label, iOSDarkClickListener listener) {
		this.positiveLabel = label;
		this.positiveListener = listener;
		return this;
	}
	
	public iOSDarkBuilder setFont(Typeface font) {
		this.font = font;
		return this;
	}
	
	public iOSDark build() {
		return new iOSDark(context, title, subtitle, positiveLabel, boldPositiveLabel, positiveListener, font);
	}
}
