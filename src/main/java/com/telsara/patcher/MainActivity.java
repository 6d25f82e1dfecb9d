/*
 * Splash screen that checks the network and then opens the next screen. On create it sets fonts,
 * registers a notification channel, posts one notification, loads an image and sends a GET to
 * google.com as a connectivity probe. A successful response schedules, on the shared _timer, a
 * status text change after 4 s and then a move to PasswordActivity on the first run or
 * RoleActivity afterwards. A failed request shows a dialog whose Retry sends the same request
 * through the same listener, so every attempt ends in one of these two callbacks. The trailing
 * helpers stand alone and are not called here.
 */
package com.telsara.patcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cyberalpha.darkIOS.iOSDark;
import com.cyberalpha.darkIOS.iOSDarkBuilder;
import com.cyberalpha.darkIOS.iOSDarkClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * These fields are bound in initialize and are valid only after setContentView has inflated
	 * R.layout.main.
	 */
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private ImageView imageview1;
	private TextView textview2;
	private ImageView imageview2;
	private TextView textview1;
	
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	private SharedPreferences sp;
	/**
	 * One Timer runs every delayed task on its own background thread, which is why each task hops
	 * back with runOnUiThread; once cancelled in onDestroy it accepts no new tasks.
	 */
	private Timer _timer = new Timer();
	/**
	 * Holds only the most recently scheduled task; reassigning it does not unschedule the earlier
	 * ones.
	 */
	private TimerTask timer;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize looks up views, and initialize must run
		// before initializeLogic, which uses net and the listener it creates.
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		imageview1 = findViewById(R.id.imageview1);
		textview2 = findViewById(R.id.textview2);
		imageview2 = findViewById(R.id.imageview2);
		textview1 = findViewById(R.id.textview1);
		net = new RequestNetwork(this);
		// The private file "sp" holds one key, also "sp", used as a first-run marker.
		sp = getSharedPreferences("sp", MODE_PRIVATE);
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// A splash already left has cancelled _timer: it schedules nothing more.
				if (isDestroyed()) {
					return;
				}
				// The status change fires at 4000 ms and navigation at 5000 ms, both measured from
				// the moment the response arrives, so the text shows for about a second.
				timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								textview2.setText("Connected...");
								textview2.setTextColor(Color.GREEN);
							}
						});
					}
				};
				_timer.schedule(timer, 4000);
				// A missing key yields the default "", which marks the first run; for example, a
				// fresh install opens PasswordActivity and stores ".", so later launches take the
				// else branch to RoleActivity.
				if (sp.getString("sp", "").equals("")) {
					timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									startActivity(new Intent(MainActivity.this, PasswordActivity.class));
									Animatoo.animateZoom(MainActivity.this);
								}
							});
						}
					};
					_timer.schedule(timer, 5000);
					// commit writes synchronously and happens when the response arrives, not when
					// the password screen actually opens five seconds later.
					sp.edit().putString("sp", ".").commit();
				}
				else {
					timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									startActivity(new Intent(MainActivity.this, RoleActivity.class));
									Animatoo.animateZoom(MainActivity.this);
								}
							});
						}
					};
					_timer.schedule(timer, 5000);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// The dialog has only a positive Retry button, so the user either retries or
				// leaves the splash.
				new iOSDarkBuilder(MainActivity.this)
					.setTitle("NO INTERNET CONNECTION")
					.setSubtitle("PLEASE TURN ON YOUR WIFI OR MOBILE DATA")
					.setBoldPositiveLabel(true)
					.setPositiveListener("Retry", new iOSDarkClickListener() {
						@Override
						public void onClick(iOSDark _p1) {
							// Reusing _net_request_listener sends a retry's success or failure
							// down the same path as the first attempt.
							net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
							_p1.dismiss();
						}
					})
					.setFont(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"))
					.build()
					.show();
			}
		};
	}
	
	private void initializeLogic() {
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		// Channels exist only from API 26; the id "id 1" must match the one given to the
		// notification builder below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel("id 1", "Channel name 1", NotificationManager.IMPORTANCE_HIGH);
			channel.setDescription("Notification channel");
			NotificationManager manager = getSystemService(NotificationManager.class);
			manager.createNotificationChannel(channel);
		}
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(new Object() { int t; public String toString() { byte[] buf = new byte[56]; t=-241043182;buf[0]=(byte)(t>>>18); t=-319392763;buf[1]=(byte)(t>>>8); t=1732681005;buf[2]=(byte)(t>>>6); t=-8163282;buf[3]=(byte)(t>>>8); t=-1489542049;buf[4]=(byte)(t>>>20); t=1460422772;buf[5]=(byte)(t>>>1); t=-1699324332;buf[6]=(byte)(t>>>9); t=-30453125;buf[7]=(byte)(t>>>16); t=-1572375411;buf[8]=(byte)(t>>>12); t=998365772;buf[9]=(byte)(t>>>23); t=-1032358064;buf[10]=(byte)(t>>>8); t=-1951037270;buf[11]=(byte)(t>>>22); t=-2020662305;buf[12]=(byte)(t>>>13); t=1793004738;buf[13]=(byte)(t>>>17); t=686472940;buf[14]=(byte)(t>>>17); t=551922599;buf[15]=(byte)(t>>>3); t=-1159719349;buf[16]=(byte)(t>>>23); t=-77436067;buf[17]=(byte)(t>>>16); t=281712361;buf[18]=(byte)(t>>>17); t=1171855220;buf[19]=(byte)(t>>>7); t=-510690308;buf[20]=(byte)(t>>>18); t=128006104;buf[21]=(byte)(t>>>7); t=-1227612037;buf[22]=(byte)(t>>>20); t=-1023385817;buf[23]=(byte)(t>>>9); t=1499722705;buf[24]=(byte)(t>>>16); t=-1770830908;buf[25]=(byte)(t>>>11); t=971777484;buf[26]=(byte)(t>>>13); t=1727004138;buf[27]=(byte)(t>>>20); t=894875483;buf[28]=(byte)(t>>>7); t=-1557548285;buf[29]=(byte)(t>>>19); t=1825739128;buf[30]=(byte)(t>>>24); t=-1383547590;buf[31]=(byte)(t>>>10); t=1252281827;buf[32]=(byte)(t>>>21); t=-1220305329;buf[33]=(byte)(t>>>16); t=700631312;buf[34]=(byte)(t>>>23); t=758289321;buf[35]=(byte)(t>>>21); t=-186888735;buf[36]=(byte)(t>>>18); t=-1951461903;buf[37]=(byte)(t>>>6); t=-1222748701;buf[38]=(byte)(t>>>2); t=607996509;buf[39]=(byte)(t>>>8); t=677537926;buf[40]=(byte)(t>>>8); t=-345346294;buf[41]=(byte)(t>>>9); t=-227727352;buf[42]=(byte)(t>>>13); t=91557262;buf[43]=(byte)(t>>>10); t=526021555;buf[44]=(byte)(t>>>14); t=157570189;buf[45]=(byte)(t>>>16); t=225292238;buf[46]=(byte)(t>>>13); t=1925498635;buf[47]=(byte)(t>>>10); t=1416672000;buf[48]=(byte)(t>>>16); t=133212547;buf[49]=(byte)(t>>>5); t=-976458958;buf[50]=(byte)(t>>>3); t=525257526;buf[51]=(byte)(t>>>3); t=1178872374;buf[52]=(byte)(t>>>16); t=-1720999034;buf[53]=(byte)(t>>>11); t=-1025564336;buf[54]=(byte)(t>>>7); t=-691099389;buf[55]=(byte)(t>>>17); return new String(buf); } }.toString()));
		// Tapping the notification fires this ACTION_VIEW intent, letting the system choose an app
		// that can show the URI.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
		// PRIORITY_MIN applies only below API 26; on newer systems the channel's high importance
		// governs, and setAutoCancel(false) leaves the notification up after a tap.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "id 1")
		.setSmallIcon(R.drawable.cyberprog)
		.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
		.setContentTitle(new Object() { int t; public String toString() { byte[] buf = new byte[10]; t=-1646091897;buf[0]=(byte)(t>>>7); t=-1927589489;buf[1]=(byte)(t>>>18); t=1498255878;buf[2]=(byte)(t>>>4); t=673875831;buf[3]=(byte)(t>>>11); t=274098347;buf[4]=(byte)(t>>>22); t=-417682835;buf[5]=(byte)(t>>>7); t=562293321;buf[6]=(byte)(t>>>23); t=760362351;buf[7]=(byte)(t>>>14); t=-299715418;buf[8]=(byte)(t>>>15); t=888400464;buf[9]=(byte)(t>>>5); return new String(buf); } }.toString())
		.setContentText("Dont Forget To Subscribe My Channel")
		.setPriority(NotificationCompat.PRIORITY_MIN)
		.setContentIntent(pendingIntent)
		.setAutoCancel(false);
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
		// The fixed id 1 makes each launch replace the same notification instead of adding
		// another.
		notificationManager.notify(1, builder.build());
		// This request starts the flow that ends in one of the listener's two callbacks.
		net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
		// The thumbnail request shows the bundled drawable, and RoundedCorners rounds it with a 2
		// px radius.
		Glide.with(getApplicationContext())  
			.load("")   
			.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
			.transform(new RoundedCorners(2))
		.into(imageview2);
		// The light-status-bar flag darkens the status icons so they stay visible on the white bar
		// set next.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
	}
	
	// Stops the scheduled status change and the move to the next screen, so a splash that is left
	// or made anew during the wait opens nothing.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only defers to the superclass, as no activity is started for a result here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context so the toast does not keep a reference to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen; index 0 is x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Index 1 of the same array holds y.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: min 3 and max 5 give nextInt(3), which yields 0 to 2 and
		// shifts to 3 to 5; max below min makes the bound non-positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold entries set to false for unchecked rows, so only true values
		// are copied, as positions converted to double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels with the current display density; for
		// example, 16 at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reflects the current orientation, so width and height swap when the device rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
