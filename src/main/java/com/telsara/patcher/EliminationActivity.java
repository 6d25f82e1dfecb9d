/*
 * Lists five elimination effects; tapping a row's button downloads that effect's zip into another
 * app's external files folder, unpacks it there and deletes the zip. onCreate checks for storage
 * read and write permission, and runs initializeLogic directly only when both are already held;
 * otherwise the permission callback runs it. initializeLogic fills b through _list, hands it to
 * Recyclerview1Adapter, and sends a connectivity probe whose failure opens a retry dialog. Each
 * bound row gets its preview from _image1 and its click handler from _recyleview1, which starts a
 * DownloadTask that shows percent progress and, on success, calls _UnZip. The fields url,
 * filename, size, sumCount, result and path1 are shared by every task this activity starts.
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

public class EliminationActivity extends AppCompatActivity {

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
	 * Content length of the latest OK response, in bytes; it is -1 when the server sends no
	 * length, and then no percent updates are published.
	 */
	private double size = 0;
	/**
	 * Bytes written so far by the running download; doInBackground resets it to 0 before its copy
	 * loop.
	 */
	private double sumCount = 0;
	/**
	 * Empty after a finished download, otherwise an error text; onPostExecute treats the empty
	 * string as success.
	 */
	private String result = "";
	private String url = "";
	private String filename = "";
	/**
	 * Folder that onPostExecute unpacks into, set just before _UnZip runs.
	 */
	private String path1 = "";
	
	/**
	 * Rows of the list, each a map whose single key "b" holds the title; a row's index is the
	 * position tested by _image1 and _recyleview1.
	 */
	private ArrayList<HashMap<String, Object>> b = new ArrayList<>();
	private PopupMenu Pop;
	private RequestNetwork net;
	/**
	 * Used both by the first probe and by every Retry, so one failure handler serves all attempts.
	 */
	private RequestNetwork.RequestListener _net_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.elimination);
		initialize(_savedInstanceState);
		// Both permissions must be held; if either is missing, both are requested under code 1000
		// and setup waits for the callback.
		if (ContextCompat.checkSelfPermission(EliminationActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(EliminationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(EliminationActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// Setup runs for code 1000 without reading grantResults, so it runs after a denial as
			// well as after a grant.
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear5 = findViewById(R.id.linear5);
		recyclerview1 = findViewById(R.id.recyclerview1);
		linear3 = findViewById(R.id.linear3);
		textview1 = findViewById(R.id.textview1);
		imageview4 = findViewById(R.id.imageview4);
		linear4 = findViewById(R.id.linear4);
		textview2 = findViewById(R.id.textview2);
		imageview2 = findViewById(R.id.imageview2);
		progressbar1 = findViewById(R.id.progressbar1);
		net = new RequestNetwork(this);
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A new popup with one item is built on each tap of imageview4.
				Pop = new PopupMenu(getApplicationContext(), imageview4);
				Pop.getMenu().add("OPEN MOBILE LEGENDS");
				Pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						// Null when the target package has no launcher intent, and then the tap
						// does nothing but is still reported as handled.
						Intent intent = getPackageManager().getLaunchIntentForPackage("com.mobile.legends");
						if (intent != null) {
							startActivity(intent);
						}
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
				// Any failed request opens this dialog; Retry sends the same GET with the same
				// listener, so a further failure opens another dialog.
				new iOSDarkBuilder(EliminationActivity.this)
				.setTitle("NO INTERNET CONNECTION")
				.setSubtitle("PLEASE TURN ON YOUR WIFI OR MOBILE DATA")
				.setBoldPositiveLabel(true)
				.setPositiveListener("Retry", new iOSDarkClickListener() {
					@Override
					public void onClick(iOSDark dialog) {
						net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
						dialog.dismiss();
					}
				})
				.setFont(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"))
				.build()
				.show();
			}
		};
	}
	
	private void initializeLogic() {
		recyclerview1.setLayoutManager(new VegaLayoutManager());
		recyclerview1.setHasFixedSize(true);
		// The adapter holds the same list object b, so the rows that _list appends at the end of
		// this method are the ones it shows.
		recyclerview1.setAdapter(new Recyclerview1Adapter(b));
		recyclerview1.smoothScrollToPosition(0);
		progressbar1.setProgressDrawable(getDrawable(R.drawable.progress));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
		// Connectivity probe: the response is ignored and only an error triggers the retry dialog.
		net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		_list();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Opens RoleActivity with a fade.
		Intent intent = new Intent(getApplicationContext(), RoleActivity.class);
		startActivity(intent);
		Animatoo.animateFade(EliminationActivity.this);
	}
	/**
	 * Appends five rows in a fixed order; positions 0 to 4 here must match the branches in _image1
	 * and _recyleview1. Each call appends again, so calling it twice would list every title twice.
	 */
	public void _list() {
		HashMap<String, Object> ok = new HashMap<>();
		ok.put("b", "Classic Elimination");
		b.add(ok);
		HashMap<String, Object> oka = new HashMap<>();
		oka.put("b", "K.O Elimination");
		b.add(oka);
		HashMap<String, Object> okko = new HashMap<>();
		okko.put("b", "Calaminity's End");
		b.add(okko);
		HashMap<String, Object> okok = new HashMap<>();
		okok.put("b", "M1 Championship");
		b.add(okok);
		HashMap<String, Object> okkk = new HashMap<>();
		okkk.put("b", "Super Kill");
		b.add(okkk);
	}
	
	
	/**
	 * Chooses the preview by position: 0 to 4 each load one landscape image with the load drawable
	 * as placeholder and corners rounded by 20 px, and any other position leaves the view
	 * unchanged. The int adapter position widens exactly to double, so the equality tests are
	 * exact.
	 */
	public void _image1(final double _position, final ImageView _imageview) {
		if (_position == 0) {
			Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-LANDSCAPE/raw/main/Classic%20Elimination.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
		};
		if (_position == 1) {
			Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-LANDSCAPE/raw/main/K.O_Elimination_Effect.png").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
		};
		if (_position == 2) {
			Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-LANDSCAPE/raw/main/Calamity's_End_Elimination_Effect.png").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
		};
		if (_position == 3) {
			Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-LANDSCAPE/raw/main/M1_Championship_Elimination_Effect.png").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
		};
		if (_position == 4) {
			Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-LANDSCAPE/raw/main/Super_Kill_Elimination_Effect.png").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
		};
	}
	
	
	/**
	 * Gives the row view a click handler for its position. The handler stores the zip address in
	 * the shared url, starts a new DownloadTask on it, and loads that effect's picture into
	 * imageview2, with the andreii drawable as thumbnail while it loads.
	 */
	public void _recyleview1(final double _position, final View _v) {
		if (_position == 0) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://assets.example/ELIMINATION-ZIP/raw/main/Clasicc%20elimination.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-PIC/raw/main/Classic%20elimination.png").thumbnail(Glide.with(getApplicationContext())
						.load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
		};
		if (_position == 1) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://assets.example/ELIMINATION-ZIP/raw/main/K.O.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-PIC/raw/main/K.O_Elimination_Effect.png").thumbnail(Glide.with(getApplicationContext())
						.load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
		};
		if (_position == 2) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://assets.example/ELIMINATION-ZIP/raw/main/Calamity's%20End.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-PIC/raw/main/Calamity's_End_Elimination_Effect.png").thumbnail(Glide.with(getApplicationContext())
						.load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
		};
		if (_position == 3) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://assets.example/ELIMINATION-ZIP/raw/main/M1%20Championship.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-PIC/raw/main/M1%20Championship.png").thumbnail(Glide.with(getApplicationContext())
						.load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
		};
		if (_position == 4) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://assets.example/ELIMINATION-ZIP/raw/main/Super%20Kill.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://assets.example/ELIMINATION-PIC/raw/main/Super_Kill_Elimination_Effect.png").thumbnail(Glide.with(getApplicationContext())
						.load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
				}
			});
		};
	}
	
	
	public void _extra() {
	}
	/**
	 * AsyncTask runs onPreExecute, onProgressUpdate and onPostExecute on the UI thread and
	 * doInBackground on a worker thread. The text and progress views touched here are the
	 * activity's own views, not the row views.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		// Each download keeps its own file, so a later tap can't point this one at another.
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			textview1.setText("Please wait...");
		}
		
		@Override
		protected String doInBackground(String... arg) {
			try {
				// The saved file's name comes from the URL alone, with no content type or
				// disposition header.
				filename = URLUtil.guessFileName(arg[0],null,null);
				URL url = new URL(arg[0]);
				URLConnection connection = url.openConnection();
				// Any connection that isn't HTTP throws, and the catch below turns that into the
				// result text.
				if (connection instanceof HttpURLConnection) 
				{
					HttpURLConnection httpConnection = (HttpURLConnection) connection;
					httpConnection.setAllowUserInteraction(false);
					httpConnection.setInstanceFollowRedirects(true);
					httpConnection.setRequestMethod("GET");
					httpConnection.connect();
					InputStream input = null;
					// Any status other than 200 ends the task with "There was an error" before a
					// file is created.
					if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) 
					{
						input = httpConnection.getInputStream();
						size = httpConnection.getContentLength();
					}
					
					else
					{
						result = "There was an error";
						return result;
					}
					// The zip is saved directly into the same folder that onPostExecute later
					// unpacks into.
					path = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/".concat(filename));
					FileUtil.writeFile(path,"");
					File file = new File(path);
					OutputStream output = new FileOutputStream(file);
					try 
					{
						
						sumCount = 0.0;
						byte[] buffer = new byte[1024];
						int bytesRead = 0;
						// Worked case: with size 2048, after 512 bytes the progress is
						// round(512*100/2048) = 25; when size is -1 or 0, no progress is
						// published.
						while ((bytesRead = input.read(buffer)) != -1) {
							output.write(buffer, 0, bytesRead);
							sumCount += bytesRead;
							if (size > 0)
							{
								publishProgress((int) Math.round(sumCount * 100 / size));
							}
						}
					}
					finally 
					{
						// The finally block closes both streams and disconnects even if a read or
						// write throws; that exception then reaches the catches below.
						output.close();
						input.close();
						httpConnection.disconnect();
					}
					
					// An empty result marks success for onPostExecute.
					result = "";
				}
				else {
					throw new IOException("URL is not an Http URL");
				}
			} catch (MalformedURLException e) {
				result = e.getMessage();
			} catch (IOException e) {
				result = e.getMessage();
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}
		
		@Override
		protected void onProgressUpdate(Integer... progress) {
			// Progress values can arrive batched; only the last, most recent one is shown.
			textview1.setText(progress[progress.length - 1].toString() + "% Downloading");
			progressbar1.setProgress(progress[progress.length - 1]);
		}
		
		@Override
		protected void onPostExecute(String result) {
			// The toast shows the error text, and is empty after a success.
			showMessage(result);
			path1 = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/");
			// && short-circuits, so _UnZip runs only when the download succeeded; path is this
			// task's own file.
			final boolean unzipped = "".equals(result) && _UnZip(path, path1);
			// The zip is deleted whether or not unpacking worked; the finished icon and toast
			// appear only when it did, and the label resets only when the file existed.
			if (FileUtil.isFile(path)) {
				FileUtil.deleteFile(path);
				if (unzipped) {
					imageview2.setImageResource(R.drawable.cyberprog);
					TastyToast.makeText(EliminationActivity.this,"Done", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
				}
				textview1.setText("Elimination Effect");
			}
		}
	}
	
	// Unpacks the archive into the folder; says false, with the error shown, when it can't be read.
	public boolean _UnZip(final String _zipFile, final String _targetLocation) {
		File destination;
		try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(_zipFile))) {
			destination = new File(_targetLocation);
			// The trailing separator makes the prefix test below match only paths inside the
			// folder, not a sibling folder whose name begins the same way.
			String targetRoot = destination.getCanonicalPath() + File.separator;
			// Each getNextEntry call positions the stream at that entry's data, so extractFile
			// reads only the current entry.
			for (ZipEntry entry; (entry = zipInputStream.getNextEntry()) != null;) {
				String name = entry.getName();
				// skip entries whose path would resolve outside the target folder
				if (!new File(destination, name).getCanonicalPath().startsWith(targetRoot)) {
					continue;
				}
				// Directory entries only create folders and write no file.
				if (entry.isDirectory()) {
					mkdirs(destination, name);
					continue;
				}
				// Parent folders are made first, because a file entry may come before its folder
				// entry or have none at all.
				String dirpart = dirpart(name);
				if (dirpart != null) mkdirs(destination, dirpart);
				extractFile(zipInputStream, destination, name);
			}
			// The try-with-resources closes the zip stream on both the true and the false return.
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			showMessage(e.toString());
			return false;
		}
	}
	
	/**
	 * Copies the current entry's bytes in 4 KB chunks until read returns -1 at that entry's end,
	 * overwriting any file of the same name.
	 */
	private static void extractFile(ZipInputStream in, File outdir, String name)
	throws IOException {
		byte[] buffer = new byte[4096];
		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(new File(outdir, name)));
		try {
			int count = -1;
			while ((count = in.read(buffer)) != -1)
			out.write(buffer, 0, count);
		} finally {
			out.close();
		}
	}
	
	private static void mkdirs(File outdir, String path) {
		File d = new File(outdir, path);
		// mkdirs also creates any missing parents; its boolean result is ignored.
		if (!d.exists()) d.mkdirs();
	}
	
	/**
	 * Returns the text before the last separator, or null when there is none; for example
	 * "fx/a/b.png" gives "fx/a", and "b.png" gives null, so no folder is made.
	 */
	private static String dirpart(String name) {
		int s = name.lastIndexOf(File.separatorChar);
		return s == -1 ? null : name.substring(0, s);
	}
	
	
	/**
	 * Binds each entry of b to the hayss layout; titles, images and click handlers are all chosen
	 * by row position.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so the row's layout parameters come from the
			// RecyclerView's layout manager.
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
			
			// Reads the title from b, the same list object the adapter holds as _data.
			textview1.setText(b.get(_position).get("b").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			_image1(_position, imageview1);
			// The download handler goes on linear7 inside the row, not on the whole row.
			_recyleview1(_position, linear7);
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
	
	@Deprecated
	public float getDip(int _input){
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
