/*
 * Builds a subject-choice screen entirely in code, sizing every view as a share of the display,
 * and gates each subject on the TotalCash held by the shared Singletone. Each shown button gets an
 * unlocked or locked background once, by comparing TotalCash with that subject's threshold. A
 * click re-checks the same threshold and stores the subject name and threshold in fields. It then
 * either calls startGame, which hands the subject to the singleton and opens GameActivity, or
 * calls noCashDialog, which offers GetChipsActivity. A banner ad is loaded once into a bottom
 * container during onCreate.
 */
package cydevex.pack.slotsmx10;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.appbrain.AppBrainBanner;
import com.appbrain.BannerListener;
import com.example.android.trivialdrivesample.util.IabHelper;

public class SubjectsActivity extends Activity {

	Typeface font;
	String gotGameType = "";
	AdService adsb = null;
	String Subject = "";
	/**
	 * The shared singleton: TotalCash is read for every lock check and dialog message, and Subject
	 * is written only in startGame.
	 */
	Singletone s = Singletone.getClientInstance();
	boolean isBoughtTransport = false, isBoughtVegetables = false,
			isBoughtFruits = false, isBoughtHouse = false,
			isBoughtClothes = false, isBoughtBody = false,
			isBoughtKitchen = false, isBoughtSchool = false;
	/**
	 * Threshold of the last clicked subject; each click handler sets it before calling
	 * noCashDialog, which reads it back for its message.
	 */
	int minCashForSubject = 0;
	/**
	 * Coin thresholds per subject; onCreate assigns only the eleven shown subjects, so Winter,
	 * School, Candy and Transport keep Java's default of 0.
	 */
	int startCashTech, startCashGame, startCashWinter, startCashSummer,
			startCashSport, startCashAnimals, startCashSchool, startCashSea,
			startCashKitchen, startCashNature, startCashCandy, startCashWork,
			startCashTransport, startCashClothes, startCashFruits;
	String mySKU = "";

	private FrameLayout container;

	IabHelper mHelper;

	static final int RC_REQUEST = 10001;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Any exception from the ad SDK setup is caught and ignored, leaving adsb null while the
		// rest of the screen is still built.
		try {
			AppBrain.init(this);
			AppBrain.getSettings();

			adsb = AppBrain.getAds();

		} catch (Exception e) {
		}

		font = Typeface.createFromAsset(getAssets(), "LETRRG.TTF");

		Display display = getWindowManager().getDefaultDisplay();
		// Raw pixel size of the default display; every width, height and text size below is a
		// percentage of these two values.
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();

		LinearLayout ln_ver = new LinearLayout(this);
		ln_ver.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		ln_ver.setOrientation(LinearLayout.VERTICAL);

		ln_ver.setBackgroundResource(R.drawable.bgchoose);

		ln_ver.setGravity(Gravity.CENTER_HORIZONTAL);

		setContentView(ln_ver);

		LinearLayout ln_tvChooseSubject = new LinearLayout(this);
		ln_tvChooseSubject.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		ln_tvChooseSubject.setOrientation(LinearLayout.HORIZONTAL);
		ln_tvChooseSubject.setGravity(Gravity.CENTER);

		TextView tvChooseSubject = new TextView(this);
		tvChooseSubject.setTextColor(Color.parseColor("#423A75"));
		// setTextSize(float) takes scaled pixels, so a pixel-derived value is scaled again by
		// density: an 800 px tall display gives 40 sp.
		tvChooseSubject.setTextSize(screenHeight * 5 / 100);
		tvChooseSubject.setTypeface(font);
		ln_tvChooseSubject.addView(tvChooseSubject);

		FrameLayout frame_tvChooseSubject = new FrameLayout(this);
		frame_tvChooseSubject.addView(ln_tvChooseSubject, screenWidth,
				screenHeight * 19 / 100);

		Button btnGetAllSubjects = new Button(this);
		btnGetAllSubjects.setText("Get all subjects now!");
		btnGetAllSubjects.setTypeface(font);

		// The root column stacks an 18% spacer, the 65% scroll area, a 7% spacer and the 14% ad
		// container, in that order.
		ln_ver.addView(new TextView(this), screenWidth, screenHeight * 18 / 100);
		final Button btnTech = new Button(this);
		final Button btnGame = new Button(this);
		final Button btnWinter = new Button(this);
		final Button btnSummer = new Button(this);
		final Button btnSport = new Button(this);
		final Button btnAnimals = new Button(this);
		final Button btnSchool = new Button(this);
		final Button btnSea = new Button(this);
		final Button btnTransport = new Button(this);
		final Button btnCandy = new Button(this);
		final Button btnFruits = new Button(this);
		final Button btnNature = new Button(this);
		final Button btnClothes = new Button(this);
		final Button btnKitchen = new Button(this);
		final Button btnWork = new Button(this);

		LinearLayout ln_btns = new LinearLayout(this);
		ln_btns.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		ln_btns.setOrientation(LinearLayout.VERTICAL);
		ln_btns.setGravity(Gravity.CENTER);

		// Each subject button is 65% of the width and 25% of the height: on an 800 px tall display
		// a button is 200 px, so the 520 px scroll frame shows about two and a half buttons and
		// the rest scroll.
		int btnWidth = screenWidth * 65 / 100;
		int btnHeight = screenHeight * 25 / 100;

		// A ScrollView accepts a single direct child, so all buttons go into ln_btns and only that
		// column is added here.
		ScrollView sv = new ScrollView(this);
		sv.setVerticalScrollBarEnabled(true);
		sv.setHorizontalScrollBarEnabled(false);
		sv.addView(ln_btns);

		FrameLayout frameTable = new FrameLayout(this);
		frameTable.addView(sv, screenWidth, screenHeight * 65 / 100);

		ln_ver.addView(frameTable);

		ln_ver.addView(new TextView(this), screenWidth, screenHeight * 7 / 100);

		// Kept in a field because loadAd clears and refills it, so it must be assigned before
		// loadAd runs.
		container = new FrameLayout(this);
		ln_ver.addView(container, screenWidth, screenHeight * 14 / 100);
		loadAd();

		// Winter, school, candy and transport subjects are not shown
		ln_btns.addView(btnWork, btnWidth, btnHeight);
		ln_btns.addView(btnKitchen, btnWidth, btnHeight);
		ln_btns.addView(btnSport, btnWidth, btnHeight);
		ln_btns.addView(btnGame, btnWidth, btnHeight);
		ln_btns.addView(btnSea, btnWidth, btnHeight);
		ln_btns.addView(btnNature, btnWidth, btnHeight);
		ln_btns.addView(btnAnimals, btnWidth, btnHeight);
		ln_btns.addView(btnClothes, btnWidth, btnHeight);
		ln_btns.addView(btnFruits, btnWidth, btnHeight);
		ln_btns.addView(btnSummer, btnWidth, btnHeight);
		ln_btns.addView(btnTech, btnWidth, btnHeight);

		// The order of the addView calls above, not these labels, sets the top-to-bottom order of
		// the list.
		btnWork.setText("Work");
		btnKitchen.setText("Kitchen");
		btnSport.setText("Sport");
		btnGame.setText("Game");
		btnSea.setText("Sea");
		btnNature.setText("Nature");
		btnAnimals.setText("Animals");
		btnClothes.setText("Clothes");
		btnFruits.setText("Fruits");
		btnSummer.setText("Summer");
		btnTech.setText("Tech");

		// Thresholds rise in the same order as the list, so Work and Kitchen at 0 are open from
		// the start and Tech at 220000 is the last to open.
		startCashWork = 0;
		startCashKitchen = 0;
		startCashSport = 7000;
		startCashGame = 9000;
		startCashSea = 15000;
		startCashNature = 30000;
		startCashAnimals = 50000;
		startCashClothes = 90000;
		startCashFruits = 155000;
		startCashSummer = 170000;
		startCashTech = 220000;

		// Each background is picked once, from TotalCash at creation; a balance equal to the
		// threshold counts as unlocked, so exactly 7000 coins unlocks Sport.
		if (s.TotalCash >= startCashTech) {
			btnTech.setBackgroundResource(R.drawable.subjects_tech);
		} else {
			btnTech.setBackgroundResource(R.drawable.subjects_tech_lock);
		}

		if (s.TotalCash >= startCashGame) {
			btnGame.setBackgroundResource(R.drawable.subjects_game);
		} else {
			btnGame.setBackgroundResource(R.drawable.subjects_game_lock);
		}

		if (s.TotalCash >= startCashClothes) {
			btnClothes.setBackgroundResource(R.drawable.subjects_clothes);
		} else {
			btnClothes.setBackgroundResource(R.drawable.subjects_clothes_lock);
		}

		if (s.TotalCash >= startCashFruits) {
			btnFruits.setBackgroundResource(R.drawable.subjects_fruits);
		} else {
			btnFruits.setBackgroundResource(R.drawable.subjects_fruits_lock);
		}

		if (s.TotalCash >= startCashAnimals) {
			btnAnimals.setBackgroundResource(R.drawable.subjects_animals);
		} else {
			btnAnimals.setBackgroundResource(R.drawable.subjects_animals_lock);
		}

		if (s.TotalCash >= startCashSport) {
			btnSport.setBackgroundResource(R.drawable.subjects_sport);
		} else {
			btnSport.setBackgroundResource(R.drawable.subjects_sport_lock);
		}

		if (s.TotalCash >= startCashNature) {
			btnNature.setBackgroundResource(R.drawable.subjects_nature);
		} else {
			btnNature.setBackgroundResource(R.drawable.subjects_nature_lock);
		}

		if (s.TotalCash >= startCashSea) {
			btnSea.setBackgroundResource(R.drawable.subjects_sea);
		} else {
			btnSea.setBackgroundResource(R.drawable.subjects_sea_lock);
		}

		if (s.TotalCash >= startCashKitchen) {
			btnKitchen.setBackgroundResource(R.drawable.subjects_kitchen);
		} else {
			btnKitchen.setBackgroundResource(R.drawable.subjects_kitchen_lock);
		}

		if (s.TotalCash >= startCashWork) {
			btnWork.setBackgroundResource(R.drawable.subjects_tools);
		} else {
			btnWork.setBackgroundResource(R.drawable.subjects_tools_lock);
		}

		if (s.TotalCash >= startCashSummer) {
			btnSummer.setBackgroundResource(R.drawable.subjects_summer);
		} else {
			btnSummer.setBackgroundResource(R.drawable.subjects_summer_lock);
		}

		// Every handler follows one pattern: set Subject and minCashForSubject first, because
		// startGame and noCashDialog read these fields rather than parameters, then re-check
		// against the current TotalCash.
		btnTech.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "tech";
				minCashForSubject = startCashTech;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnGame.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "game";
				minCashForSubject = startCashGame;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		// startCashWinter is never assigned, so this check compares against 0.
		btnWinter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "winter";
				minCashForSubject = startCashWinter;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnSummer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "summer";
				minCashForSubject = startCashSummer;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnSport.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "sport";
				minCashForSubject = startCashSport;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnAnimals.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "animals";
				minCashForSubject = startCashAnimals;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnFruits.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "fruits";
				minCashForSubject = startCashFruits;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnSchool.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "school";
				minCashForSubject = startCashSchool;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnSea.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "sea";
				minCashForSubject = startCashSea;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnKitchen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "kitchen";
				minCashForSubject = startCashKitchen;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnNature.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "nature";
				minCashForSubject = startCashNature;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnCandy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "candy";
				minCashForSubject = startCashCandy;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnWork.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "work";
				minCashForSubject = startCashWork;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnTransport.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "transport";
				minCashForSubject = startCashTransport;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

		btnClothes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Subject = "clothes";
				minCashForSubject = startCashClothes;
				if (s.TotalCash >= minCashForSubject) {
					startGame();
				} else {
					noCashDialog();
				}
			}
		});

	}

	/**
	 * Copies the chosen subject onto the singleton before launching GameActivity; finish is not
	 * called, so this screen remains on the back stack.
	 */
	private void startGame() {
		s.Subject = Subject;
		Intent it = new Intent(SubjectsActivity.this, GameActivity.class);
		startActivity(it);
	}

	/**
	 * Adds an "Error: " prefix and delegates to alert.
	 */
	void complain(String message) {
		alert("Error: " + message);
	}

	/**
	 * A single OK button with a null listener simply dismisses the dialog.
	 */
	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}

	/**
	 * Builds its message from the current TotalCash and minCashForSubject: with 5000 coins on
	 * Sport it reads "Your total cash is 5000, for this level you must have at least 7000 coins!".
	 * Get Coins opens GetChipsActivity; Cancel only dismisses.
	 */
	private void noCashDialog() {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					Intent itGetchips = new Intent(SubjectsActivity.this,
							GetChipsActivity.class);
					startActivity(itGetchips);
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					break;
				}
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(
				"Your total cash is "
						+ s.TotalCash
						+ ", for this level you must have at least "
						+ (minCashForSubject)
						+ " coins!")
						.setPositiveButton("Get Coins", dialogClickListener)
				.setNegativeButton("Cancel", dialogClickListener).show();
	}

	/**
	 * Clearing the container first means a repeat call replaces the banner instead of stacking a
	 * second one. The banner is attached before requestAd, and both listener callbacks are empty.
	 */
	private void loadAd() {
		container.removeAllViews();
		AppBrainBanner banner = new AppBrainBanner(this);
		banner.setBannerListener(new BannerListener() {
			@Override
			public void onAdRequestDone(boolean adShown) {
			}

			@Override
			public void onClick() {
			}
		});

		banner.setTitleIndex(0);
		banner.setButtonTextIndex(2);
		banner.setDesign(4);
		banner.setColors(4);
		container.addView(banner);
		banner.requestAd();
	}

}
