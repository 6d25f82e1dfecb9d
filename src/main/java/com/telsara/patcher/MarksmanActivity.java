package com.telsara.patcher;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class MarksmanActivity extends AppCompatActivity {

	private double size = 0;
	private double sumCount = 0;
	private String result = "";
	private String url = "";
	private String filename = "";
	private String path1 = "";
	private double position = 0;
	private double viewIndex = 0;
	private double viewTop = 0;
	private double n = 0;
	private double m = 0;
	private boolean isSearch = false;
	
	private ArrayList<HashMap<String, Object>> list1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
	
	private LinearLayout linear1;
	private NeomorphFrameLayout linear2;
	private LinearLayout linear5;
	private RecyclerView recyclerview1;
	private LinearLayout linear3;
	private ImageView imageview1;
	private TextView textview1;
	private ImageView imageview4;
	private FrameLayout linear4;
	private TextView textview2;
	private ImageView imageview2;
	private ProgressBar progressbar1;
	
	private PopupMenu Pop;
	private RequestNetwork net;
	private SharedPreferences data;
	private RequestNetwork.RequestListener _net_request_listener;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.marksman);
		initialize(_savedInstanceState);
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		if (_requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear5 = findViewById(R.id.linear5);
		recyclerview1 = findViewById(R.id.recyclerview1);
		linear3 = findViewById(R.id.linear3);
		imageview1 = findViewById(R.id.imageview1);
		textview1 = findViewById(R.id.textview1);
		imageview4 = findViewById(R.id.imageview4);
		linear4 = findViewById(R.id.linear4);
		textview2 = findViewById(R.id.textview2);
		imageview2 = findViewById(R.id.imageview2);
		progressbar1 = findViewById(R.id.progressbar1);
		net = new RequestNetwork(this);
		data = getSharedPreferences("data", Activity.MODE_PRIVATE);
		
		recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView _recyclerView, int _scrollState) {
				super.onScrollStateChanged(_recyclerView, _scrollState);
			}
			
			@Override
			public void onScrolled(RecyclerView _recyclerView, int _dx, int _dy) {
				super.onScrolled(_recyclerView, _dx, _dy);
			}
		});
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Pop = new PopupMenu(getApplicationContext(), imageview4);
				Pop.getMenu().add("OPEN MOBILE LEGENDS");
				Pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.mobile.legends");
						if (LaunchIntent != null) {
							startActivity(LaunchIntent);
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
				new iOSDarkBuilder(MarksmanActivity.this)
					.setTitle("NO INTERNET CONNECTION")
					.setSubtitle("PLEASE TURN ON YOUR WIFI OR MOBILE DATA")
					.setBoldPositiveLabel(true)
					.setPositiveListener("Retry", new iOSDarkClickListener () {
						@Override
						public void onClick(final iOSDark iosdark) {
							net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
							iosdark.dismiss();
						}
					})
					.setFont(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"))
					.build().show();
			}
		};
	}
	
	private void initializeLogic() {
		progressbar1.setProgressDrawable(getDrawable(R.drawable.progress));
		_list();
		recyclerview1.setLayoutManager(new VegaLayoutManager());
		recyclerview1.setHasFixedSize(true);
		recyclerview1.setAdapter(new Recyclerview1Adapter(list1));
		recyclerview1.smoothScrollToPosition(0);
		Glide.with(getApplicationContext()).load("https://github.com/example-dev/Images/raw/main/marksman.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview1);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(MarksmanActivity.this, RoleActivity.class);
		startActivity(intent);
		Animatoo.animateFade(MarksmanActivity.this);
	}
	
	public void _list() {
		HashMap<String, Object> legend = new HashMap<>();
		legend.put("mm", "Granger Elite");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Granger Starlight");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Granger Lightborn");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Granger Epic");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Claude Starlight");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Claude Special");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Claude Lifeguard");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Claude Mecha Dragon");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Claude Blazing Trace");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Karrie Elite");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Karrie Starlight");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Karrie Special");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Karrie Gill Girl");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Karrie Epic");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Karrie Starlight");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Roger Dr.Beast");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Roger Starlight");
		list1.add(legend);
		legend = new HashMap<>();
		legend.put("mm", "Roger Phantom Pirates");
		list1.add(legend);
	}
	
	
	public void _image(final double _number, final ImageView _img) {
		if (_number == 0) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/granger%20elite.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 1) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Granger%20starlight.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 2) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/granger%20lightborn.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 3) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Granger%20Agent_Z_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 4) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Claude_Plunderous_Pirate_wall.png").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 5) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Claude%20special.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 6) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Claude%20Lifeguard_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 7) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Claude%20Mecha_Dragon_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 8) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Claude%20Blazing%20trace%20.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 9) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/karrie%20elite.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 10) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/karrie%20starlight%201.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 11) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/karrie%20special.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 12) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Karrie_Gill-Girl_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 13) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/karrie%20epic.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 14) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/karrie%20starlight%202.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 15) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Roger%20Dr._Beast_(rework)_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 16) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/Roger%20Starlight.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
		if (_number == 17) {
			Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC-LANDSCAPE/raw/main/RogerPhantom_Pirate_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_img);
		}
	}
	
	public void _recycle1(final double _number, final View _v) {
		if (_number == 0) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/granger%20elite.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/granger%20elite.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 1) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/granger%20starligt.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/granger%20starlight.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 2) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/granger%20lightbotn.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/granger%20lightborn.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 3) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/granger%20agentz.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/granger%20epic.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 4) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/cladue%20starlight.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/claude%20starlight.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 5) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/cladue%20special.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/claude%20special.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 6) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/claude%20lifeguard.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/claude%20lifeguatd.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 7) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/claude%20epic.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/claude%20epic%201.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 8) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/20201126_014516.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/claude%20blazing%20trace.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 9) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/karrie%20elite.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/karrie%20elite.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 10) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/karrie%20starlight.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/karrie%20starlight%201.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 11) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/karrie%20special.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/karrie%20special.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 12) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/karrie%20epic2.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/karrie%20epic%20gill%20girl.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 13) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/karrie%20epic1.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/karrie%20epic.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 14) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/karrie%20starlight%202.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/karrie%20starlight%20new%202.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 15) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/roger%20epic.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/roger%20dr%20beast.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 16) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/roger%20starlight.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/roger%20starlight.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_number == 17) {
			_v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://github.com/example-dev/MARKSMAN-PIC/raw/main/roger%20phantom%20epic.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					url = "https://github.com/example-dev/MARSKMAN-SKINS/raw/main/roger%20phantom%20pirates.zip";
					new DownloadTask().execute(url);
				}
			});
		}
	}
	
	public void _extra() {
	}
	
	
	// Unpacks the archive into the folder; says false, with the error shown, when it can't be read.
	public boolean _UnZip(final String _zipFile, final String _targetLocation) {
		
		try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(_zipFile))) {
			File directory = new File(_targetLocation);
			
			ZipEntry entry = null;
			
			while ((entry = zipIn.getNextEntry()) != null) {
				
				String name = entry.getName();
				
				if (!isWithin(directory, name)) {
					continue;
				}
				
				if (entry.isDirectory()) {
					mkdirs(directory, name);
					continue;
				}
				
				String dirpart = dirpart(name);
				if (dirpart != null) {
					mkdirs(directory, dirpart);
				}
				
				extractFile(zipIn, directory, name);
			}
			return true;
			
		} catch (IOException e) {
			e.printStackTrace();
			showMessage(e.toString());
			return false;
		}
	}
	
	private static boolean isWithin(File directory, String name) throws IOException {
		String base = directory.getCanonicalPath();
		String target = new File(directory, name).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.equals(base) || target.startsWith(prefix);
	}
	
	private static void extractFile(ZipInputStream zipIn, File directory, String name)
	throws IOException {
		final int BUFFER_SIZE = 4096;
		byte[] buffer = new byte[BUFFER_SIZE];
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(directory, name)));
		try {
			int count;
			while ((count = zipIn.read(buffer)) != -1) {
				bos.write(buffer, 0, count);
			}
		} finally {
			bos.close();
		}
	}
	
	private static void mkdirs(File directory, String path) {
		File d = new File(directory, path);
		if (!d.exists()) {
			d.mkdirs();
		}
	}
	
	private static String dirpart(String name) {
		
		int s = name.lastIndexOf(File.separatorChar);
		return s == -1 ? null : name.substring(0, s);
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _v = _inflater.inflate(R.layout.hayss, null);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _v = _holder.itemView;
			
			final NeomorphFrameLayout linear3 = (NeomorphFrameLayout) _v.findViewById(R.id.linear3);
			final LinearLayout linear11 = (LinearLayout) _v.findViewById(R.id.linear11);
			final LinearLayout linear1 = (LinearLayout) _v.findViewById(R.id.linear1);
			final LinearLayout linear13 = (LinearLayout) _v.findViewById(R.id.linear13);
			final LinearLayout linear12 = (LinearLayout) _v.findViewById(R.id.linear12);
			final ImageView imageview1 = (ImageView) _v.findViewById(R.id.imageview1);
			final TextView textview1 = (TextView) _v.findViewById(R.id.textview1);
			final NeomorphFrameLayout linear7 = (NeomorphFrameLayout) _v.findViewById(R.id.linear7);
			final TextView textview2 = (TextView) _v.findViewById(R.id.textview2);
			
			_image(_position, imageview1);
			_recycle1(_position, linear7);
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			textview1.setText(list1.get(_position).get("mm").toString());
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
	
	// Downloads a skin archive into the game's data folder, then unpacks it there.
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		
		// Each download keeps its own file, so a later tap can't point this one at another.
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			
			textview1.setText("Please wait...");
		}
		
		@Override
		protected String doInBackground(String... params) {
			try {
				filename = URLUtil.guessFileName(params[0], null, null);
				
				URL url = new URL(params[0]);
				URLConnection c = url.openConnection();
				
				if (!(c instanceof HttpURLConnection)) {
					throw new IOException("URL is not an Http URL");
				}
				
				HttpURLConnection connection = (HttpURLConnection) c;
				
				connection.setAllowUserInteraction(false);
				connection.setInstanceFollowRedirects(true);
				connection.setRequestMethod("GET");
				connection.connect();
				
				InputStream input;
				if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					input = connection.getInputStream();
					size = connection.getContentLength();
				}
				else {
					result = "There was an error";
					return result;
				}
				
				path = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/".concat(filename));
				FileUtil.writeFile(path, "");
				File file = new File(path);
				OutputStream output = new FileOutputStream(file);
				
				try {
					sumCount = 0;
					int read;
					byte[] data = new byte[1024];
					
					while ((read = input.read(data)) != -1) {
						
						output.write(data, 0, read);
						sumCount += read;
						if (size > 0) {
							publishProgress((int) Math.round((sumCount * 100) / size));
						}
					}
				} finally {
					output.close();
					input.close();
					connection.disconnect();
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
		protected void onProgressUpdate(Integer... progress) {
			
			textview1.setText(((progress[progress.length - 1] + "%").concat(" Downloading")));
			progressbar1.setProgress(progress[progress.length - 1]);
		}
		
		@Override
		protected void onPostExecute(String result) {
			
			showMessage(result);
			path1 = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/");
			final boolean unzipped = "".equals(result) && _UnZip(path, path1);
			if (FileUtil.isFile(path)) {
				FileUtil.deleteFile(path);
				textview1.setText("Marksman");
				if (unzipped) {
					imageview2.setImageResource(R.drawable.cyberprog);
					TastyToast.makeText(MarksmanActivity.this, "Done", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
				}
			}
		}
	}
	
}
