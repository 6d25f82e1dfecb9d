/*
 * Lets the user pick one of nine recall animation entries from a list and installs it into another
 * app's files folder. onCreate binds the views, then starts the rest of setup either right away or
 * once storage permissions have been asked for. That setup sends a connectivity check, attaches
 * the adapter and fills the entry list. Binding a row through _recyleview1 gives it a thumbnail
 * and a tap handler. A tap starts a DownloadTask, which saves the archive, unpacks it with _UnZip
 * and then deletes the archive. The download tasks share the url, filename, size, sumCount, result
 * and path1 fields with the activity.
 */
package com.telsara.patcher;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chinodev.androidneomorphframelayout.NeomorphFrameLayout;
import com.cyberalpha.darkIOS.iOSDark;
import com.cyberalpha.darkIOS.iOSDarkBuilder;
import com.cyberalpha.darkIOS.iOSDarkClickListener;
import com.sdsmdg.tastytoast.TastyToast;
import com.stone.vega.library.VegaLayoutManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class RecallActivity extends AppCompatActivity {
	
	
	/**
	 * View fields bound once in initialize; each DownloadTask writes to textview1, imageview2 and
	 * progressbar1 from its UI-thread callbacks.
	 */
	private LinearLayout linear1;
	private NeomorphFrameLayout linear2;
	private LinearLayout linear5;
	private RecyclerView recyclerview1;
	private LinearLayout linear3;
	private TextView textview1;
	private ImageView imageview4;
	private FrameLayout linear4;
	private TextView textview2;
	private ImageView imageview2;
	private ProgressBar progressbar1;
	
	private PopupMenu Pop;
	/**
	 * Used only for the connectivity check; the same listener is reused when the user presses
	 * Retry.
	 */
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	
	/**
	 * Content length of the current download, or -1 when the server sends none; progress is
	 * published only while this is above zero.
	 */
	private double size = 0;
	/**
	 * Bytes written so far by the current download, reset to 0 before each copy loop.
	 */
	private double sumCount = 0;
	/**
	 * Outcome text of the last download: an empty string means success, and anything else is an
	 * error message.
	 */
	private String result = "";
	private String url = "";
	private String filename = "";
	private String path1 = "";
	
	/**
	 * One map per row, each holding its title under the key "recall"; the adapter holds this same
	 * list object.
	 */
	private ArrayList<HashMap<String, Object>> recall = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.recall);
		initialize(_savedInstanceState);
		// Both storage permissions are requested together with code 1000 if either one is missing;
		// otherwise setup continues at once.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Setup continues for code 1000 whether or not the permissions were granted, because
		// grantResults is never checked.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Binds the layout views and builds the network object and its listener; it must run before
	 * initializeLogic, which uses these fields.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (NeomorphFrameLayout) findViewById(R.id.linear2);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		linear4 = (FrameLayout) findViewById(R.id.linear4);
		textview2 = (TextView) findViewById(R.id.textview2);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		net = new RequestNetwork(this);
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Pop = new PopupMenu(getApplicationContext(), imageview4);
				Pop.getMenu().add("OPEN MOBILE LEGENDS");
				Pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						// The launch intent is null when that package has no launchable activity,
						// for example when it is not installed, so nothing is started in that
						// case.
						Intent mL = getPackageManager().getLaunchIntentForPackage("com.mobile.legends"); 
						if (mL != null) { startActivity(mL); };
						return true;
					}
				});
				Pop.show();
			}
		});
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				new iOSDarkBuilder(RecallActivity.this)
				.setTitle("NO INTERNET CONNECTION")
				.setSubtitle("PLEASE TURN ON YOUR WIFI OR MOBILE DATA")
				.setBoldPositiveLabel(true)
				.setPositiveListener("Retry", new iOSDarkClickListener() {
					@Override
					public void onClick(iOSDark _dialog) {
						// Sends the same GET request again with the same listener, so a repeat
						// failure brings the dialog back.
						net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
						_dialog.dismiss();
					}
				}).setFont(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"))
				.build().show();
			}
		};
	}
	
	/**
	 * Runs once, after the permission step, from either onCreate or onRequestPermissionsResult.
	 */
	private void initializeLogic() {
		recyclerview1.setLayoutManager(new VegaLayoutManager());
		recyclerview1.setHasFixedSize(true);
		// The adapter takes the recall list before _list fills it, and no notify call follows; the
		// rows come from the entries that are in the list when the RecyclerView lays itself out.
		recyclerview1.setAdapter(new Recyclerview1Adapter(recall));
		recyclerview1.smoothScrollToPosition(0);
		progressbar1.setProgressDrawable(getDrawable(R.drawable.progress));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
		// The check only reports failure; downloads do not wait for it and do not depend on its
		// answer.
		net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		_list();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * super is not called, so this activity stays on the back stack under the RoleActivity it
	 * starts.
	 */
	@Override
	public void onBackPressed() {
		Intent next = new Intent(this, RoleActivity.class);
		startActivity(next);
		Animatoo.animateFade(this);
	}
	/**
	 * Row order is significant: the index of each entry is the position that _recyleview1 matches,
	 * so "Recall Backup" is 0 and "V.E.N.O.M" is 8. Adding, removing or reordering entries here
	 * needs the matching branch there to change as well.
	 */
	public void _list() {
		HashMap<String, Object> backup = new HashMap<>();
		backup.put("recall", "Recall Backup");
		recall.add(backup);
		HashMap<String, Object> fireCrown = new HashMap<>();
		fireCrown.put("recall", "Fire Crown");
		recall.add(fireCrown);
		HashMap<String, Object> anvilCrawlers = new HashMap<>();
		anvilCrawlers.put("recall", "Seal of Anvil Crawlers");
		recall.add(anvilCrawlers);
		HashMap<String, Object> summerGala = new HashMap<>();
		summerGala.put("recall", "Summer Gala");
		recall.add(summerGala);
		HashMap<String, Object> orientalFighters = new HashMap<>();
		orientalFighters.put("recall", "The Oriental Fighters");
		recall.add(orientalFighters);
		HashMap<String, Object> dragonMark = new HashMap<>();
		dragonMark.put("recall", "Dragon Mark");
		recall.add(dragonMark);
		HashMap<String, Object> lightbornSoul = new HashMap<>();
		lightbornSoul.put("recall", "Lightborn Soul");
		recall.add(lightbornSoul);
		HashMap<String, Object> swordMaster = new HashMap<>();
		swordMaster.put("recall", "Sword Master");
		recall.add(swordMaster);
		HashMap<String, Object> venom = new HashMap<>();
		venom.put("recall", "V.E.N.O.M");
		recall.add(venom);
	}
	
	
	/**
	 * Binds one row. Each of the positions 0 to 8 sets a tap handler on _tip and loads that
	 * entry's landscape image into _img; any other position leaves the row's old listener and
	 * image in place. A tap loads the entry's preview into imageview2 and starts a new
	 * DownloadTask for its archive. Recycled rows are rebound here, so the listener always matches
	 * the current position.
	 */
	public void _recyleview1(final View _tip, final ImageView _img, final double _position) {
		if (_position == 0) {
			_tip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/RECALL-PIC/raw/main/Backup%20Recall.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).
					transform(new RoundedCorners(2))
					.into(imageview2);
					url = "https://assets.example/RECALL-ZIP/raw/main/Recall%20Backup.zip";
					new DownloadTask().execute(url);
				}
			});
			Glide.with(getApplicationContext()).load("https://assets.example/RECALL-LANDSCAPE/raw/main/Backup.jpg").placeholder(R.drawable.load)
			.transform(new RoundedCorners(20))
			.into(_img);
		}
		if (_position == 1) {
			_tip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/RECALL-PIC/raw/main/Fire%20Crown.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).
					transform(new RoundedCorners(2))
					.into(imageview2);
					url = "https://assets.example/RECALL-ZIP/raw/main/Fire%20Crown.zip";
					new DownloadTask().execute(url);
				}
			});
			Glide.with(getApplicationContext()).load("https://assets.example/RECALL-LANDSCAPE/raw/main/Fire%20Crown.jpg").placeholder(R.drawable.load)
			.transform(new RoundedCorners(20))
			.into(_img);
		}
		if (_position == 2) {
			_tip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/RECALL-PIC/raw/main/Seal%20of%20Anvil%20Crawlers.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).
					transform(new RoundedCorners(2))
					.into(imageview2);
					url = "https://assets.example/RECALL-ZIP/raw/main/Seal%20of%20Anvil%20Crawlers.zip";
					new DownloadTask().execute(url);
				}
			});
			Glide.with(getApplicationContext()).load("https://assets.example/RECALL-LANDSCAPE/raw/main/Seal%20of%20Anvil%20Crawlers.jpg").placeholder(R.drawable.load)
			.transform(new RoundedCorners(20))
			.into(_img);
		}
		if (_position == 3) {
			_tip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/RECALL-PIC/raw/main/Summer%20Gala.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).
					transform(new RoundedCorners(2))
					.into(imageview2);
					url = "https://assets.example/RECALL-ZIP/raw/main/Summer%20Gala.zip";
					new DownloadTask().execute(url);
				}
			});
			Glide.with(getApplicationContext()).load("https://assets.example/RECALL-LANDSCAPE/raw/main/Summer%20Gala.jpg").placeholder(R.drawable.load)
			.transform(new RoundedCorners(20))
			.into(_img);
		}
		if (_position == 4) {
			_tip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/RECALL-PIC/raw/main/The%20Oriental%20Fighters.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).
					transform(new RoundedCorners(2))
					.into(imageview2);
					url = "https://assets.example/RECALL-ZIP/raw/main/The%20Oriental%20Fighters.zip";
					new DownloadTask().execute(url);
				}
			});
			Glide.with(getApplicationContext()).load("https://assets.example/RECALL-LANDSCAPE/raw/main/The%20Oriental%20Fighters.jpg").placeholder(R.drawable.load)
			.transform(new RoundedCorners(20))
			.into(_img);
		}
		if (_position == 5) {
			_tip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/RECALL-PIC/raw/main/Dragon%20Mark.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).
					transform(new RoundedCorners(2))
					.into(imageview2);
					url = "https://assets.example/RECALL-ZIP/raw/main/Dragon%20Mark.zip";
					new DownloadTask().execute(url);
				}
			});
			Glide.with(getApplicationContext()).load("https://assets.example/RECALL-LANDSCAPE/raw/main/Dragon%20Mark.jpg").placeholder(R.drawable.load)
			.transform(new RoundedCorners(20))
			.into(_img);
		}
		if (_position == 6) {
			_tip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// In these last branches the download starts before the preview is requested;
					// both calls are asynchronous, so the order does not change the result.
					url = "https://assets.example/RECALL-ZIP/raw/main/Lightborn%20Soul.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://assets.example/RECALL-PIC/raw/main/Lightborn%20Soul.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).
					transform(new RoundedCorners(2))
					.into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://assets.example/RECALL-LANDSCAPE/raw/main/Lightborn%20Soul.jpg").placeholder(R.drawable.load)
			.transform(new RoundedCorners(20))
			.into(_img);
		}
		if (_position == 7) {
			_tip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://assets.example/RECALL-ZIP/raw/main/Sword%20Master.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://assets.example/RECALL-PIC/raw/main/Sword%20Master.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).
					transform(new RoundedCorners(2))
					.into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://assets.example/RECALL-LANDSCAPE/raw/main/Sword%20Master.jpg").placeholder(R.drawable.load)
			.transform(new RoundedCorners(20))
			.into(_img);
		}
		if (_position == 8) {
			_tip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://assets.example/RECALL-ZIP/raw/main/Venom.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://assets.example/RECALL-PIC/raw/main/Venom.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).
					transform(new RoundedCorners(2))
					.into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://assets.example/RECALL-LANDSCAPE/raw/main/Venom.jpg").placeholder(R.drawable.load)
			.transform(new RoundedCorners(20))
			.into(_img);
		}
	}
	
	
	public void _extra() {
	}
	// Unpacks the archive into the folder; says false, with the error shown, when it can't be read.
	public boolean _UnZip(final String _path, final String _loc) {
		try (ZipInputStream zis = new ZipInputStream(new FileInputStream(_path))) {
			File f = new File(_loc);       
			ZipEntry ze = null;                    
			while ((ze = zis.getNextEntry()) != null) {                                     
				String filename = ze.getName();
				if (ze.isDirectory()) { 
					RecallActivity.mkdirs(f, filename);
					continue;                       
				}                       
				// Zip entry names can put a file inside a folder without a separate directory
				// entry for that folder, so the parent path is created here before writing.
				String dirname = dirpart(filename);
				if (dirname != null) { RecallActivity.mkdirs(f, dirname);
				}                       
				RecallActivity.extractFile(zis, f, filename);                   
			}
			return true;
		}
		catch (IOException e) { e.printStackTrace();
			showMessage(e.toString());
			return false;
		}
	}
	
	/**
	 * Copies only the current entry: a ZipInputStream read returns -1 at the end of that entry,
	 * not at the end of the archive. The target file is opened with a plain FileOutputStream, so
	 * an existing file at that name is overwritten.
	 */
	private static void extractFile(ZipInputStream zipIn,
		File outdir,
		String name)
	throws IOException {
		byte[] buf = new byte[4096];
		
		File outfile = new File(outdir, name);
		BufferedOutputStream out =
		new BufferedOutputStream(new FileOutputStream(outfile));
		try {
			for (;;) {
				int nread = zipIn.read(buf);
				if (nread == -1) {
					break;
				}
				out.write(buf, 0, nread);
			}
		} finally {
			// Closing in finally releases the file even when a read or write fails partway; the
			// exception still reaches _UnZip.
			out.close();
		}
	}
	
	/**
	 * Creates the folder and any missing parents, but only when the path does not exist yet.
	 */
	private static void mkdirs(File outdir,
		String path) {
		File d = new File(outdir, path);
		if(!d.exists())
			d.mkdirs();
	}
	
	/**
	 * Returns everything before the last separator, or null when there is none. For example,
	 * "fx/a/b.png" gives "fx/a" and "b.png" gives null, so _UnZip creates no folder for a
	 * top-level file.
	 */
	private static String dirpart(String name) {
		int s = name.lastIndexOf(File.separatorChar);
		return s == -1 ? null : name.substring(0, s);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both ends are inclusive. For min 1 and max 6, nextInt(6) gives 0 to 5, and adding 1 gives 1
	 * to 6.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts density-independent pixels to pixels using the screen density. For example, 16 at a
	 * density of 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	/**
	 * Calls to execute on AsyncTask run one after another on its serial executor. The tasks still
	 * share the activity's filename, size, sumCount and result fields.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		// Each download keeps its own file, so a later tap can't point this one at another.
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			textview1.setText("Please wait...");
		}
		@Override
		protected String doInBackground(String... urls) {
			InputStream input = null;
			OutputStream output = null;
			URLConnection connection = null;
			try {
				// The file name is taken from the last part of the URL path, so each archive keeps
				// its own name in the target folder.
				filename = URLUtil.guessFileName(urls[0], null, null);
				URL url = new URL(urls[0]);
				connection = url.openConnection();
				// Only HTTP connections are handled; anything else fails through the IOException
				// catch below.
				if (!(connection instanceof HttpURLConnection)) {throw new IOException("URL is not an Http URL");}
				HttpURLConnection httpConnection = (HttpURLConnection)connection;
				httpConnection.setAllowUserInteraction(false);
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				httpConnection.connect();
				int responseCode = httpConnection.getResponseCode();
				// Any status other than 200 returns before a file is created, so onPostExecute
				// finds no file and skips the unzip and the cleanup.
				if (responseCode == HttpURLConnection.HTTP_OK) {
					input = httpConnection.getInputStream();
					size = connection.getContentLength();
				}
				else {
					result = "There was an error";
					return result;
				}
				// The archive is saved directly inside the same folder it is later unpacked into.
				path = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/".concat(filename));
				FileUtil.writeFile(path, "");
				File outputFile = new File(path);
				output = new FileOutputStream(outputFile);
				try {
					sumCount = 0;
					byte[] data = new byte[1024];
					int count;
					while ((count = input.read(data)) != -1) {
						output.write(data, 0, count);
						sumCount += count;
						if (size > 0) {
							// Worked example: after 512 of 2048 bytes, 512 * 100 / 2048 gives 25,
							// so the progress bar shows 25.
							publishProgress((int)Math.round(sumCount * 100 / size));
						}
					}
					
				}
				finally {
					output.close();
					input.close();
					httpConnection.disconnect();
				}
				// An empty result marks success; onPostExecute unzips only when result is exactly
				// "".
				result = "";
			}
			catch (MalformedURLException e) {
				// getMessage can be null. A null result fails the "" check in onPostExecute, so
				// the archive is not unpacked.
				result = e.getMessage();
			}
			
			catch (IOException e) {
				result = e.getMessage();
			}
			catch (Exception e) {
				result = e.toString();
			}
			return result;
		}
		@Override
		protected void onProgressUpdate(Integer... progress) {
			// Only the newest value is used when several progress updates arrive together.
			textview1.setText(String.valueOf(progress[progress.length - 1]).concat("% Downloading"));
			progressbar1.setProgress(progress[progress.length - 1]);
		}
		@Override
		protected void onPostExecute(String result) {
			// On success this toast shows the empty result string.
			showMessage(result);
			path1 = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/");
			// The && short-circuits, so _UnZip runs only after a successful download.
			final boolean unzipped = "".equals(result) && _UnZip(path, path1);
			// Whenever the downloaded file exists, it is deleted, even if unpacking failed. The
			// label is also reset only here, so after an early failure it keeps its "Please
			// wait..." or percentage text.
			if (FileUtil.isFile(path)) {
				FileUtil.deleteFile(path);
				textview1.setText("Recall Animation");
				// The success image and toast appear only when both the download and the unpacking
				// succeeded.
				if (unzipped) {
					imageview2.setImageResource(R.drawable.cyberprog);
					TastyToast.makeText(RecallActivity.this, "Done", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
				}
			}
		}
	}
	
	/**
	 * The row count comes from _data, while onBindViewHolder reads titles from recall; both refer
	 * to the same list because initializeLogic passes recall in.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The row is inflated with no parent, so the root layout parameters from the XML are
			// not applied against the RecyclerView.
			View _v = _inflater.inflate(R.layout.hayss, null);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final NeomorphFrameLayout linear3 = (NeomorphFrameLayout) _view.findViewById(R.id.linear3);
			final LinearLayout linear11 = (LinearLayout) _view.findViewById(R.id.linear11);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear13 = (LinearLayout) _view.findViewById(R.id.linear13);
			final LinearLayout linear12 = (LinearLayout) _view.findViewById(R.id.linear12);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final NeomorphFrameLayout linear7 = (NeomorphFrameLayout) _view.findViewById(R.id.linear7);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			textview1.setText(recall.get(_position).get("recall").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			// linear7 becomes the tap target and imageview1 shows the thumbnail; the int position
			// is widened to the double that _recyleview1 compares.
			_recyleview1(linear7, imageview1, _position);
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
}
