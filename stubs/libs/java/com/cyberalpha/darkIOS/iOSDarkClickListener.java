// Stand-in for the darkIOS dialog library (no registry here serves it): a button's listener.
package com.cyberalpha.darkIOS;

public interface iOSDarkClickListener {
	void onClick(iOSDark dialog);
}
