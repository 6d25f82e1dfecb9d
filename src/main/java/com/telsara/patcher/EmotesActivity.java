/*
 * Shows a scrolling list of nine emote packs and, when a row is tapped, downloads that pack's zip
 * over HTTP into a fixed folder under external storage, unpacks it there and deletes the archive.
 * onCreate binds the views, then runs initializeLogic either at once or after the storage
 * permission answer. initializeLogic attaches the adapter, fills the shared emote list through
 * _list and sends a connectivity probe whose failure opens a retry dialog. Each bound row gets a
 * click listener from _recyleview1 that stores a zip URL in the url field and starts a
 * DownloadTask. The task streams the file on a worker thread, shows percent progress in textview1
 * and progressbar1, and back on the main thread hands the file to _UnZip.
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

public class EmotesActivity extends AppCompatActivity {

	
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
	
	/**
	 * Rebuilt on every tap of imageview4, so it only ever holds the latest menu.
	 */
	private PopupMenu Pop;
	/**
	 * Content length in bytes from the last download's response; -1 when the server sends none,
	 * which turns progress reporting off.
	 */
	private double size = 0;
	/**
	 * Bytes written so far by the running download, reset to 0 at the start of each transfer.
	 */
	private double sumCount = 0;
	/**
	 * Status of the last download: blank on success, otherwise an error message; onPostExecute
	 * treats only the blank string as success.
	 */
	private String result = "";
	/**
	 * Zip URL of the most recently tapped row, written by the click listener just before a
	 * DownloadTask is started with it.
	 */
	private String url = "";
	/**
	 * File name guessed from the URL by the running download and appended to the target folder.
	 */
	private String filename = "";
	private String path1 = "";
	/**
	 * Backing list of rows, one map per emote with its display name under the key "emote"; the
	 * adapter holds this same instance.
	 */
	private ArrayList<HashMap<String, Object>> emote = new ArrayList<>();
	
	private RequestNetwork net;
	/**
	 * Kept in a field so the Retry button of the error dialog can send the probe again with the
	 * same listener.
	 */
	private RequestNetwork.RequestListener _net_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.emotes);
		initialize(_savedInstanceState);
		// Both checks must not be denied; if either is, the two permissions are requested together
		// with code 1000 and setup waits for onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
			initializeLogic();
		}
		else {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the request code used in onCreate resumes setup; any other code is ignored.
		switch (requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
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
				// A new menu is built on each tap, anchored to the icon, with one item that opens
				// the launcher intent of the package whose data folder downloads go to.
				Pop = new PopupMenu(getApplicationContext(), imageview4);

		Pop.getMenu().add("OPEN MOBILE LEGENDS");

		Pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				Intent launch = getPackageManager().getLaunchIntentForPackage("com.mobile.legends");
				// getLaunchIntentForPackage gives null when that package is absent or has no
				// launcher activity, so the tap then does nothing.
				if (launch != null){
					startActivity(launch);
				}
				// Returning true marks the menu click as handled.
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
				// Any failed probe opens this dialog; Retry repeats the same request with the same
				// listener, so the dialog can come back until a request succeeds.
				new iOSDarkBuilder(EmotesActivity.this)
				.setTitle("NO INTERNET CONNECTION")
				.setSubtitle("PLEASE TURN ON YOUR WIFI OR MOBILE DATA")
				.setBoldPositiveLabel(true)
				.setPositiveListener(
				"Retry",
				new iOSDarkClickListener() {
					@Override
					public void onClick(iOSDark _dialog) {
						net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
					_dialog.dismiss();
				}}).setFont(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf")).build().show();
			}
		};
	}
	
	private void initializeLogic() {
		
		
		recyclerview1.setLayoutManager(new VegaLayoutManager());
		recyclerview1.setHasFixedSize(true);
		// The adapter wraps emote while it is still empty; _list fills the same list a few lines
		// below within this call, before the first layout, so no notify call is made.
		recyclerview1.setAdapter(new Recyclerview1Adapter(emote));
		recyclerview1.smoothScrollToPosition(0);
		progressbar1.setProgressDrawable(getDrawable(R.drawable.progress));
		// Connectivity probe; its result only matters on failure, through _net_request_listener.
		net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
		// Dark status bar icons, so they stay visible on the white bar set next.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
		_list();
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Back opens RoleActivity with a fade in place of the default back behaviour; this
		// activity is not finished here.
		Intent intent = new Intent(EmotesActivity.this, RoleActivity.class);
		startActivity(intent);
		Animatoo.animateFade(EmotesActivity.this);
	}
	/**
	 * Appends the nine names in the order _recyleview1 expects, position 0 being the backup pack
	 * and 8 the last; each call appends, so a second call would add the rows again.
	 */
	public void _list() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("emote"," Emote Backup");
		emote.add(map);
		HashMap<String, Object> map2 = new HashMap<>();
		map2.put("emote","Aura Fire");
		emote.add(map2);
		HashMap<String, Object> map3 = new HashMap<>();
		map3.put("emote","Evos Legend");
		emote.add(map3);
		HashMap<String, Object> map4 = new HashMap<>();
		map4.put("emote","Bren Esport");
		emote.add(map4);
		HashMap<String, Object> map5 = new HashMap<>();
		map5.put("emote","RRQ Hoshi");
		emote.add(map5);
		HashMap<String, Object> map6 = new HashMap<>();
		map6.put("emote","Onic Esport");
		emote.add(map6);
		HashMap<String, Object> map7 = new HashMap<>();
		map7.put("emote","Here I Come");
		emote.add(map7);
		HashMap<String, Object> map8 = new HashMap<>();
		map8.put("emote","I Appreciate You");
		emote.add(map8);
		HashMap<String, Object> map9 = new HashMap<>();
		map9.put("emote","Long Legged");
		emote.add(map9);
	}
	
	
	// Binds the preview image and the download action of the emote at the given list position
	public void _recyleview1(final View _main, final ImageView _img, final double _pos) {
		// Only positions 0 to 8 are handled; each branch pairs a zip URL with a preview image, and
		// any other position leaves the row without a listener or image.
		if (_pos == 0) {
			_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://emotes.example/EMOTE-ZIP/raw/main/emote%20backup.zip";
					// An AsyncTask instance can be executed only once, so each tap creates a new
					// one; the same preview is then shown in the header's imageview2.
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/Genius!.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
			// The row image loads at bind time; the drawable thumbnail shows until the remote
			// picture arrives.
			Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/Genius!.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(3)).into(_img);
		}
		if (_pos == 1) {
			_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://emotes.example/EMOTE-ZIP/raw/main/aura%20fire.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/AURAFIRE.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/AURAFIRE.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(3)).into(_img);
		}
		if (_pos == 2) {
			_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://emotes.example/EMOTE-ZIP/raw/main/evos.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/EVOS_Legends.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/EVOS_Legends.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(3)).into(_img);
		}
		if (_pos == 3) {
			_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://emotes.example/EMOTE-ZIP/raw/main/bren%20esport.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/Bren_Esports.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/Bren_Esports.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(3)).into(_img);
		}
		if (_pos == 4) {
			_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://emotes.example/EMOTE-ZIP/raw/main/rrq.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/RRQ_Hoshi.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/RRQ_Hoshi.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(3)).into(_img);
		}
		if (_pos == 5) {
			_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://emotes.example/EMOTE-ZIP/raw/main/onic.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/ONIC_ESPORTS.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/ONIC_ESPORTS.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(3)).into(_img);
		}
		if (_pos == 6) {
			_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://emotes.example/EMOTE-ZIP/raw/main/Here%20I%20Come.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/Here_I_come!.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/Here_I_come!.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(_img);
		}
		if (_pos == 7) {
			_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://emotes.example/EMOTE-ZIP/raw/main/I%20Appreciate%20You.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/I_appreciate_you..png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/I_appreciate_you..png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(_img);
		}
		if (_pos == 8) {
			_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://emotes.example/EMOTE-ZIP/raw/main/Long%20Legged.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/Long-Legged.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
			Glide.with(getApplicationContext()).load("https://emotes.example/EMOTE-PIC/raw/main/Long-Legged.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(_img);
		}
	}
	
	
	public void _extra() {
	}
	
	// Unpacks the archive into the folder; says false, with the error shown, when it can't be read.
	public boolean _UnZip(final String _ZipFile, final String _Destfile) {
		// try-with-resources closes the zip stream on success and on failure; extractFile reads
		// each entry from it without closing it.
		try (ZipInputStream uncompressionObject = new ZipInputStream(new FileInputStream(_ZipFile))) {
			File unzipLocation = new File(_Destfile);
			// The canonical form resolves ".." and links, so the prefix check below compares real
			// paths.
			String basePath = unzipLocation.getCanonicalPath();
			ZipEntry entryObject = null;
			while ((entryObject = uncompressionObject.getNextEntry()) != null) {
				
				String entryName = entryObject.getName();
				// Entries that would be written outside the destination folder are skipped
				String entryPath = new File(unzipLocation, entryName).getCanonicalPath();
				// With basePath /s/d, the entry ../x resolves to /s/x and is skipped; a path
				// resolving to /s/dx is skipped too, since the check needs /s/d followed by a
				// separator rather than the bare prefix.
				if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
					continue;
				}
				// Directory entries only create folders; a file gets its parent folders first,
				// because an archive may list a file before its folder entry or without one.
				if (entryObject.isDirectory()) {
					mkdirs(unzipLocation, entryName);
				}
				else {
					// dirpart("a/b/c.png") gives "a/b", so both levels are created; a top-level
					// name gives null and the file goes straight into the destination.
					String directoryPart = dirpart(entryName);
					if (directoryPart != null) {
						mkdirs(unzipLocation, directoryPart);
					}
					extractFile(uncompressionObject, unzipLocation, entryName);
				}
			}
			
			// Reached once every entry has been read; skipped entries still count as success.
			return true;
		}
		catch (IOException e) {
			// An error stops the loop midway, so files extracted before it stay on disk.
			e.printStackTrace();
			showMessage(e.toString());
			return false;
		}
	}
	
	/**
	 * Copies the current entry's bytes, 4096 at a time, to a file with the entry's relative name
	 * under unzipLocation; the zip stream's read returns -1 at the end of this entry, not the
	 * archive. The output is closed in finally even if a write throws, while the zip stream stays
	 * open for the caller's next entry.
	 */
	private static void extractFile(ZipInputStream zipFile, File unzipLocation, String entryName) throws IOException {
		
		int i;
		byte[] buffer = new byte[4096];
		// FileOutputStream replaces an existing file of the same name.
		BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(new File(unzipLocation, entryName)));
		try {
			while ((i = zipFile.read(buffer)) != -1) {
				bufferedOutputStream.write(buffer, 0, i);
			}
		} finally {
			bufferedOutputStream.close();
		}
	}
	
	/**
	 * Creates the folder with any missing parents; the result of mkdirs is not checked, so a
	 * folder that can't be made shows up later as an IOException from extractFile.
	 */
	private static void mkdirs(File unzipLocation, String entryName) {
		File newFile = new File(unzipLocation, entryName);
		if (!newFile.exists()) {
			newFile.mkdirs();
		}
	}
	
	
	private static String dirpart(String fileName) {
		// Splits on File.separatorChar, which is '/' on Android, the same separator zip entry
		// names use.
		int dirIndex = fileName.lastIndexOf(File.separatorChar);
		return dirIndex == -1 ? null : fileName.substring(0, dirIndex);
	}
	
	
	
	
	/**
	 * Renders one row per map; the list passed in is the activity's emote list, so getItemCount
	 * and the emote lookups in onBindViewHolder read the same data.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _pos) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so layout parameters on the XML root are not applied.
			View _v = _inflater.inflate(R.layout.emote, null);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final NeomorphFrameLayout linear40 = (NeomorphFrameLayout) _view.findViewById(R.id.linear40);
			final LinearLayout linear41 = (LinearLayout) _view.findViewById(R.id.linear41);
			final LinearLayout linear42 = (LinearLayout) _view.findViewById(R.id.linear42);
			final LinearLayout linear43 = (LinearLayout) _view.findViewById(R.id.linear43);
			final LinearLayout linear44 = (LinearLayout) _view.findViewById(R.id.linear44);
			final ImageView imageview3 = (ImageView) _view.findViewById(R.id.imageview3);
			final TextView textview16 = (TextView) _view.findViewById(R.id.textview16);
			final NeomorphFrameLayout linear45 = (NeomorphFrameLayout) _view.findViewById(R.id.linear45);
			final TextView textview17 = (TextView) _view.findViewById(R.id.textview17);
			
			// Reads the outer emote list by position, which is the same instance as _data.
			textview16.setText(emote.get(_position).get("emote").toString());
			textview16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			textview17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			 // The row's click action and image come from _recyleview1, which picks them by
			 // position.
			 _recyleview1(linear45, imageview3, _position);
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
	/**
	 * Runs one download: onPreExecute and onPostExecute on the UI thread, doInBackground on a
	 * worker, with progress sent back through publishProgress. It writes the activity fields
	 * filename, size, sumCount and result, which all tasks share.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String>{
		
		// Each download keeps its own file, so a later tap can't point this one at another.
		private String path = "";
		
		@Override
		
		protected void onPreExecute() {
			textview1.setText("Please wait...");
			
		}
		
		@Override
		
		protected String doInBackground(String...arg0) {
			InputStream input = null;
			OutputStream output = null;
			HttpURLConnection connection = null;
			try {
				// guessFileName takes the name from the last URL path segment, for example
				// evos.zip from a URL ending in /evos.zip.
				filename = URLUtil.guessFileName(arg0[0], null, null);
				URL url = new URL(arg0[0]);
				URLConnection urlConnection = url.openConnection();
				// Only HTTP and HTTPS connections pass; anything else lands in the IOException
				// handler below, its message becoming the result.
				if (!(urlConnection instanceof HttpURLConnection)) {
					throw new IOException("URL is not an Http URL");
				}
				connection = (HttpURLConnection) urlConnection;
				connection.setAllowUserInteraction(false);
				connection.setInstanceFollowRedirects(true);
				connection.setRequestMethod("GET");
				connection.connect();
				// Any status other than 200 returns before path is set, so no file is written for
				// that download.
				if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					
					input = connection.getInputStream();
					// getContentLength gives -1 when the length is unknown; the copy loop then
					// skips progress updates.
					size = connection.getContentLength(); 
				}
				else {
					
					result = "There was an error";
					return result;
				}
				// Target is filename inside a fixed folder under external storage; the same folder
				// becomes the unpack destination in onPostExecute.
				path = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/".concat(filename));
				FileUtil.writeFile(path,"");
				final File file = new File(path);
				output = new FileOutputStream(file);
				try {
					int count;
					byte[] data = new byte[1024];
					sumCount = 0;
					while ((count = input.read(data)) != -1) {
						output.write(data, 0, count);
						sumCount += count;
						// Percent example: with size 4096, after two 1024-byte reads sumCount is
						// 2048, and 2048 * 100 / 4096 rounds to 50.
						if (size > 0)
						publishProgress((int)Math.round((sumCount*100)/size));
					}
				}
				finally
				{
					// Streams and the connection are closed whether the copy finished or threw.
					output.close();
					input.close();
					connection.disconnect();
				}
				// A blank result is the success signal onPostExecute checks.
				result = "";
			}
			catch (MalformedURLException e) {
				result = e.getMessage();
			}
			catch (IOException e) {
				result = e.getMessage();
			}
			catch (Exception e) {
				result = e.toString();
			}
			
			return result ;
		}
		
		@Override
		
		protected void onProgressUpdate(Integer...values) {
			// Only the newest value is used when several updates arrive together.
			textview1.setText(String.valueOf(values[values.length-1]).concat("% Downloading")) ;
			progressbar1.setProgress(values[values.length-1]);
		}
		
		@Override
		
		protected void onPostExecute(String string) {
			// Shown as a toast whatever the outcome, including the blank string on success.
			showMessage(string);
			path1 = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/");
			// && short-circuits, so _UnZip runs only after a download that finished without error.
			final boolean unzipped = "".equals(string) && _UnZip(path, path1);
			// The archive is deleted whether or not it unpacked; the status text resets only when
			// a file was found at path.
			if (FileUtil.isFile(path)) {
				FileUtil.deleteFile(path);
				if (unzipped) {
					// The done image and toast appear only when unpacking returned true.
					imageview2.setImageResource(R.drawable.cyberprog);
					TastyToast.makeText(EmotesActivity.this, "Done", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
				}
				textview1.setText("Battle Emote");
			}
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Inclusive at both ends: min 1 and max 3 give nextInt(3) + 1, so 1, 2 or 3.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		// Only keys whose value is true are kept; positions come back as doubles in ascending key
		// order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// At density 2.0, 10 dp becomes 20 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	

	
}
