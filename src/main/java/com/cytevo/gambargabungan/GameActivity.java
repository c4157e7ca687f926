/*
 * Runs one level of a puzzle in which two asset pictures point to one word: the player fills
 * answer slots by tapping letters from a twelve-button tray, and a full answer is checked against
 * the level's word. newGame drives setup. It reads the level and coins from default shared
 * preferences and loads that level's entry from LevelData.xml. It then builds the answer slots
 * with createWord and the tray with randomChars, both after word_array is set, because readClue
 * sizes its default from it. Revealed letters (clue1) and the tray (clue2, mirrored in saveBtn)
 * persist until a correct answer clears them. Paid hints reveal a letter or remove spare tray
 * letters, and correct answers award coins and advance the level.
 */
package com.cytevo.gambargabungan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.loopj.android.image.SmartImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class GameActivity extends Activity {

	/**
	 * readData and readClue read preferences through this context, so it must be assigned before
	 * newGame runs, as onCreate does.
	 */
	Context mContext;

	/**
	 * Answer slot buttons, one per character of word_array, rebuilt by createWord each level; each
	 * button's id equals its index, which charOnClick uses to look up the revealed letter.
	 */
	private Button[] word_btn;

	/**
	 * Alphabet that randomChars draws from to fill tray buttons not taken by answer letters.
	 */
	private String[] chars = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
			"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
			"Z" };

	private String[] word_array;
	ImageView iv_gbr1, iv_gbr2, btn_sound;			
	TextView textView2;
	Button btn_first, btn_bomb;
	String gbr1, gbr2;
	String sumber1, sumber2;
	/**
	 * Set by parseXML when the stored level is past the last entry; newGame then reloads the final
	 * entry and shows the completion screen. Nothing here sets it back to false.
	 */
	boolean isLast = false;

	/**
	 * Zero-based level index; the screen shows lvl + 1, except on the final screen.
	 */
	private int lvl = 0; 
	/**
	 * In-memory coins for the hint buttons; each change is also written with writeData, and
	 * newGame reloads the value from preferences.
	 */
	private int coins;
	
	/**
	 * Letters currently in the answer slots, rebuilt by createResult; randCharClick accepts a tray
	 * tap only while its length is below the answer length.
	 */
	private String resultWord = "";
	private String theWord = "999";
	public Button[] randBtn;
	/**
	 * Persistent mirror of the tray, indexed like randBtn: each entry holds the button's letter,
	 * or "_" once a bomb removed it or a revealed letter used it. Tapping a letter into the answer
	 * leaves the entry unchanged.
	 */
	String[] saveBtn = new String[12];

	/**
	 * Sample ids returned by SoundPool.load and passed to playSound.
	 */
	private int clickSound, winSound, failureSound;
	SoundPool sounds;
	private AdView mAdView;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_layout);

		//AdView
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// init Sound
		initSounds();
		
		mContext = this;

		iv_gbr1 = (ImageView) findViewById(R.id.gbr1);
		iv_gbr2 = (ImageView) findViewById(R.id.gbr2);
		// Tapping a picture opens it full screen with its source text, using the gbr and sumber
		// fields that parseXML set for this level.
		iv_gbr1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setPreview(gbr1, sumber1);
			}
		});
		iv_gbr2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setPreview(gbr2, sumber2);
			}
		});
		textView2 = (TextView) findViewById(R.id.textView2);
		btn_first = (Button) findViewById(R.id.letter);
		btn_sound = (ImageView) findViewById(R.id.sound);
		btn_bomb = (Button) findViewById(R.id.remove);
		
		// Tray buttons
		randBtn = new Button[] { (Button) findViewById(R.id.char1),
				(Button) findViewById(R.id.char2),
				(Button) findViewById(R.id.char3),
				(Button) findViewById(R.id.char4),
				(Button) findViewById(R.id.char5),
				(Button) findViewById(R.id.char6),
				(Button) findViewById(R.id.char7),
				(Button) findViewById(R.id.char8),
				(Button) findViewById(R.id.char9),
				(Button) findViewById(R.id.char10),
				(Button) findViewById(R.id.char11),
				(Button) findViewById(R.id.char12) };

		if (!isSoundEnabled()) {
			btn_sound.setImageResource(R.drawable.mute);
		}
		
		// Must run after randBtn is filled, since newGame shows every tray button and assigns
		// their letters.
		newGame();

		btn_sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
			// Flag and icon change together; playSound reads the flag on every play, so the change
			// applies at once.
			if (!isSoundEnabled()) {
				btn_sound.setImageResource(R.drawable.sound);
				writeSound(true);
			} else {
					btn_sound.setImageResource(R.drawable.mute);
					writeSound(false);
				}				
			}
		});

		// "Reveal letter" button listener =================================
		btn_first.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							if (coins>=15) {
								writeData(lvl, coins - 15);		// decrease coins

								// Picks random answer positions until one whose clue is still "_"
								// turns up. Example: clue "B__A" can only yield index 1 or 2.
								String[] saveClue = getClue();
								Random rand = new Random();
								int ij = rand.nextInt(word_array.length);
								// pick a random position that is not revealed yet
								while (!saveClue[ij].equalsIgnoreCase("_")) {
									ij = rand.nextInt(word_array.length);
								}
								// The reveal is persisted before the screen changes, so the letter
								// stays revealed after a restart.
								writeClue(ij);	

								coins = coins - 15;
								TextView text_coin = (TextView) findViewById(R.id.textView1);
								text_coin.setText(""+coins);

								// If the player had put a letter in this slot, the hidden tray
								// button with that letter is shown again so it is not lost;
								// setting i to 12 stops at the first match.
								if (!word_btn[ij].getText().toString().isEmpty()) {	// <Char to Tray>
									for (int i = 0; i < 12; i++) {
										if (randBtn[i].getText().equals(word_btn[ij].getText()) &&
												randBtn[i].getVisibility() == View.INVISIBLE) {
											randBtn[i].setVisibility(View.VISIBLE);
											i = 12;
										} 
									}
								} 

								// The slot shows the correct letter in green and is disabled with
								// no listener, so it cannot be cleared.
								word_btn[ij].setText(word_array[ij].toUpperCase());
								word_btn[ij].setTextColor(Color.GREEN);
								word_btn[ij].setEnabled(false);
								word_btn[ij].setOnClickListener(null);

								// One visible tray button with the correct letter is hidden and
								// marked "_", since the revealed slot now uses it.
								for (int i = 0; i < 12; i++) {	// <Tray to Char>
									if (randBtn[i].getText().equals(word_array[ij].toUpperCase())
											&& randBtn[i].getVisibility() == View.VISIBLE) {
										randBtn[i].setVisibility(View.INVISIBLE);
										saveBtn[i] = "_";
										i = 12;
									}
								}
								// The tray is saved here only when clue2 already exists; clue2 is
								// first written by remove3Chars through setSaveBtn.
								if (!readClue(1).isEmpty()) {
									setSaveBtn();
								}
								// Revealing the last missing letter can complete the answer, so
								// the result is checked again.
								createResult();
							}
							break;
						case DialogInterface.BUTTON_NEGATIVE:
							break;
						}
					}
				};
				
				
				// If Coins zero
				AlertDialog.Builder dialog = new AlertDialog.Builder(GameActivity.this);
				// With fewer than 15 coins only an OK button is offered, and its handler does
				// nothing.
				if (coins>=15) {
					dialog.setMessage(getString(R.string.first_msg))
					.setNegativeButton(getString(R.string.tidak), dialogClickListener)
					.setPositiveButton(getString(R.string.iya), dialogClickListener).show();
				} else {
					dialog.setMessage(getString(R.string.first_msg_0))
					.setNegativeButton(getString(R.string.oke), dialogClickListener).show();
				}				
			}
		});

		// "Bomb" button listener =====================================================
		btn_bomb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							
							if (coins>=Integer.parseInt(getString(R.string.how_much_for_bomb))) {
								writeData(lvl,coins-25); 
								coins = coins - 25;
								TextView text_coin = (TextView) findViewById(R.id.textView1);
								text_coin.setText(""+coins);
								remove3Chars();	
							}
							break;
						case DialogInterface.BUTTON_NEGATIVE:
							break;
						}
					}
				};
				
				// If Coins zero
				AlertDialog.Builder dialog = new AlertDialog.Builder(GameActivity.this);
				// Counts tray entries that still hold a letter rather than "_".
				int dataBtnNotEmpty=12;
				
				for (int b=0; b<12; b++) {
					if (saveBtn[b].equalsIgnoreCase("_")) {
						dataBtnNotEmpty--;
					}
				}
			
				// The offer appears only when coins suffice and more tray letters remain than the
				// answer has characters. Example: 3 of 12 entries are "_" and the answer has 5
				// letters, so 9 - 5 = 4 > 0. With enough coins but no spare letters, neither
				// branch runs and the tap does nothing.
				if (coins>=Integer.parseInt(getString(R.string.how_much_for_bomb)) &&				// Jika koin mencukupi
						(dataBtnNotEmpty-word_array.length)>0) {	// Dan Jika karakter masih ada
					dialog.setMessage(getString(R.string.bomb_msg))
					.setNegativeButton(getString(R.string.tidak), dialogClickListener)
					.setPositiveButton(getString(R.string.iya), dialogClickListener).show();
				} else if (coins<Integer.parseInt(getString(R.string.how_much_for_bomb))) {
					dialog.setMessage(getString(R.string.bomb_msg_0))
					.setNegativeButton(getString(R.string.oke), dialogClickListener).show();
				}
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	/**
	 * Tries shuffled tray indices one at a time and hides a button when bisaDihapus allows its
	 * letter and its entry is not already "_". The loop stops after three removals or once all
	 * twelve indices are used up, so fewer go when spares are scarce. Each removal marks saveBtn
	 * immediately, so the next bisaDihapus call sees the lower count. The tray is saved at the
	 * end.
	 */
	public void remove3Chars() {
		Button[] semuaBtn = { (Button) findViewById(R.id.char1),
				(Button) findViewById(R.id.char2),
				(Button) findViewById(R.id.char3),
				(Button) findViewById(R.id.char4),
				(Button) findViewById(R.id.char5),
				(Button) findViewById(R.id.char6),
				(Button) findViewById(R.id.char7),
				(Button) findViewById(R.id.char8),
				(Button) findViewById(R.id.char9),
				(Button) findViewById(R.id.char10),
				(Button) findViewById(R.id.char11),
				(Button) findViewById(R.id.char12) };

		int removeWord =0;
		
		LinkedList<Integer> asignLst = new LinkedList<Integer>();
		for (int ab = 0; ab < 12; ab++) { // fill the list with numbers from 0-11
			asignLst.add(ab);
		}
		Collections.shuffle(asignLst);
		
		while (removeWord != 3) { 
			int r = asignLst.remove(0);  
		if (bisaDihapus(semuaBtn[r].getText().toString().toUpperCase())
				&& !saveBtn[r].equalsIgnoreCase("_")) {
			// If the removed button is hidden, its letter sits in an answer slot: clear the first
			// such slot that is not revealed, so it is not left without its tray button.
			for (int i = 0; i < word_btn.length; i++) {
				if (semuaBtn[r].getVisibility() == View.INVISIBLE
						&& word_btn[i].getText().toString().equalsIgnoreCase(
						semuaBtn[r].getText().toString())
						&& !getClue()[i].equalsIgnoreCase(semuaBtn[r].getText().toString())) {
					word_btn[i].setText("");
					i = word_btn.length;
				}
			}
			semuaBtn[r].setVisibility(View.INVISIBLE);
			saveBtn[r] = "_";
			removeWord=removeWord+1;
			}
			if (asignLst.size()==0){
				removeWord = 3;
			}
		}
		setSaveBtn();
	}

	/**
	 * Counts the letter in the answer and among saveBtn entries, ignoring case, and returns true
	 * only when the tray holds more copies than the answer needs; both halves of the condition
	 * come down to dalamWord < dalamBtn. Example: answer BOLA with two A's in the tray gives 1 <
	 * 2, true; with a single A, 1 < 1 is false, so the needed letter stays. Entries marked "_" are
	 * not counted.
	 */
	public boolean bisaDihapus(String saveBomb) {
		int dalamWord = 0;
		int dalamBtn = 0;

		for (int i = 0; i < word_array.length; i++) {
			if (word_array[i].equalsIgnoreCase(saveBomb)) {
				dalamWord = dalamWord + 1;
			}
		}

		for (int i = 0; i < 12; i++) {
			if (saveBtn[i].equalsIgnoreCase(saveBomb)) {
				dalamBtn = dalamBtn + 1;
			}
		}

		if ((dalamWord < dalamBtn && dalamWord == 0)
				|| (dalamWord > 0 && dalamWord < dalamBtn)) {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * The image is read from assets as input + ".jpg"; if opening it fails, the method returns
	 * before show and no dialog appears. Tapping the root layout dismisses the dialog.
	 */
	public void setPreview(String input, String sumber) {
		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.preview);
		dialog.setCancelable(true);
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		TextView sc = (TextView) dialog.findViewById(R.id.points);
		sc.setText(sumber);

		SmartImageView image = (SmartImageView) dialog.findViewById(R.id.imageDialog);
		Drawable ImgBackground;
		try {
			InputStream gambar = getAssets().open(input+".jpg");
			ImgBackground = Drawable.createFromStream(gambar, null);
			gambar.close();
			image.setImageDrawable(ImgBackground);
		} catch (IOException e) {
			return;
		}

		dialog.show();

		dialog.findViewById(R.id.LinearLayout1).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();
			}
		});
	}
	
	/**
	 * The positive button records the review flag before opening the store page, so newGame stops
	 * offering the prompt. The negative button leaves the flag at 0, so the prompt returns at the
	 * next qualifying level.
	 */
	public void showDialogReview() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage(getString(R.string.review_msg));
		dialog.setCancelable(false);
		dialog.setPositiveButton(getString(R.string.review), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				noMoreReview();
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cytevo.gambargabungan"));
				startActivity(browserIntent);
			}
		});
		
		dialog.setNegativeButton(getString(R.string.tidak), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		
		dialog.show();
	}
	
	
	/**
	 * Not cancelable, so the player must pick one of the three buttons; sharing and declining a
	 * reset both reopen this dialog.
	 */
	public void showDialogComplete() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(getString(R.string.complete_title));
		dialog.setMessage(getString(R.string.complete_msg));
		dialog.setCancelable(false);
		dialog.setPositiveButton(getString(R.string.kirim_soal), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/share?text=@sampleGames%20"));
				startActivity(browserIntent);

				showDialogComplete();
			}
		});
		
		dialog.setNeutralButton(getString(R.string.ulangi), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog0, int which) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(GameActivity.this);
				dialog.setMessage(getString(R.string.reset_msg));
				dialog.setCancelable(false);
				dialog.setPositiveButton(getString(R.string.iya), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Level 0 and 100 coins match the defaults in readData; finish followed by
						// startActivity(getIntent()) rebuilds the activity from onCreate.
						writeData(0, 100);
						finish();
						startActivity(getIntent());
						
					}
				});
				dialog.setNegativeButton(getString(R.string.tidak), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						showDialogComplete();
					}
				});
				dialog.show();
			}
		});
		dialog.setNegativeButton(getString(R.string.keluar), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Leaves the screen through the normal back handling.
				onBackPressed();
			}
		});
		
		dialog.show();
	}
	
    /**
     * Also runs from the win dialog's button, after showMyDialog has stored the next level. Order
     * matters here: the level is read before parseXML, images load from the parsed names, and
     * word_array is set before createWord and randomChars.
     */
    public void newGame() {
    	LinearLayout word_layout = (LinearLayout) findViewById(R.id.world_layout);
    	// Old slots are removed and all tray buttons are shown again, because createWord adds
    	// fresh slot buttons and randomChars may hide some tray buttons.
    	word_layout.removeAllViews();
    	
        for (int i=0; i < 12; i++) {
            randBtn[i].setVisibility(View.VISIBLE);
        }
        resultWord="";
        lvl = readData(0);
        
        // Offers a review at screen levels 10 and 20 (lvl 9 and 19) while no review has been
        // recorded; lvl 29 fails the lvl <= 21 test.
        if ((lvl+1) % 10 == 0 && readData(2)==0 && lvl <=21) {
			showDialogReview();
		}
        
        parseXML(lvl);
        
        // When the stored level is past the end, parseXML left the old fields in place; reparsing
        // lvl - 1 loads the final entry.
        if (isLast) {
			parseXML(lvl-1);
		}
        
        coins = readData(1); 
        
        // Show image from Assets  
        Drawable ImgBackground;
        // If either image fails to open, the method returns here and the slots, tray and labels
        // are not rebuilt.
        try {
        	InputStream gambar = getAssets().open(gbr1+".jpg");
        	ImgBackground = Drawable.createFromStream(gambar, null);
        	gambar.close();
        	iv_gbr1.setImageDrawable(ImgBackground);
        	gambar = getAssets().open(gbr2+".jpg");
        	ImgBackground = Drawable.createFromStream(gambar, null);
        	gambar.close();
        	iv_gbr2.setImageDrawable(ImgBackground);
        } catch (IOException e) {
        	return;
        }
        
        word_array = getWord(theWord); 
        createWord(word_array.length);
        randomChars();
        
        // Show level and coins
        textView2.setText(" "+(lvl+1)+" ");
        TextView text_coin = (TextView) findViewById(R.id.textView1);
        text_coin.setText(""+coins);
        
        // The final screen shows the level without +1, sets the string's twelve characters one per
        // tray button, and opens the completion dialog.
        if (isLast) {
			textView2.setText(" "+lvl+" ");
			String juara = "KAMU..JUARA!";
			for (int idx = 0; idx < randBtn.length; idx++) {
	        	randBtn[idx].setText(""+juara.charAt(idx));
			}
			showDialogComplete();
		}
    }
	
    // Send Image to Social Media and another Apps ===================================
	public void screenShot(View vie) {
		mbitmap=getBitmapOFRootView();
		createImage(mbitmap);
		share();
	}

	Bitmap mbitmap;

	/**
	 * The drawing cache is taken while the background is gray, so the capture has a solid backing;
	 * the background then goes back to transparent.
	 */
	public Bitmap getBitmapOFRootView() {
		View rootview = findViewById(R.id.imageView1);
		rootview.setBackgroundColor(Color.GRAY);
		rootview.setDrawingCacheEnabled(true);
		Bitmap bitmap = rootview.getDrawingCache();
		rootview.setBackgroundColor(Color.TRANSPARENT);
		return bitmap;
	}

	/**
	 * Compresses to JPEG at quality 40 in memory, then writes a fixed file in external storage,
	 * overwriting any earlier capture; errors are only printed.
	 */
	public void createImage(Bitmap bmp) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bmp.compress(CompressFormat.JPEG, 40, bytes);

		File f = new File(Environment.getExternalStorageDirectory()+"/duagambarsatukata.jpg");
		try {
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			fo.write(bytes.toByteArray());
			// remember close de FileOutput
			fo.close();
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the fixed file through the system chooser as image/jpeg; its path must match the one
	 * createImage writes.
	 */
	public void share() {

		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		// image path
		Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/duagambarsatukata.jpg"));
		share.putExtra(Intent.EXTRA_STREAM, imageUri);
		share.setType("image/jpeg");
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(share, "send"));

	}
	
    // Create word with Buttons for Image 
	private void createWord(int word_length) {
		LinearLayout word_layout = (LinearLayout) findViewById(R.id.world_layout);
		LayoutParams lp1 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, word_length);
		LayoutParams lp3 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		word_btn = new Button[word_length]; 
		
		String[] saveClue = getClue();
		
		for (int i = 0; i < word_length; i++) {
			word_btn[i] = new Button(getApplicationContext());
			if (saveClue[i].equalsIgnoreCase("_")) {
				word_btn[i].setText("");
				word_btn[i].setTextColor(Color.parseColor("#ffffff"));
			} else {
				word_btn[i].setText(saveClue[i]);
				word_btn[i].setTextColor(Color.GREEN);
			}
			word_btn[i].setId(i);
			word_btn[i].setTextSize(24);
			word_btn[i].setTypeface(Typeface.DEFAULT_BOLD);
			if (word_length > 5) {
				word_btn[i].setLayoutParams(lp1);
			} else {
				word_btn[i].setLayoutParams(new LayoutParams(75,75));
			}
			word_btn[i].setBackgroundResource(R.drawable.matchbox);
			word_layout.addView(word_btn[i]);

			word_btn[i].setOnClickListener(charOnClick(word_btn[i]));			 
		}
	}

	
    // Word Button Listener for delete Word =====================================
	private OnClickListener charOnClick(final Button myButton) {
		return new OnClickListener() {			
			@Override
			public void onClick(View v) {
				String[] saveClue = getClue();				

				if (!saveClue[myButton.getId()].equalsIgnoreCase(myButton.getText().toString())) {
					// <Char to Tray>
					for (int i=0; i<12; i++) {
						if (randBtn[i].getVisibility() == View.INVISIBLE && randBtn[i].getText() == myButton.getText()) {
							randBtn[i].setVisibility(View.VISIBLE);
							resultWord = "";
							i=12;
						}
					}
					myButton.setText("");
				}
			}
		};
	}
	
	/**
	 * Returns one string per character of the answer.
	 */
	private String[] getWord(String theWord) {
		String[] charz = theWord.split("");
		ArrayList<String> charList = new ArrayList<String>();
		for (int i = 0; i < charz.length; i++) {
			charList.add(charz[i]);
		}
		return charList.toArray(new String[charList.size()]);
	}
	
	/**
	 * Splits stored clue1 into single characters; callers index it by answer position.
	 */
	private String[] getClue() {
		String[] charz = readClue(0).split("");
		ArrayList<String> charList = new ArrayList<String>();
		for (int i = 0; i < charz.length; i++) {
			charList.add(charz[i]);
		}
		return charList.toArray(new String[charList.size()]); 
	}
	
	/**
	 * Splits stored clue2; randomChars indexes it 0 to 11 and reads it only when clue2 is
	 * non-empty.
	 */
	private String[] getSaveBtn() {
		String[] charz = readClue(1).split("");
		ArrayList<String> charList = new ArrayList<String>();
		for (int i = 0; i < charz.length; i++) {
			charList.add(charz[i]);
		}
		return charList.toArray(new String[charList.size()]);
	}
	
	// Initialization of Sound ================================================
	private void initSounds() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sounds = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		winSound = sounds.load(this, R.raw.win, 1);
		failureSound = sounds.load(this, R.raw.failure, 1);
		clickSound = sounds.load(this, R.raw.click2, 1);
	}
	
	// Parse the XML ============================================================
	private void parseXML(int record) { 
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();					
			XMLReader xmlreader = parser.getXMLReader();
			LevelSAXParserHandler xmlhandler = new LevelSAXParserHandler();
			xmlreader.setContentHandler(xmlhandler);
			xmlreader.parse(new InputSource(getAssets().open("LevelData.xml")));
			ArrayList<Level> levelList = xmlhandler.getLevelList();

			// Past the last level, levelList.get(record) throws and the catch leaves the previous
			// fields in place. isLast tells newGame to reload the final entry instead.
			if (record>=levelList.size()) {
				isLast = true;
			}	 
			Level level = levelList.get(record);
			
			theWord = level.getAnswer();
			gbr1 = level.getgbr1();
			gbr2 = level.getgbr2();
			sumber1 =level.getSumber1();
			sumber2 =level.getSumber2();
		} catch (Exception e) {
			e.printStackTrace(); 
		}
	}

	// turn on/off Sounds ================================================================
	public boolean isSoundEnabled() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		return prefs.getBoolean("sound", true);
	}

    /**
     * Plays at full left and right volume, with no loop and at normal rate, only while sound is
     * enabled.
     */
    private void playSound(int soundID) {
        if (isSoundEnabled()) {
            sounds.play(soundID, 1, 1, 0, 0, 1);
        }
    }
    
	/**
	 * While the answer is not full, a tap hides the tray button, copies its letter into the first
	 * empty slot and rechecks the result. saveBtn keeps the letter, so only bomb removals and
	 * reveals persist as used.
	 */
	private OnClickListener randCharClick(final Button myButton) {

		return new OnClickListener() {

			public void onClick(View v) {
				if (resultWord.length() != word_array.length) {
					playSound(clickSound);
					v.setVisibility(View.INVISIBLE);
					for (int i = 0; i < word_array.length; i++) {
						if (word_btn[i].getText() == "") {
							word_btn[i].setText(myButton.getText());
							i=word_array.length;
						} 
					}
					createResult();
				}
			}
		};
	}

	/**
	 * Only when every slot is filled is the answer compared with theWord, ignoring case, opening
	 * dialog 1 for a match or 2 otherwise. Example: answer BOLA with slots B, O, empty, A gives
	 * "BOA", length 3, so no dialog opens.
	 */
	private void createResult() {
		resultWord = "";
		for (int i =0; i < word_array.length; i++) {
			if (word_btn[i].getText()!="") {
				resultWord = resultWord + word_btn[i].getText();
			}
		}

		if (resultWord.length() == word_array.length) {
			if (resultWord.equalsIgnoreCase(theWord)) {
				showMyDialog(1);
			} else {
				showMyDialog(2);
			}
		}
	}

	/**
	 * Without a saved tray, every button gets a random letter and the answer letters then
	 * overwrite distinct shuffled positions, so each answer letter is present; this needs an
	 * answer of at most twelve characters. With a saved tray, each button takes its stored letter
	 * or is hidden when the entry is "_".
	 */
	private void randomChars() {
		for (int j=0; j < 12; j++) {
			randBtn[j].setOnClickListener(randCharClick(randBtn[j]));
			
			if (readClue(1).isEmpty()) {
				Random rnd = new Random();
				int n = rnd.nextInt(chars.length);
				randBtn[j].setText(chars[n]);
				saveBtn[j] = chars[n];
			} else  if (getSaveBtn()[j].equalsIgnoreCase("_")){
				randBtn[j].setVisibility(View.INVISIBLE);
				saveBtn[j] = "_";
			} else {
				randBtn[j].setText(getSaveBtn()[j]);
				saveBtn[j] = getSaveBtn()[j];
			}
			
		}
		
		
		if (readClue(1).isEmpty()) {
			LinkedList<Integer> randomableButtons = new LinkedList<Integer>();
			for (int a = 0; a < 12; a++) { // fill the list with numbers from 0-11
				randomableButtons.add(a);
			}
			Collections.shuffle(randomableButtons); 
			String[] saveClue = getClue();

			// Example: a 4-letter answer takes the first four shuffled indices, say 7, 2, 10 and
			// 0, and the other eight buttons keep random letters.
			for (int x = 0; x < word_array.length ; x++) {
				int indexOfTheButtonToAssign = randomableButtons.remove(0);
				Button assignButton = randBtn[indexOfTheButtonToAssign];
				assignButton.setText(word_array[x].toUpperCase());
				saveBtn[indexOfTheButtonToAssign] = word_array[x];
				// Letters already revealed are placed in the tray but hidden and marked used, since
				// their answer slot is fixed.
				if (saveClue[x].equalsIgnoreCase(word_array[x])) {
					assignButton.setVisibility(View.INVISIBLE);
					saveBtn[indexOfTheButtonToAssign] = "_";
				}
			}	
		} 
	}

	/** level, coins or review flag **/
    private int readData(int stat) {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
    	if (stat == 0) {
    		return prefs.getInt("level", 0);
    	} else if (stat == 1) {
    		return prefs.getInt("koin", 100);
    	} else {
    		return prefs.getInt("review", 0);
    	}
    }
    
    // revealed letters (0) or saved tray (1)
	private String readClue(int stat) {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
    	String saveProg ="";
    	for (int ab = 0; ab < word_array.length; ab++) {
    		saveProg = saveProg + "_";
    	}
    	if (stat == 0) {
    		return prefs.getString("clue1", saveProg);
    	}  else {
    		return prefs.getString("clue2", "");
    	}
    }
	
  // Show Dialog =========================================================
	private void showMyDialog (int stat) {  
		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		
		dialog.setContentView(R.layout.dialog); 
		dialog.getWindow().getDecorView().setBackgroundResource(R.drawable.dialog_bg);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		
		// nextInt(7) yields 0 to 6, so a 5-letter answer earns between 8 and 14 coins.
		int money = new Random().nextInt(7) + 3 + word_array.length;
		
		SmartImageView image = (SmartImageView) dialog.findViewById(R.id.imageDialog); 
		Button nextIcBtn = (Button) dialog.findViewById(R.id.dialogBtn);
		ImageView coinIcon = (ImageView) dialog.findViewById(R.id.dialogIcon);
		TextView points = (TextView) dialog.findViewById(R.id.points);
		
		if (stat == 1) {
			
			playSound(winSound);
			
			image.setImageResource(R.drawable.corect);
			LinearLayout word_layout = (LinearLayout) dialog.findViewById(R.id.world_layout);
			LayoutParams lp1 = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT, stat);
			
			Button[] dialog_word_btn = new Button[word_array.length];
			for (int i = 0; i < word_array.length; i++) {
				dialog_word_btn[i] = new Button(getApplicationContext());
				dialog_word_btn[i].setText(word_array[i]);
				dialog_word_btn[i].setId(i);
				dialog_word_btn[i].setTextColor(Color.parseColor("#ffffff"));
				dialog_word_btn[i].setTextSize(24);
				dialog_word_btn[i].setTypeface(Typeface.DEFAULT_BOLD);
				dialog_word_btn[i].setLayoutParams(lp1);					
		   		dialog_word_btn[i].setBackgroundResource(R.drawable.matchbox);					
		   		word_layout.addView(dialog_word_btn[i]);
			}
			
			nextIcBtn.setText(
					  "Selanjutnya");
			points.setText("+"+money);
			// Adds to the coins stored in preferences rather than the coins field; newGame reloads
			// the field from there.
			writeData(lvl+1, readData(1)+money);  // Update Level and Coins
			removeClue();
			dialog.show();
		} else if (stat == 2){
			
			playSound(failureSound);
			
			coinIcon.setVisibility(View.INVISIBLE);
			image.setImageResource(R.drawable.wrong);
			nextIcBtn.setText(
					  "  Coba Lagi ");
			points.setText("");
			dialog.show();
		}
		nextIcBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (stat == 1) {
					newGame();
				} 
				dialog.dismiss();
			}
		});
	}
	
    // Write DATA =======================================================================================
    private void writeData(int Levelz, int Coinz) {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	Editor editor = prefs.edit();
    	editor.putInt("level", Levelz);
    	editor.putInt("koin", Coinz);
    	editor.apply();
    }
    
    private void writeSound(boolean sound) {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	Editor editor = prefs.edit();
    	editor.putBoolean("sound", sound);
    	editor.apply();
    }
    
    /**
     * Sets the review flag to 1, which stops newGame from offering the review prompt.
     */
    private void noMoreReview() {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	Editor editor = prefs.edit();
    	editor.putInt("review", 1);
    	editor.apply();
    }
    
    /**
     * Rebuilds clue1 with the answer letter at empyIndex and every other entry unchanged. Example:
     * "____" for answer BOLA at index 2 gives "__L_".
     */
    private void writeClue(int empyIndex) {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	Editor editor = prefs.edit();
    	String[] replaceClue = getClue();
    	String nuClue ="";
    	for (int i = 0; i<replaceClue.length; i++) {
    		if (i == empyIndex ) {
    			nuClue = nuClue + word_array[empyIndex];
    		} else {
    			nuClue = nuClue + replaceClue[i];
    		}
    	}
    	editor.putString("clue1", nuClue);
    	editor.apply();
    }
    
    /**
     * Joins the twelve one-character saveBtn entries into clue2, so getSaveBtn can split them back
     * by position.
     */
    private void setSaveBtn() {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	Editor editor = prefs.edit();
    	String saveBtns ="";
    	
    	for (int i = 0; i<12; i++) {
    			saveBtns = saveBtns + saveBtn[i];
    		}
    	editor.putString("clue2", saveBtns);
    	editor.apply();
    }
    
    /**
     * After a correct answer, readClue falls back to an all-"_" clue and an empty tray for the
     * next level.
     */
    private void removeClue() {
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	Editor editor = prefs.edit();
    	editor.remove("clue1");
    	editor.remove("clue2");
    	editor.apply();
    }
    
	/**
	 * The ad view is paused here, resumed after super.onResume, and destroyed before
	 * super.onDestroy.
	 */
	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		// Frees the loaded samples; no sound can play after this.
		sounds.release();
		super.onDestroy();
	}
}
