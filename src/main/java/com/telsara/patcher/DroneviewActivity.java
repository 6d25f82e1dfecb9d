package com.telsara.patcher;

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

public class DroneviewActivity extends AppCompatActivity {
	
	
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
	
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	private PopupMenu Pop;
	
	private String url = "";
	private double size = 0;
	private double sumCount = 0;
	private String result = "";
	private String filename = "";
	private String path1 = "";
	
	private ArrayList<HashMap<String, Object>> d = new ArrayList<>();
	

	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.droneview);
		initialize(_savedInstanceState);
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)	{
			ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		
		switch (_requestCode) {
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
				Pop = new PopupMenu(getApplicationContext(), imageview4);
				Pop.getMenu().add("OPEN MOBILE LEGENDS");
				Pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
					@Override
					public boolean onMenuItemClick(MenuItem item){
						Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.mobile.legends");
						if (LaunchIntent != null) {
							startActivity( LaunchIntent );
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
				new iOSDarkBuilder(DroneviewActivity.this)
				.setTitle("NO INTERNET CONNECTION")
				.setSubtitle("PLEASE TURN ON YOUR WIFI OR MOBILE DATA")
				.setBoldPositiveLabel(true)
				.setPositiveListener("Retry", new iOSDarkClickListener() {
					@Override
					public void onClick(iOSDark dialog) {
						net.startRequestNetwork("GET","https://www.google.com","A",_net_request_listener);
						dialog.dismiss();
					}
				}).setFont(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf")).build().show();
			}
		};
	}
	
	private void initializeLogic() {
		recyclerview1.setLayoutManager(new VegaLayoutManager());
		recyclerview1.setHasFixedSize(true);
		recyclerview1.setAdapter(new Recyclerview1Adapter(d));
		recyclerview1.smoothScrollToPosition(0);
		progressbar1.setProgressDrawable(getDrawable(R.drawable.progress));
		net.startRequestNetwork("GET","https://www.google.com","A",_net_request_listener);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		_list();
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  		getWindow().setStatusBarColor(Color.WHITE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(DroneviewActivity.this, RoleActivity.class);
				startActivity(intent);
		Animatoo.animateFade(DroneviewActivity.this);
	}
	public void _list() {
		HashMap<String, Object> item1 = new HashMap<>();
		item1.put("d", "Drone View 2X");
		d.add(item1);
		
		
		HashMap<String, Object> item2 = new HashMap<>();
		item2.put("d", "Drone View 3X");
		d.add(item2);
		
		
		HashMap<String, Object> item3 = new HashMap<>();
		item3.put("d", "Drone View 4X");
		d.add(item3);
		
		
		HashMap<String, Object> item4 = new HashMap<>();
		item4.put("d", "Drone View 5X");
		d.add(item4);
		
		
		HashMap<String, Object> item5 = new HashMap<>();
		item5.put("d", "Drone View Backup");
		d.add(item5);
		
	}
	
	
	public void _recyle(final View _view, final double _index, final ImageView _image) {
		if (_index == 0) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://dropmb.com/files/98ef9c63e492dde23b288d4312c889ca.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://pics.example/drone-pic/Drone2.png").thumbnail(Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.andreii))).transform(new RoundedCorners(2)).into(imageview2);
					
				}
			});
			Glide.with(getApplicationContext()).load("https://previews.example/drone/drone2.jpeg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_image);
			
		}
		if (_index == 1) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://dropmb.com/files/a0f100923698d98e40d3cbd555fc130c.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://pics.example/drone-pic/Drone3.png").thumbnail(Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.andreii))).transform(new RoundedCorners(2)).into(imageview2);
					
				}
			});
			Glide.with(getApplicationContext()).load("https://previews.example/drone/drone3.jpeg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_image);
			
		}
		if (_index == 2) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://dropmb.com/files/d0a421dc40e810a8ef6569d5a98b4745.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://pics.example/drone-pic/Drone4.png").thumbnail(Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.andreii))).transform(new RoundedCorners(2)).into(imageview2);
					
				}
			});
			Glide.with(getApplicationContext()).load("https://previews.example/drone/drone4.jpeg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_image);
			
		}
		if (_index == 3) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://dropmb.com/files/bb6035cf60dba642fa26da6253759464.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://pics.example/drone-pic/Drone5.png").thumbnail(Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.andreii))).transform(new RoundedCorners(2)).into(imageview2);
					
				}
			});
			Glide.with(getApplicationContext()).load("https://previews.example/drone/drone5.jpeg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_image);
			
		}
		if (_index == 4) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					url = "https://dropmb.com/files/887bf29810fa259730403e10c53be141.zip";
					new DownloadTask().execute(url);
					Glide.with(getApplicationContext()).load("https://pics.example/drone-pic/DroneBa.png").thumbnail(Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.andreii))).transform(new RoundedCorners(2)).into(imageview2);
					
				}
			});
			Glide.with(getApplicationContext()).load("https://pics.example/drone-pic/Screenshot_20201209_145049_22e4250240c136c826b8a3b1264b092d.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_image);
			
		}
	}
	
	
	public void _extra() {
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
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		
		// Each download keeps its own file, so a later tap can't point this one at another.
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			textview1.setText("Please wait...");
		}
		
		@Override
		protected String doInBackground(String... _params) {
			try {
				filename = URLUtil.guessFileName(_params[0] , null , null);
				URL url = new URL(_params[0]);
				URLConnection con = url.openConnection();
				if (!(con instanceof HttpURLConnection)) {
					throw new IOException("URL is not an Http URL");
				}
				HttpURLConnection httpConnection = (HttpURLConnection) con;
				httpConnection.setAllowUserInteraction(false);
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				httpConnection.connect();
				int response = httpConnection.getResponseCode();
				InputStream is = null;
				if (response == HttpURLConnection.HTTP_OK) {
					is = httpConnection.getInputStream();
					size = httpConnection.getContentLength();
				} else {
					result = "There was an error";
					return result;
				}
				path = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/assets/".concat(filename));
				FileUtil.writeFile(path, "");
				File file = new File(path);
				OutputStream output = new FileOutputStream(file);
				try {
					sumCount = 0;
					byte[] buffer = new byte[1024]; 
					int read;
					while ((read = is.read(buffer)) != -1) {
						output.write(buffer, 0, read);
						sumCount += read;
						if (size > 0) {
							publishProgress((int) Math.round((sumCount * 100 / size)));
						}
					}
				} finally {
					output.close();
					is.close();
					httpConnection.disconnect();
				}
				result = "";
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
		protected void onProgressUpdate(Integer... _progress) {
			textview1.setText(_progress[_progress.length - 1] + "% Downloading");
			progressbar1.setProgress(_progress[_progress.length - 1]);
		}
		
		@Override
		protected void onPostExecute(String result) {
			showMessage(result);
			path1 = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/assets/");
			final boolean unzipped = "".equals(result) && _UnZip(path, path1);
			if (FileUtil.isFile(path)) {
				FileUtil.deleteFile(path);
				if (unzipped) {
					imageview2.setImageResource(R.drawable.cyberprog);
					TastyToast.makeText(DroneviewActivity.this, "Done", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
				}
				textview1.setText("Drone View");
			}
		}
	}
	
	
	// Unpacks the archive into the folder; says false, with the error shown, when it can't be read.
	public boolean _UnZip (final String _zip, final String _directory) {
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(_zip))) {
			File d = new File(_directory);    
			String targetDir = d.getCanonicalPath() + File.separator;
			ZipEntry ze = null;  
			while ((ze = zip.getNextEntry()) != null) {    
				String entryName = ze.getName();
				// Skip entries that would be written outside the target directory
				if (!new File(d, entryName).getCanonicalPath().startsWith(targetDir)) {
					continue;
				}
				if (ze.isDirectory()) {
					mkdirs(d,entryName);      
					continue;  
				}
				String dirname = dirpart(entryName); 
				if (dirname != null) {      
					mkdirs(d,dirname);    
				}
				extractFile( zip, d, entryName);  
			}
			return true;
			} catch (IOException e) {    
			e.printStackTrace();  
			showMessage(e.toString());
			return false;
		}
	}
	
	private static void extractFile (ZipInputStream in, File outdir, String name) throws IOException  {
		byte[] buffer = new byte[4096];  
		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(new File(outdir, name)));  
		try {
			int count = -1;   
			while ((count = in.read(buffer)) != -1) {   
				out.write(buffer, 0, count);  
			}  
		} finally {
			out.close();
		}
	}
	
	private static void mkdirs (File outdir, String path) {
		File d = new File(outdir, path);  
		if(!d.exists()) {      
			d.mkdirs();   
		}
	}
	
	private static String dirpart (String name) {
		int s = name.lastIndexOf(File.separatorChar);  
		return s == -1 ? null : name.substring(0, s); 
	}
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			View _view = ((LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.hayss, null);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			NeomorphFrameLayout linear3 = (NeomorphFrameLayout) _view.findViewById(R.id.linear3);
			LinearLayout linear11 = (LinearLayout) _view.findViewById(R.id.linear11);
			LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			LinearLayout linear13 = (LinearLayout) _view.findViewById(R.id.linear13);
			LinearLayout linear12 = (LinearLayout) _view.findViewById(R.id.linear12);
			ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			NeomorphFrameLayout linear7 = (NeomorphFrameLayout) _view.findViewById(R.id.linear7);
			TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			textview1.setText(d.get(_position).get("d").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			_recyle(linear7, _position, imageview1);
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
