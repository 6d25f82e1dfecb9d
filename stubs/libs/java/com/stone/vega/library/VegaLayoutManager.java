// Stand-in for the VegaLayoutManager library (no registry here serves it): a plain vertical list,
// without the stacking scroll effect.
package com.stone.vega.library;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VegaLayoutManager extends LinearLayoutManager {
	
	public VegaLayoutManager() {
		// LinearLayoutManager keeps no reference to the context it is given.
		super(null, RecyclerView.VERTICAL, false);
	}
}
