/*
 * Builds a scrolling list of seventeen labelled cards. Each card loads a remote landscape image
 * and, when its button is tapped, shows a preview and starts a DownloadTask for a zip archive.
 * DownloadTask streams the archive into a folder under another app's external data directory and
 * reports percent progress to textview1 and progressbar1. onPostExecute then unpacks the archive
 * with _UnZip into that same folder and deletes it. Setup waits for the storage permission check:
 * onCreate binds views, and initializeLogic, run directly or from the permission callback, fills
 * the list, attaches the adapter and fires a GET probe whose failure opens a retry dialog.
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

import androidx.annotation.NonNull;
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

public class MageActivity extends AppCompatActivity {
	
	
	/**
	 * Content length of the current HTTP response, used as the divisor for percent progress; -1
	 * (length unknown) is filtered out by the size > 0 check in the copy loop.
	 */
	private double size = 0;
	/**
	 * Bytes written so far in the current download; reset to zero just before each copy loop so
	 * percentages start over for every archive.
	 */
	private double sumCount = 0;
	/**
	 * Outcome text returned by doInBackground: empty string on success, otherwise an error
	 * message; onPostExecute treats only the empty string as success.
	 */
	private String result = "";
	/**
	 * Archive address picked by the last card tap and handed to DownloadTask.execute.
	 */
	private String url = "";
	/**
	 * Name derived from the URL's last path segment and appended to the download folder to form
	 * the archive path.
	 */
	private String filename = "";
	/**
	 * Unpack destination, assigned in onPostExecute to the same folder the archive was saved in.
	 */
	private String path1 = "";
	
	/**
	 * Backing list for the adapter; each map holds one "mage" key with a card label. Its index
	 * order must match the position branches in _image1 and _recyleview1, or labels, images and
	 * downloads drift apart.
	 */
	private ArrayList<HashMap<String, Object>> mage = new ArrayList<>();
	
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
	
	/**
	 * Used only for the connectivity probe; the responses carry no data the screen uses.
	 */
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	private PopupMenu Pop;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mage);
		initialize(_savedInstanceState);
		// Both storage permissions must be not denied for the list to be built at once; otherwise
		// a request with code 1000 is made and the build waits for onRequestPermissionsResult.
		if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)) {
			initializeLogic();
		}
		else {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Binds the views of R.layout.mage, creates the RequestNetwork and wires the menu and probe
	 * listeners; it sends no request itself.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (NeomorphFrameLayout) findViewById(R.id.linear2);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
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
				// A new one-entry menu is built on every click, so no menu state carries over
				// between taps.
				Pop = new PopupMenu(getApplicationContext(), imageview4);
				Pop.getMenu().add("OPEN MOBILE LEGENDS");
				Pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					public boolean onMenuItemClick(MenuItem item) {
						
						// getLaunchIntentForPackage returns null when that package isn't installed
						// or has no launcher entry; the tap is then silently ignored but still
						// reported as handled.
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
		
		// Connectivity probe: only a failure is acted upon
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				new iOSDarkBuilder(MageActivity.this)
						.setTitle("NO INTERNET CONNECTION")
						.setSubtitle("PLEASE TURN ON YOUR WIFI OR MOBILE DATA")
						.setBoldPositiveLabel(true)
						.setPositiveListener("Retry", new iOSDarkClickListener() {
							public void onClick(iOSDark d) {
								net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
								d.dismiss();
							}
						})
						.setFont(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"))
						.build().show();
			}
		};
	}
	
	/**
	 * Order matters: _list must fill mage before the adapter is created. _list appends, so each
	 * extra call of this method would add another seventeen cards.
	 */
	private void initializeLogic() {
		_list();
		// The light-status-bar flag makes status icons dark so they stay visible on the white bar
		// set next.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
		
		recyclerview1.setLayoutManager(new VegaLayoutManager());
		// Allowed because the card list never changes size after setup.
		recyclerview1.setHasFixedSize(true);
		recyclerview1.setAdapter(new Recyclerview1Adapter(mage));
		recyclerview1.smoothScrollToPosition(0);
		progressbar1.setProgressDrawable(getDrawable(R.drawable.progress));
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		// The local drawable serves as a thumbnail until the remote header image arrives; corners
		// are rounded with a 2 px radius.
		Glide.with(getApplicationContext()).load("https://assets.example/Images/raw/main/mage.png")
				
				.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
				
				.transform(new RoundedCorners(2))
				
				.into(imageview1);
		// The probe runs last, after the list is built, so a failure dialog opens over a filled
		// screen.
		net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Neither super nor finish is called, so back opens RoleActivity with a fade on top
		// instead of closing this screen.
		Intent intent = new Intent(this, RoleActivity.class);startActivity(intent);Animatoo.animateFade(MageActivity.this);
	}
	
	/**
	 * Appends seventeen single-key maps in fixed order; the first one added is adapter position 0,
	 * the last is position 16.
	 */
	public void _list() {
		HashMap<String, Object> pharsa_elite = new HashMap<>();
		pharsa_elite.put("mage", "Pharsa Elite");
		mage.add(pharsa_elite);
		
		HashMap<String, Object> pharsa_season = new HashMap<>();
		pharsa_season.put("mage", "Pharsa Season");
		mage.add(pharsa_season);
		
		HashMap<String, Object> pharsa_indigo_aviatrix = new HashMap<>();
		pharsa_indigo_aviatrix.put("mage", "Pharsa Indigo Aviatrix");
		mage.add(pharsa_indigo_aviatrix);
		
		HashMap<String, Object> pharsa_epic = new HashMap<>();
		pharsa_epic.put("mage", "Pharsa Epic");
		mage.add(pharsa_epic);
		
		HashMap<String, Object> valir_starlight = new HashMap<>();
		valir_starlight.put("mage", "Valir Starlight");
		mage.add(valir_starlight);
		
		HashMap<String, Object> valir_special = new HashMap<>();
		valir_special.put("mage", "Valir Special");
		mage.add(valir_special);
		
		HashMap<String, Object> valir_epic = new HashMap<>();
		valir_epic.put("mage", "Valir Epic");
		mage.add(valir_epic);
		
		HashMap<String, Object> harith_elite = new HashMap<>();
		harith_elite.put("mage", "Harith Elite");
		mage.add(harith_elite);
		
		HashMap<String, Object> harith_lightborn = new HashMap<>();
		harith_lightborn.put("mage", "Harith Lightborn");
		mage.add(harith_lightborn);
		
		HashMap<String, Object> harith_evos = new HashMap<>();
		harith_evos.put("mage", "Harith Evos");
		mage.add(harith_evos);
		
		HashMap<String, Object> esmeralda_poison_vine = new HashMap<>();
		esmeralda_poison_vine.put("mage", "Esmeralda Poison Vine");
		mage.add(esmeralda_poison_vine);
		
		HashMap<String, Object> esmeralda_gentleman = new HashMap<>();
		esmeralda_gentleman.put("mage", "Esmeralda Gentleman");
		mage.add(esmeralda_gentleman);
		
		HashMap<String, Object> esmeralda_cleopatra = new HashMap<>();
		esmeralda_cleopatra.put("mage", "Esmeralda Cleopatra");
		mage.add(esmeralda_cleopatra);
		
		HashMap<String, Object> esmeralda_blazing_shadow = new HashMap<>();
		esmeralda_blazing_shadow.put("mage", "Esmeralda Blazing Shadow");
		mage.add(esmeralda_blazing_shadow);
		
		HashMap<String, Object> kagura_soryu_maiden = new HashMap<>();
		kagura_soryu_maiden.put("mage", "Kagura Soryu Maiden");
		mage.add(kagura_soryu_maiden);
		
		HashMap<String, Object> kagura_cherry_witch = new HashMap<>();
		kagura_cherry_witch.put("mage", "Kagura Cherry Witch");
		mage.add(kagura_cherry_witch);
		
		HashMap<String, Object> kagura_summer = new HashMap<>();
		kagura_summer.put("mage", "Kagura Summer");
		mage.add(kagura_summer);
	}
	
	/**
	 * Picks one remote landscape image by exact match on the position, 0 to 16. A position outside
	 * that range matches no branch and the view keeps whatever it showed before. Every load uses
	 * the same loading placeholder and 20 px corners; for example, position 4 loads the fifth
	 * entry's picture.
	 */
	public void _image1(final double _position, final ImageView _imageview) {
		if (_position == 0) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/pharsa%20elite.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 1) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/pharsa%20season.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 2) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/pharsa%20indigo%20aviatrix.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 3) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/pharsa%20epic.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 4) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/valir%20starlight.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 5) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/valir%20special.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 6) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/valir%20epic.png").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 7) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/harith%20elite.png").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 8) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/harith%20lightborn.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 9) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/harith%20evos.png").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 10) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/Esmeralda%20Poison_Vine_wall.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 11) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/Esmeralda%20Gentleman_Thief%2C_and_Lady_Thief_wall.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 12) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/Esmeralda_cleopatra.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 13) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/Esmeralda%20Blazing_Shadow_wall.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 14) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/Kagura%20Soryu_Maiden_Full.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 15) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/Kagura_cherry_witch_wall.jpg").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
		if (_position == 16) {
			Glide.with(getApplicationContext()).load("https://assets.example/MAGE-LANDSCAPE/raw/main/Kagura_Summer_Wall.png").placeholder(R.drawable.load)
					
					.transform(new RoundedCorners(20))
					
					.into(_imageview);
		}
	}
	
	/**
	 * Replaces the click listener on the given view with one for this position. Each branch
	 * previews a picture in the shared imageview2, stores the archive address in url and starts a
	 * new DownloadTask. Because holders are recycled, rebinding swaps the listener to the new
	 * position; a position above 16 would keep the old listener.
	 */
	public void _recyleview1(final View _view, final double _position) {
		if (_position == 0) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/pharsa%20elite.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/pharsa%20elite.zip";
					// AsyncTask.execute uses the serial executor, so repeated taps queue downloads
					// that run one after another, all reporting into the same progress views.
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 1) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/pharsa%20season.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/pharsa%20season.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 2) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/pharsa%20indigo%20aviatrix.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/pharsa%20indigo%20aviatrix.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 3) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/pharsa%20epic.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/pharsa%20epic.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 4) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/valir%20starlight.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/valir%20starlight.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 5) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/valir%20special.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/valir%20special.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 6) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/valir%20epic.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/valir%20epic.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 7) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/harith%20elite.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/harith%20elite.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 8) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/harith%20lightborn.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/harith%20lightborn.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 9) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/harith%20epic.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/harith%20epic.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 10) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/esmeralda%20elite.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/Esmeralda%20Posion%20Vine.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 11) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/esmeralda%20special.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/Esmeralda%20Gentleman.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 12) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/esmeralda%20starlight.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/Esmeralda%20Cleopatra.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 13) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/Esmeralda%20Blazing%20Shadow.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/Esmeralda%20Blazing%20Shadow.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 14) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/Kagura%20Soryu%20Maiden.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/Kagura%20Soryu%20Maiden.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 15) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/Kagura%20Cherry%20Witch.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/Kagura%20Cherry%20Witch.zip";
					new DownloadTask().execute(url);
				}
			});
		}
		if (_position == 16) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Glide.with(getApplicationContext()).load("https://assets.example/MAGE-PIC/raw/main/Kagura%20Summer.png")
							
							.thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii))
							
							.transform(new RoundedCorners(2))
							
							.into(imageview2);
					url = "https://assets.example/MAGE-SKIN/raw/main/Kagura%20Summer.zip";
					new DownloadTask().execute(url);
				}
			});
		}
	}
	
	public void _extra() {
	}
	
	// Unpacks the archive into the folder; says false, with the error shown, when it can't be read.
	public boolean _UnZip(final String _source, final String _destination) {
		try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(_source))) {
			File dir = new File(_destination);
			// The trailing separator stops a sibling folder from passing the prefix check; for
			// destination /a/b, the prefix becomes /a/b/, so /a/bc/x is rejected.
			String dirCanonical = dir.getCanonicalPath() + File.separator;
			
			ZipEntry entry;
			
			while ((entry = zipIn.getNextEntry()) != null) {
				String name = entry.getName();
				
				// Skip entries whose path would resolve outside the destination folder
				if (!new File(dir, name).getCanonicalPath().startsWith(dirCanonical)) {
					continue;
				}
				
				// Directory entries only create folders. File entries first create their parent
				// folders, since an archive need not list a directory before the files inside it.
				if (entry.isDirectory()) {
					mkdirs(dir, name);
				} else {
					// dirpart splits on File.separatorChar, which is '/' on Android, the same
					// separator zip entry names use.
					String dirpart = dirpart(name);
					if (dirpart != null) {
						mkdirs(dir, dirpart);
					}
					// ZipInputStream.read returns -1 at the end of the current entry, so the copy
					// stops there and the loop moves on to the next entry.
					extractFile(zipIn, dir, name);
				}
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			showMessage(e.toString());
			return false;
		}
	}
	
	/**
	 * Copies the current entry in 4096-byte chunks, replacing any existing file of that name. The
	 * output is closed in finally even when a read fails; the zip stream stays open for the
	 * caller.
	 */
	private static void extractFile(ZipInputStream in, File outdir, String name) throws IOException {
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
	
	
	/**
	 * The mkdirs result is not checked. If folder creation fails, the later FileOutputStream
	 * throws FileNotFoundException, an IOException that _UnZip catches.
	 */
	private static void mkdirs(File outdir, String path) {
		File d = new File(outdir, path);
		if (!d.exists()) {
			d.mkdirs();
		}
	}
	
	/**
	 * For "a/b/c.png" this returns "a/b"; for "c.png" it returns null, so the caller creates no
	 * parent folder.
	 */
	private static String dirpart(String name) {
		int s = name.lastIndexOf(File.separatorChar);
		return s == -1 ? null : name.substring(0, s);
	}
	
	/**
	 * Keeps the list reference it is given. getItemCount reads _data, but onBindViewHolder reads
	 * the outer mage field; the two agree because initializeLogic passes mage itself.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			// The item is inflated with a null parent, so the layout_ attributes on its XML root
			// are not applied against the RecyclerView.
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _v1 = _inflater.inflate(R.layout.hayss, null);
			return new ViewHolder(_v1);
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
			
			// Every map built by _list has the "mage" key, so the get never returns null for
			// positions 0 to 16.
			textview1.setText(mage.get(_position).get("mage").toString());
			_image1(_position, imageview1);
			_recyleview1(linear7, _position);
			// Both fonts are loaded from assets again on every bind.
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
		}
		
		@Override
		public int getItemCount() {
			// Seventeen after _list has run once.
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
		// Coordinates are relative to the window, not the screen; index 0 holds x and index 1
		// holds y.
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
	 * Takes a URL string, publishes integer percentages and returns the outcome text that
	 * onPostExecute reads.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		// Each download keeps its own file, so a later tap can't point this one at another.
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			textview1.setText("Please wait...");
			
		}
		
		@Override
		protected String doInBackground(String... params) {
			URL url = null;
			URLConnection connection = null;
			try {
				
				filename = URLUtil.guessFileName(params[0], null, null);
				
				url = new URL(params[0]);
				connection = url.openConnection();
				if (!(connection instanceof HttpURLConnection)) {
					throw new IOException("URL is not an Http URL");
				}
				HttpURLConnection httpConnection = (HttpURLConnection)connection;
				
				httpConnection.setAllowUserInteraction(false);
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				
				httpConnection.connect();
				InputStream is = null;
				// The stream and content length are read only for a 200 status; in every other
				// case the method returns before a file path is built.
				if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					is = httpConnection.getInputStream();
					// getContentLength returns -1 when the server sends no length header, and that
					// value turns progress reporting off below.
					size = httpConnection.getContentLength();
				}
				else {
					result = "There was an error";
					return result;
				}
				//CREACIÓN DE LA RUTA DONDE SE DESCARGA EL ARCHIVO
				path = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/".concat(filename));// ES EL PATH DONDE SE ALMECENARÁ
				
				FileUtil.writeFile(path,"");
				
				//ESTA ES LA RUTA DONDE SE GUARDARÁ LA DESCARGA
				File file = new File(path);
				
				// FileOutputStream truncates any existing file at this path, so a repeated
				// download starts from an empty file.
				OutputStream os = new FileOutputStream(file);
				
				try {
					{
						// Worked example: with size 2,000,000 and 500,000 bytes written, sumCount
						// * 100 / size is 25.0, published as 25. The division is done in doubles,
						// so large files don't overflow an int.
						sumCount = 0;
						byte data[] = new byte[1024];
						int count;
						while ((count = is.read(data)) != -1) {
							os.write(data, 0, count);
							sumCount += count;
							// An unknown (-1) or zero length publishes no progress, and the bar
							// keeps its last value.
							if (size > 0) {
								publishProgress((int)Math.round((sumCount * 100 / size)));
							}
						}
					}
				}
				finally {os.close(); is.close(); httpConnection.disconnect();}
				
				// An empty string marks success; onPostExecute unpacks only on this exact value.
				result = "";
			}
			
			catch (MalformedURLException e) {	result = e.getMessage();
				
			}
			
			catch (IOException e) {	result = e.getMessage();
				
			}
			
			catch (Exception e) {	result = e.toString(); }
			// After an exception, result holds the exception's text, or null when getMessage has
			// none; either way onPostExecute treats it as failure.
			return result;
			
		}
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			textview1.setText(values[values.length - 1] + "% Downloading");
			progressbar1.setProgress(values[values.length - 1]);
		}
		@Override
		protected void onPostExecute(String result) {
			showMessage(result);
			// This is the folder the archive was written into, so its contents unpack beside the
			// archive before the archive is removed.
			path1 = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/");
			final boolean unzipped = "".equals(result) && _UnZip(path, path1);
			if (FileUtil.isFile(path)) {
				FileUtil.deleteFile(path);
				textview1.setText("Mage");
				if (unzipped) {
					imageview2.setImageResource(R.drawable.cyberprog);
					TastyToast.makeText(MageActivity.this, "Done",TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
				}
			}
		}
	}
}
