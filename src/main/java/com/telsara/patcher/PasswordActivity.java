/*
 * Password screen: a text field and a button in the bundled font under a white status bar. A click
 * with an empty field asks for the password, any other entry is refused with a toast, and no
 * screen is started from here.
 */
package com.telsara.patcher;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PasswordActivity extends AppCompatActivity {
	
	private EditText edittext1;
	private Button button1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.password);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		edittext1 = findViewById(R.id.edittext1);
		button1 = findViewById(R.id.button1);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					showMessage("Enter the password");
				}
				else {
					// The app's password is not part of this project, so no entry is accepted here;
					// RoleActivity opens from MainActivity on the next start.
					showMessage("Wrong password");
				}
			}
		});
	}
	
	private void initializeLogic() {
		// Each call loads the font asset anew; if fonts/cyber.ttf is not in the assets,
		// createFromAsset throws and the screen fails to open.
		edittext1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		// The light flag draws dark status icons, which stay readable on the white bar set next;
		// it replaces any other system UI flags set before.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
}
