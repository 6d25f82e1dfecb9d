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

public class FighterActivity extends AppCompatActivity {
	
	private ArrayList<HashMap<String, Object>> figh = new ArrayList<>();
	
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
	
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	private PopupMenu Pop;
	private double size = 0;
	private double sumCount = 0;
	private String result = "";
	private String url = "";
	private String filename = "";
	private String path1 = "";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.fighter);
		initialize(_savedInstanceState);
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ) {
			ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000); } else {initializeLogic();}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		if (_requestCode == 1000) {
			initializeLogic();
		}}
		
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
					Pop = new PopupMenu(getApplicationContext(), imageview4);
					Pop.getMenu().add("OPEN MOBILE LEGENDS");
					Pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem _mItem) {
							PackageManager manager = getPackageManager();
							Intent ml = manager.getLaunchIntentForPackage("com.mobile.legends");
							if (ml != null) {
								startActivity(ml);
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
					new iOSDarkBuilder(FighterActivity.this)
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
					.setFont(Typeface.createFromAsset(FighterActivity.this.getAssets(),"fonts/cyber.ttf"))
					.build()
					.show();
				}
			};
		}
		
		private void initializeLogic() {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(Color.WHITE);
			_list();
			recyclerview1.setLayoutManager(new VegaLayoutManager());
			recyclerview1.setHasFixedSize(true);
			recyclerview1.setAdapter(new Recyclerview1Adapter(figh));
			recyclerview1.smoothScrollToPosition(0);
			progressbar1.setProgressDrawable(getDrawable(R.drawable.progress));
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
			Glide.with(getApplicationContext()).load("https://github.com/example-user/Images/raw/main/fighter.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview1);
			net.startRequestNetwork("GET", "https://www.google.com", "A", _net_request_listener);
		}
		
		@Override
		protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
			super.onActivityResult(_requestCode, _resultCode, _data);
		}
		
		@Override
		public void onBackPressed() {
			Intent intent = new Intent(FighterActivity.this, RoleActivity.class);
			startActivity(intent);
			Animatoo.animateFade(FighterActivity.this);
		}
		public void _list() {
			HashMap<String, Object> logs = new HashMap<>();
			logs.put("figh", "Chou Elite");
			figh.add(logs);
			HashMap<String, Object> logs1 = new HashMap<>();
			logs1.put("figh", "Chou Starlight");
			figh.add(logs1);
			HashMap<String, Object> logsi2 = new HashMap<>();
			logsi2.put("figh", "Chou Special");
			figh.add(logsi2);
			HashMap<String, Object> logsi3 = new HashMap<>();
			logsi3.put("figh", "Chou Epic");
			figh.add(logsi3);
			HashMap<String, Object> logsi4 = new HashMap<>();
			logsi4.put("figh", "Chou K.O.F");
			figh.add(logsi4);
			
			HashMap<String, Object> logsi5 = new HashMap<>();
			logsi5.put("figh", "Aldous Elite");
			figh.add(logsi5);
			HashMap<String, Object> logsi6 = new HashMap<>();
			logsi6.put("figh", "Aldous Starlight");
			figh.add(logsi6);
			
			HashMap<String, Object> logsi7 = new HashMap<>();
			logsi7.put("figh", "Aldous M1");
			figh.add(logsi7);
			HashMap<String, Object> logsi8 = new HashMap<>();
			logsi8.put("figh", "Aldous Blazing Force");
			figh.add(logsi8);
			
			
			HashMap<String, Object> logsi9 = new HashMap<>();
			logsi9.put("figh", "Xborg Elite");
			figh.add(logsi9);
			HashMap<String, Object> logsi10 = new HashMap<>();
			logsi10.put("figh", "Xborg Starlight");
			figh.add(logsi10);
			
			HashMap<String, Object> logsi11 = new HashMap<>();
			logsi11.put("figh", "Xborg Epic");
			figh.add(logsi11);
			HashMap<String, Object> logsi12 = new HashMap<>();
			logsi12.put("figh", "Leomord Frost Born");
			figh.add(logsi12);
			HashMap<String, Object> logsi13 = new HashMap<>();
			logsi13.put("figh", "Leomord Inferno Soul");
			figh.add(logsi13);
			HashMap<String, Object> logsi14 = new HashMap<>();
			logsi14.put("figh", "Leomord Triumph Eagle");
			figh.add(logsi14);
			HashMap<String, Object> logsi15 = new HashMap<>();
			logsi15.put("figh", "Leomord Jack Lantern");
			figh.add(logsi15);
			
			
			HashMap<String, Object> logsi16 = new HashMap<>();
			logsi16.put("figh", "Jawhead Foo Quarterback");
			figh.add(logsi16);
			HashMap<String, Object> logsi17 = new HashMap<>();
			logsi17.put("figh", "Jawhead Samurai Mech");
			figh.add(logsi17);
			HashMap<String, Object> logsi18 = new HashMap<>();
			logsi18.put("figh", "Jawhead Space Explorer");
			figh.add(logsi18);
			HashMap<String, Object> logsi19 = new HashMap<>();
			logsi19.put("figh", "Jawhead The Nutcracker");
			figh.add(logsi19);
			
			
			HashMap<String, Object> logsi20 = new HashMap<>();
			logsi20.put("figh", "Chou Thunder Fist");
			figh.add(logsi20);
			
			HashMap<String, Object> logsi21 = new HashMap<>();
			logsi21.put("figh", "Alucard Child Of The Fall");
			figh.add(logsi21);
			HashMap<String, Object> logsi22 = new HashMap<>();
			logsi22.put("figh", "Alucard Fantasy");
			figh.add(logsi22);
			HashMap<String, Object> logsi23 = new HashMap<>();
			logsi23.put("figh", "Alucard Lightborn");
			figh.add(logsi23);
			HashMap<String, Object> logsi24 = new HashMap<>();
			logsi24.put("figh", "Alucard Obsidian Blade");
			figh.add(logsi24);
			HashMap<String, Object> logsi25 = new HashMap<>();
			logsi25.put("figh", "Alucard Viscount");
			figh.add(logsi25);
		}
		
		
		public void _image1(final double _position, final ImageView _imageview) {
			
			if (_position == 0) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/chou%20elite.png").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 1) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/chou%20starlight.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 2) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/chou%20special.png").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 3) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/chou%20dragonboy.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 4) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/chou%20kof.png").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 5) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/aldous%20elite.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 6) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/aldous%20starlight.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 7) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/aldous%20m1.png").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 8) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/aldous%20blazing%20force.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 9) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/xborg%20elite.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 10) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/xborg%20starlight.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 11) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/xbrog%20epic.jpeg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 12) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/Leomord%20Frostborn_Paladin_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 13) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/Leomord%20Inferno_Soul_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 14) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/Leomord%20Triumph_-_Eagle_Wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 15) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/LeomordJack-o'-lantern_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			
			if (_position == 16) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/Jawhead%20Foo_Quarterback_Wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 17) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/Jawhead%20Samurai_Mech_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 18) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/Jawhead%20Space_Explorer_Wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 19) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-LANDSCAPE/raw/main/Jawhead%20The_Nutcracker_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 20) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/Chou/raw/main/Screenshot_20201211_140518_22e4250240c136c826b8a3b1264b092d.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			
			if (_position == 21) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/Alucard-Sakalam/raw/main/Land%20Alucard%20Child_of_the_Fall_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 22) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/Alucard-Sakalam/raw/main/Land%20Alucard%20Fantasy_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 23) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/Alucard-Sakalam/raw/main/Land%20Alucard%20Lightborn.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 24) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/Alucard-Sakalam/raw/main/Land%20Alucard%20Obsidian_Blade_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
			if (_position == 25) {
				Glide.with(getApplicationContext()).load("https://github.com/example-user/Alucard-Sakalam/raw/main/Land%20Alucard%20Viscount_wall.jpg").placeholder(R.drawable.load).transform(new RoundedCorners(20)).into(_imageview);
			}
		}
		
		
		public void _recyleview1(final View _view, final double _position) {
			if (_position == 0) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/chou%20elite.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/chou%20elite.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 1) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/chou%20starlight.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/chou%20starlight.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 2) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/chou%20special.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/chou%20special.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 3) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/chou%20epic.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/chou%20dragon%20boy.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 4) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/chou%20kof.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/chou%20kof.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 5) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/aldous%20elite.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/aldous%20elite.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 6) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/aldous%20starlight.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/aldous%20starlight.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 7) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/aldous%20m1.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/aldoua%20m1.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 8) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/aldous%20epic.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/aldous%20blazing%20west.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 9) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/xborg%20elite.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/xborg%20elite.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 10) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/xbrog%20starlight.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/xborg%20starlight.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 11) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/xborg%20epic.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/xborg%20epic.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 12) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/leomord%20starlight.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/Leomord%20FrostBorn%20Paladin.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 13) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/leomord%20epic.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/Leomord%20Inferno%20Soul.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 14) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/leomord%20special.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/Leomord%20Triumph%20Eagle.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 15) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/Leomord%20Jack%20Lantern.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/Leomord%20Jack%20Lantern%20.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 16) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/Jawhead%20Foo_Quarterback_Wall.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/Jawhead%20Foo_Quarterback_Wall.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 17) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/Jawhead%20Samurai_Mech_wall.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/Jawhead%20Samurai_Mech_wall.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 18) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/Jawhead%20Space_Explorer_Wall.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/Jawhead%20Space_Explorer_Wall.zip";
						(new DownloadTask()).execute(url);
					}
				});
			}
			if (_position == 19) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						url = "https://github.com/example-user/FIGHTER-SKIN/raw/main/Jawhead%20The_Nutcracker_wall.zip";
						(new DownloadTask()).execute(url);
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/Jawhead%20The_Nutcracker_wall.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					}
				});
			}
			if (_position == 20) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						url = "https://github.com/example-user/Chou/raw/main/Chou%20Thunderfist%20full%20effect.zip";
						(new DownloadTask()).execute(url);
						Glide.with(getApplicationContext()).load("https://github.com/example-user/Chou/raw/main/Chou%20Thunder%20Fist.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					}
				});
			}
			
			if (_position == 21) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						url = "https://github.com/example-user/Alucard-Sakalam/raw/main/Alucard%20Child%20Of%20The%20Fall.zip";
						(new DownloadTask()).execute(url);
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/alucard%20epic.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					}
				});
			}
			
			if (_position == 22) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						url = "https://github.com/example-user/Alucard-Sakalam/raw/main/Alucard%20Fantasy.zip";
						(new DownloadTask()).execute(url);
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/alucard%20fantasy.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					}
				});
			}
			
			if (_position == 23) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						url = "https://github.com/example-user/Alucard-Sakalam/raw/main/Alucard%20Lightborn.zip";
						(new DownloadTask()).execute(url);
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/alucard%20lightborn.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					}
				});
			}
			
			if (_position == 24) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						url = "https://github.com/example-user/Alucard-Sakalam/raw/main/Alucard%20Obsidian%20Blade.zip";
						(new DownloadTask()).execute(url);
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/alucard%20legend.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					}
				});
			}
			
			if (_position == 25) {
				_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						url = "https://github.com/example-user/Alucard-Sakalam/raw/main/Alucard%20Viscount.zip";
						(new DownloadTask()).execute(url);
						Glide.with(getApplicationContext()).load("https://github.com/example-user/FIGHTER-PIC/raw/main/alucard%20starlight.png").thumbnail(Glide.with(getApplicationContext()).load(R.drawable.andreii)).transform(new RoundedCorners(2)).into(imageview2);
					}
				});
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
		
		private class DownloadTask extends AsyncTask<String, Integer, String> {
			// Each download keeps its own file, so a later tap can't point this one at another.
			private String path = "";
			
			@Override
			protected void onPreExecute(){
				textview1.setText("Please wait...");
			}
			
			@Override
			protected String doInBackground(String[] _params) {
				try {
					filename = URLUtil.guessFileName(_params[0], null, null);
					URL url = new URL(_params[0]);
					URLConnection urlConnection = url.openConnection();
					
					if (!(urlConnection instanceof HttpURLConnection)) {
						throw new IOException("URL is not an Http URL");
					}
					
					HttpURLConnection connection = (HttpURLConnection) urlConnection;
					connection.setAllowUserInteraction(false);
					connection.setInstanceFollowRedirects(true);
					connection.setRequestMethod("GET");
					connection.connect();
					
					InputStream input = null;
					if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
						input = connection.getInputStream();
						
						size = connection.getContentLength();
					} else {
						result = "There was an error";
						return result;
					}
					
					path = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/".concat(filename));
					
					FileUtil.writeFile(path, "");
					
					File file = new File(path);
					
					OutputStream output = new FileOutputStream(file);
					try {
						sumCount = 0;
						byte[] buffer = new byte[1024];
						int count;
						while ((count = input.read(buffer)) != -1) {
							output.write(buffer, 0, count);
							
							sumCount += count;
							
							if(size > 0){
								publishProgress((int) Math.round((sumCount * 100 / size)));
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
			protected void onProgressUpdate(Integer[] _progress){
				
				textview1.setText(_progress[_progress.length -1 ] + "% Downloading");
				
				progressbar1.setProgress(_progress[_progress.length -1 ]);
			}
			
			
			@Override
			protected void onPostExecute(String _result) {
				
				showMessage(_result);
				
				path1 = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/");
				
				final boolean unzipped = "".equals(_result) && _UnZip(path, path1);
				
				if (FileUtil.isFile(path)) {
					FileUtil.deleteFile(path);
					textview1.setText("Fighter");
					if (unzipped) {
						imageview2.setImageResource(R.drawable.cyberprog);
						TastyToast.makeText(FighterActivity.this, "Done", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
					}
				}
			}
		}
		
		// This method is for unzipping the file; it says false, with the error shown, when it can't be read.
		public boolean _UnZip(String zipFile, String location){
			try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
				
				File f = new File(location);
				ZipEntry ze = null;
				while ((ze = zin.getNextEntry()) != null) {
					String path = ze.getName();
					
					// skip entries that would land outside the target folder
					if (!new File(f, path).getCanonicalPath().startsWith(f.getCanonicalPath() + File.separator)) {
						continue;
					}
					
					if (ze.isDirectory()) {
						mkdirs(f, path);
					} else {
						String dirname = dirpart(path);
						if (dirname != null) {
							mkdirs(f, dirname);
						}
						extractFile(zin, f, path);
					}
				}
				return true;
			} catch(IOException e) {
				e.printStackTrace();
				showMessage(e.toString());
				return false;
			}
		}
		
		private static void extractFile(ZipInputStream in, File outdir, String name) throws IOException{
			byte[] buffer = new byte[4096];
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream((new File(outdir, name))));
			try {
				int count = -1;
				while ((count = in.read(buffer)) != -1){
					out.write(buffer, 0, count); 
				}
			} finally {
				out.close();
			}
		}
		
		private static void mkdirs(File outdir, String path){
			File d = new File(outdir, path);
			if (!d.exists()) {
				d.mkdirs(); 
			}
		}
		
		private static String dirpart(String name){
			int s = name.lastIndexOf(File.separatorChar);
			return s == -1 ? null : name.substring(0, s);
		}
		
		public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
			
			ArrayList<HashMap<String, Object>> _data;
			
			public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
				_data = _arr;
			}
			
			@Override
			public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _position) {
				LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
				
				textview1.setText(figh.get(_position).get("figh").toString());
				_image1(_position, imageview1);
				_recyleview1(linear7, _position);
				textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
				textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cyber.ttf"), Typeface.NORMAL);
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
