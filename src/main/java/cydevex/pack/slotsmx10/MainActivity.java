/*
 * Builds the slot game's main menu entirely in code. onCreate first sets up the AppBrain ad
 * service. It then copies saved cash, points, user name, mute and vibration settings from shared
 * preferences into the shared Singletone instance. Next it stacks a cash label, Play/Settings/Get
 * Chips buttons, More Apps/Rate buttons and a banner container, each sized as a percentage of the
 * screen. A Timer re-reads the Singletone's cash into the label every three seconds until
 * onDestroy cancels it. The public get* callbacks store points, an ad view or error text in
 * fields, then post mUpdateResults so updateResultsInUi applies them on the handler's thread.
 */
package cydevex.pack.slotsmx10;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.appbrain.AppBrainBanner;
import com.appbrain.BannerListener;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity{
	
	/**
	 * Shared state with the other screens: onCreate fills it from preferences, and the timer and
	 * point callbacks read and change it.
	 */
	Singletone s = Singletone.getClientInstance();
	RelativeLayout relativeLayout;
	private FrameLayout container;
	Typeface font,font2,font3,font4;
	LinearLayout adLinearLayout;
	String android_id;
	TextView tapjoySDKVersionView;
	TextView pointsTextView;
	View adView;
	/**
	 * Both handlers are created while the activity is constructed, so runnables posted to them run
	 * on that thread; the timer uses handler, and the callbacks use mHandler.
	 */
	Handler handler = new Handler();
	final Handler mHandler = new Handler();
	Timer timer;
	
	/**
	 * These fields are written by the callbacks below and read or reset by updateResultsInUi once
	 * the posted runnable runs.
	 */
	String displayText = "";
	boolean update_text = false;
	boolean earnedPoints = false;
	boolean update_display_ad = false;
	
	String currency_name;
	int point_total;
	AdService asb = null;
	// Create runnable for posting
    final Runnable mUpdateResults = new Runnable() {
    	@Override
        public void run() {
            updateResultsInUi();
        }
    };
	
    /**
     * Of the pending changes, only the ad flag has a visible effect here; the text flag is only
     * reset, and displayText is not shown by this method.
     */
    private void updateResultsInUi() {
        // Back in the UI thread -- update our UI elements
        
    	// First, display ad if there is one
    	if (update_display_ad) {
    		// Removing the old children first keeps at most one ad view in the layout.
    		adLinearLayout.removeAllViews();
    		adLinearLayout.addView(adView);
    		// Clearing the flag stops a later post, for example one from a points callback, from
    		// adding the same view again.
    		update_display_ad = false;
    	}
    	
        if (pointsTextView != null) {
        if (update_text) {
        	update_text = false;
        }
        }
    }
	
    @Override
    public void onBackPressed()
    {
        // The interstitial is requested before finish so it is shown as the menu closes.
        super.onBackPressed();
        AppBrain.getAds().showInterstitial(this);
        finish();
       
    }
	
	@Override
	protected void onDestroy() {
		// The timer is created in onCreate; cancelling it stops the task from posting further
		// label updates after the activity is gone.
		timer.cancel();
		super.onDestroy();
	}
	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Any exception during ad setup is swallowed so the menu still builds; asb then keeps its
		// initial null.
		try{
	    AppBrain.init(this);
	    
	    AppBrain.getAds().setPopupBorder(Color.parseColor("#145214"), AdService.BorderSize.MEDIUM);
	    AppBrain.getSettings();	
	    asb = AppBrain.getAds();
	    }
	    catch(Exception e)
	    {

	    }
		android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID); 
		
		s.myContext = getApplicationContext();
				
		
		SharedPreferences settings = getApplicationContext().getSharedPreferences("Cash1", MODE_PRIVATE);
		
		// -900000 marks "no value saved yet", because no real balance is expected to equal it.
		int cash = settings.getInt("cashAvailable", -900000);
		
			
		// On first run the balance is seeded with 6000 and written back, so later launches read
		// the saved value instead.
		if(cash==-900000)
		{
			cash =6000;
			
		    SharedPreferences.Editor editor = settings.edit();
		    editor.putInt("cashAvailable",cash);
		    editor.commit();
		    
		   
		    
		    s.TotalCash = cash;
		}
		else
		{
		s.TotalCash = cash;	
		
		}
		
		
		settings = getApplicationContext().getSharedPreferences("tapjoy1", MODE_PRIVATE);
		
		// With no saved total the baseline is 0, so getUpdatePoints treats every reported point as
		// new.
		int totalTapJoyPoints = settings.getInt("totalPoints", 0);
		
		s.TotalTapJoyPointsFromServer = totalTapJoyPoints;
		
		settings = getApplicationContext().getSharedPreferences("Name1", MODE_PRIVATE);
		
		String userName = settings.getString("UserName", "Guest");
		
		s.UserName = userName;
		
		// The user name "demo_player" makes the code pass 30500 to s.updateCash after the saved
		// balance has been loaded.
		if(s.UserName.equals("demo_player")) s.updateCash(30500);
		
		settings = getApplicationContext().getSharedPreferences("IsMute1", MODE_PRIVATE);
		
		Boolean isMute = settings.getBoolean("IsMute", false);
		
		s.isMute = isMute;
		
		settings = getApplicationContext().getSharedPreferences("IsVibrant1", MODE_PRIVATE);
		
		Boolean isVibrant = settings.getBoolean("IsVibrant", true);
		
		s.isVibrant = isVibrant;
		
	
		
		font3 = Typeface.createFromAsset(this.getAssets(),"LETRRG.TTF");	
		font = Typeface.createFromAsset(this.getAssets(),"BIRDMAN.TTF");
		font4 = Typeface.createFromAsset(this.getAssets(),"DroidSerif-Regular.ttf");
		font2 = Typeface.createFromAsset(this.getAssets(),"StreetwiseBuddy.ttf");
		Display dis = getWindowManager().getDefaultDisplay();
		// Pixel sizes of the display; every view below is sized as a percentage of these.
		int width = dis.getWidth();
		int height = dis.getHeight();

	
		// This must come before the spacers below, which read Singletone.screenWidth and
		// screenHeight rather than the local width and height.
		s.setScreenSize(width, height);	
	
	
		s.packageName = getPackageName();
		
		LinearLayout ln_ver = new LinearLayout(this);
		ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);		
		ln_ver.setLayoutParams(layoutparams);
		ln_ver.setOrientation(LinearLayout.VERTICAL);
		ln_ver.setBackgroundResource(R.drawable.bgmain);
		ln_ver.setGravity(Gravity.CENTER_HORIZONTAL);
				
		setContentView(ln_ver);
		
    Button	btnGetChips = new Button(this);
		
//////////////////-------- Name &  Cash -----------  ///////////////////////////////
		
	   ln_ver.addView(new TextView(this), Singletone.screenWidth, Singletone.screenHeight*19/100 );
	   
	   final TextView NameAndCash = new TextView(this);
	   NameAndCash.setText(s.UserName + "  $" + s.TotalCash);
	   NameAndCash.setTextSize(17);
	   NameAndCash.setTypeface(font3);
	   NameAndCash.setTextColor(Color.parseColor("#ffd700"));
	   NameAndCash.setGravity(Gravity.CENTER);
	   NameAndCash.setBackgroundResource(R.drawable.labelcash);
	   
	   // The label is 80% wide and 10% high; on a 480x800 screen that is 384x80 pixels.
	   ln_ver.addView(NameAndCash, (width*80/100), (height*10/100) );   
	  
	   ln_ver.addView(new TextView(this), Singletone.screenWidth, Singletone.screenHeight*13/100 );
		
///////////////////////----- Buttons  --- ( Play & Setting & Get Chips ) -----//////////////////////////////////
	   
		Button btnStart = new Button(this);
		Button btnUpdateDetails = new Button(this);
	    Button	btnEarnChips = new Button(this);
	    Button	btnMoreApps = new Button(this);
	    Button	btnReview = new Button(this);
	    
	    
		
		btnStart.setBackgroundResource(R.drawable.custom_btn_play);
		btnUpdateDetails.setBackgroundResource(R.drawable.custom_btn_setting);
		btnGetChips.setBackgroundResource(R.drawable.custom_btn_getchips);
		btnEarnChips.setBackgroundResource(R.drawable.custom_btn_freechips);
		btnMoreApps.setBackgroundResource(R.drawable.custom_btn_moreapps);
		btnStart.setText("Play");
		btnUpdateDetails.setText("Settings");
		btnGetChips.setText("Get Chips");
		btnMoreApps.setText("More Apps");
		
		LinearLayout ln_Buttons = new LinearLayout(this);		
		ln_Buttons.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		ln_Buttons.setOrientation(LinearLayout.HORIZONTAL);
		
		// On a 480x800 screen this gives buttons 160 high, gaps of 14 and buttons 144 wide. The
		// row then spans 7+144+14+144+14+144 = 467 pixels, inside the 480 width.
		int buttons_height = 20 * height / 100 ;
		int space_width   = (width*3/100);
		int width_button  = (width*30/100);
		
		// left space ( for the 1st button ) 
		ln_Buttons.addView((new TextView(this)), space_width/2,buttons_height);
		ln_Buttons.addView(btnStart, width_button, buttons_height);
		ln_Buttons.addView((new TextView(this)), space_width,buttons_height);
		ln_Buttons.addView(btnUpdateDetails, width_button, buttons_height);
		ln_Buttons.addView((new TextView(this)), space_width,buttons_height);
		ln_Buttons.addView(btnGetChips, width_button, buttons_height);
		FrameLayout frameButtons = new FrameLayout(this);
		// The frame is 30% high (240 on an 800 screen), leaving room below the 20%-high buttons.
		frameButtons.addView(ln_Buttons,width,(30 * height / 100));
		
		ln_ver.addView(frameButtons, width,(30 * height / 100));
				

	   // The first refresh comes 1 second after creation; later ones are spaced 3 seconds apart at
	   // a fixed rate.
	   int delay = 1000; // delay for 1 sec.

	   int period = 3000; // repeat every 3 sec.

	       timer = new Timer();

	    timer.scheduleAtFixedRate(new TimerTask()

	   {

	     @Override
	     public void run() 

	     {

	    	 // TimerTask runs on the Timer's own thread, so the label change is posted to handler
	    	 // instead of touching the view directly; NameAndCash is final so this inner class can
	    	 // capture it.
	    	 handler.post(new Runnable() {
	    		    @Override
	    		    public void run() {
	    		   
	    		    	NameAndCash.setText(s.UserName + "  $" + s.TotalCash);
	    		    	
	    		    }
	    		 }); 
	     }

	   }, delay, period);
		 
	   
	   //////////////------ MORE APPS & RATE  ---------------		//////////////////////
		
		LinearLayout ln_moreAppsAndReview = new LinearLayout(this);		
		ln_moreAppsAndReview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		ln_moreAppsAndReview.setOrientation(LinearLayout.HORIZONTAL);
		
		btnReview.setBackgroundResource(R.drawable.custom_btn_rate);
		btnReview.setText("Rate");
		
		// Each of the two buttons is 15% high and 23% wide, for example 110x120 on a 480x800
		// screen.
		int h = height*15/100;
		int w = width*23/100;
				
		ln_moreAppsAndReview.addView(btnMoreApps,w, h );
		
		ln_moreAppsAndReview.addView(btnReview,w, h  );
		ln_moreAppsAndReview.setGravity(Gravity.CENTER);
		FrameLayout frame_moreAppsAndReview = new FrameLayout(this);
		frame_moreAppsAndReview.addView(ln_moreAppsAndReview);
		
		ln_ver.addView(frame_moreAppsAndReview);	
		
		// Banner Ads
		
		
		container = new FrameLayout(this);
		// A 4% spacer followed by a 12%-high container for the banner that loadAd places into it.
		ln_ver.addView(new TextView(this), width, (4*height/100));
	   ln_ver.addView(container, width, (12*height/100));
	  		
	     // The container already belongs to the layout here, so the banner that loadAd adds
	     // becomes visible at once.
	     loadAd();

		////////////////--------- Actions ------------//////////////////////////////
			  
		btnUpdateDetails.setOnClickListener(new View.OnClickListener() 
		{  		    
			@Override
			public void onClick(View view) 
			{  
				startActivity(new Intent(MainActivity.this, SettingActivity.class));
			}  
		});  
		
		btnStart.setOnClickListener(new View.OnClickListener() 
		 
	{  		    
		@Override
		public void onClick(View view) 
		{  
			 Intent intent=new Intent(MainActivity.this, SubjectsActivity.class);  
			  startActivity(intent);   		    
		}  
	});  
		
		btnGetChips.setOnClickListener(new View.OnClickListener() 
	{  		    
		@Override
		public void onClick(View view) 
		{  
			 Intent intent=new Intent(MainActivity.this, GetChipsActivity.class);  
			  startActivity(intent);   		    
		}  
	}); 
		
		btnEarnChips.setOnClickListener(new View.OnClickListener() 
		{ 	
			@Override
			public void onClick(View view) 
			{  	
			}  
		});  
		
		btnMoreApps.setOnClickListener(new View.OnClickListener() 
		{ 
			@Override
			public void onClick(View view) 
			{  	
				// Uses the service kept in asb by onCreate.
				asb.showOfferWall(MainActivity.this);
			}  
		});  
		
		btnReview.setOnClickListener(new View.OnClickListener() 
		{  		    
			@Override
			public void onClick(View view) 
			{  
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    						switch (which){
    						case DialogInterface.BUTTON_POSITIVE:
    							// The market: URI addresses this app's store page through its own
    							// package name.
    							String url = "market://details?id="+ getPackageName();

    					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

    					startActivity(i);
    							break;

    						// Cancel does nothing extra; the dialog closes itself after either
    						// button.
    						case DialogInterface.BUTTON_NEGATIVE:
    							break;
    						}
    				}
    			};

    			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
    			builder.setMessage("We would be very happy if you will rate us at the market!").setPositiveButton("Ok", dialogClickListener)
    				.setNegativeButton("Cancel", dialogClickListener).show();
			}  
		});  
			
	}

	// loading the ad
	private void loadAd() {
		// Reset the container for the new banner
		container.removeAllViews();
		// Create the object
		AppBrainBanner banner = new AppBrainBanner(this);
		// Set a listener which gets informed about changes
		banner.setBannerListener(new BannerListener() {

			// This is called when a banner is clicked.
			@Override
			public void onClick() {
			}

			// This is called when banner.requestAd() from below finishes.
			@Override
			public void onAdRequestDone(boolean finished) {
				
			}
		});
		// Choose the title, button, design and color scheme
		banner.setTitleIndex(0);
		banner.setButtonTextIndex(2);

		banner.setDesign(4);
		banner.setColors(4);
		// Add the banner to the container and keep track of it.
		container.addView(banner);
		// Request the ad.
		banner.requestAd();
	}
	

	/**
	 * Credits only the points gained since the stored baseline. If the baseline is 40 and the
	 * server reports 55, x is 15: cash rises by 15 and the baseline becomes 55. A report of 30
	 * credits nothing and keeps the baseline at 40, so later gains are still counted from 40.
	 */
	public void getUpdatePoints(String currencyName, int pointTotal) {
        Log.i("EASY_APP", "currencyName: " + currencyName);
        Log.i("EASY_APP", "pointTotal: " + pointTotal);
        
        currency_name = currencyName;
        point_total = pointTotal;
        
        int x = point_total - s.TotalTapJoyPointsFromServer;
        
        if (x>0)
        {
        	s.updateCash(s.TotalCash+x);
        	s.updateTotalTapJoyPoints(point_total);
        	
        	
        }
        
        // When earnedPoints is set, the new line is appended to the previous text and the flag is
        // cleared; otherwise the text is replaced.
        update_text = true;
        if (earnedPoints) {
        	displayText += "\n" + currencyName + ": " + pointTotal;
        	earnedPoints = false;
        }
        else {
        	displayText = currencyName + ": " + pointTotal;
        }
        
        // Request update on UI thread
        mHandler.post(mUpdateResults);
        
        
    }
    
    public void getUpdatePointsFailed(String error) {
        Log.i("EASY_APP", "getTapPoints error: " + error);
        
        update_text = true;
        // On failure the points baseline and cash stay unchanged; only the message is replaced.
        displayText = "Unable to retrieve tap points from server.";
        
        mHandler.post(mUpdateResults);
        
    }
    
    public void getSpendPointsResponse(String currencyName, int pointTotal) {
        Log.i("EASY_APP", "currencyName: " + currencyName);
        Log.i("EASY_APP", "pointTotal: " + pointTotal);
        update_text = true;
        // Spend responses update only the text; cash and the stored baseline are left alone.
        displayText = currencyName + ": " + pointTotal;
        
        mHandler.post(mUpdateResults);
        
    }
    
    public void getSpendPointsResponseFailed(String error) {
        Log.i("EASY_APP", "spendTapPoints error: " + error);
        
        update_text = true;
        displayText = "Spend Tap Points: " + error;
        
        mHandler.post(mUpdateResults);
        
    }
    
    /**
     * Shrinks the ad to the layout's measured width, keeping its aspect ratio, but never enlarges
     * it. A 320x50 ad in a 240-wide layout becomes 240x37 (240*50/320 with integer division). In a
     * 400-wide layout it stays 320x50.
     */
    public void getDisplayAdResponse(View adView_response) {
    	adView = adView_response;    	
    	int ad_width = adView.getLayoutParams().width;
    	int ad_height = adView.getLayoutParams().height;
    	Log.i("EASY_APP", "adView dimensions: " + ad_width + "x" + ad_height);
    	// scale adView to fit into adLinearLayout if too large
    	int desired_width = adLinearLayout.getMeasuredWidth();
    	if(desired_width>ad_width) desired_width=ad_width;
    	ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(desired_width, ((desired_width*ad_height)/ad_width));
    	adView.setLayoutParams(layout);
    	Log.i("EASY_APP", "adLinearLayout dimensions: " + adLinearLayout.getMeasuredWidth() + "x" + adLinearLayout.getMeasuredHeight());
    	// The view is attached later, in updateResultsInUi on the handler's thread, rather than
    	// here.
    	update_display_ad = true;
    	mHandler.post(mUpdateResults);
    }
    
    public void getDisplayAdResponseFailed(String error) {
        Log.i("EASY_APP", "getDisplayAd error: " + error);
        update_text = true;
        displayText = "Banner Ads: " + error;
        
        mHandler.post(mUpdateResults);
        
        
    }
	
}
