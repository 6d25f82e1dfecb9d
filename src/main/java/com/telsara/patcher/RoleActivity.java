/*
 * Role menu: seven text items, each starting its own add-on screen with a zoom transition, all set
 * in the bundled font under a white status bar. initialize pairs views with screens by index and
 * fills the roles array that initializeLogic then reads, so the two must run in this order.
 */
package com.telsara.patcher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class RoleActivity extends AppCompatActivity {
	
	private TextView[] roles;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.role);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		roles = new TextView[] {findViewById(R.id.textview1), findViewById(R.id.textview2), findViewById(R.id.textview3), findViewById(R.id.textview4), findViewById(R.id.textview5), findViewById(R.id.textview6), findViewById(R.id.textview7)};
		// Entry i here is the screen for view i of roles; roles must not be longer than this array
		// or the loop throws, and a changed order opens the wrong screen.
		final Class<?>[] _screens = {FighterActivity.class, MageActivity.class, MarksmanActivity.class, DroneviewActivity.class, EliminationActivity.class, EmotesActivity.class, RecallActivity.class};
		for (int _i = 0; _i < roles.length; _i++) {
			// Copied into a final local so each listener keeps its own screen rather than reading
			// the loop counter.
			final Class<?> _screen = _screens[_i];
			roles[_i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					startActivity(new Intent(RoleActivity.this, _screen));
					// Called after startActivity, since the pending transition applies to the
					// activity just started.
					Animatoo.animateZoom(RoleActivity.this);
				}
			});
		}
	}
	
	private void initializeLogic() {
		// Loaded once and shared by all seven items.
		Typeface _font = Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf");
		for (TextView _role : roles) {
			_role.setTypeface(_font, Typeface.NORMAL);
		}
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
	}
}
