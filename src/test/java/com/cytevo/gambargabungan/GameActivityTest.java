/*
 * Robolectric tests drive GameActivity through its own screen. They seed default SharedPreferences
 * (level, koin, clue1, clue2, sound, review), build the activity, click views and dialog buttons,
 * then check what is shown, what was saved and which intents were started. Helpers read the answer
 * slots in world_layout and the letter tray in randBtn, where a hidden tray button reads as "_".
 * The first level's answer is KACAMATA and a fresh game starts with 100 coins.
 */
package com.cytevo.gambargabungan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * setup runs the lifecycle through create, start and resume to a visible activity, so views
	 * are laid out and filled before a test reads them.
	 */
	private GameActivity start() {
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * Idling the main looper after the click runs whatever the listener posted, such as a dialog
	 * or a tray update, before the test asserts on it.
	 */
	private void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clicks one button of the newest AlertDialog and returns that dialog, so a test can check it
	 * afterwards, for example that no newer dialog replaced it.
	 */
	private AlertDialog answer(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		click(dialog.getButton(button));
		return dialog;
	}

	private String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Empty slots add nothing, so an untouched eight-slot row reads as "".
	 */
	private String word(LinearLayout row) {
		String letters = "";
		for (int i = 0; i < row.getChildCount(); i++) {
			letters = letters + ((Button) row.getChildAt(i)).getText();
		}
		return letters;
	}

	private LinearLayout slots(GameActivity game) {
		return (LinearLayout) game.findViewById(R.id.world_layout);
	}

	/**
	 * A hidden button counts as "_", so the result is always as long as randBtn and keeps each
	 * letter's position.
	 */
	private String tray(GameActivity game) {
		String letters = "";
		for (Button b : game.randBtn) {
			letters = letters + (b.getVisibility() == View.VISIBLE ? b.getText() : "_");
		}
		return letters;
	}

	/**
	 * For each letter this clicks the first visible matching tray button, then breaks so one
	 * button serves one letter. It relies on a clicked button no longer being visible; otherwise
	 * the four A's of KACAMATA would all hit the same button. A letter with no visible match is
	 * skipped silently.
	 */
	private void spell(GameActivity game, String letters) {
		for (char c : letters.toCharArray()) {
			for (Button b : game.randBtn) {
				if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals("" + c)) {
					click(b);
					break;
				}
			}
		}
	}

	/**
	 * Checks the tray as a multiset: each answer letter must be present and one copy is removed
	 * before the next, so all four A's need four separate A's in the tray.
	 */
	private void assertHoldsAnswer(String tray) {
		for (char c : "KACAMATA".toCharArray()) {
			assertTrue(tray.indexOf(c) >= 0);
			tray = tray.replaceFirst("" + c, "");
		}
	}

	@Test
	public void startShowsFirstLevelAndAdBanner() {
		ActivityController<GameActivity> screen = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity game = screen.get();
		View root = game.getWindow().getDecorView();
		// A stored level of 0 shows as " 1 ", with a space on each side.
		assertEquals(" 1 ", text(root, R.id.textView2));
		assertEquals("100", text(root, R.id.textView1));
		assertNotNull(((ImageView) game.findViewById(R.id.gbr1)).getDrawable());
		assertNotNull(((ImageView) game.findViewById(R.id.gbr2)).getDrawable());
		assertEquals("KACAMATA".length(), slots(game).getChildCount());
		assertEquals("", word(slots(game)));
		assertHoldsAnswer(tray(game));
		// The ad view sets "Iklan" only in loadAd, so this shows the screen loaded a request into
		// its banner.
		assertEquals("Iklan", text(root, R.id.adView));
		// Runs the rest of the lifecycle, including a second resume, so a failure in pause, resume
		// or destroy surfaces as an exception.
		screen.pause().resume().pause().stop().destroy();
	}

	@Test
	public void rightAnswerWinsAndNextLevelLoads() {
		GameActivity game = start();
		spell(game, "KACAMATA");
		Dialog win = ShadowDialog.getLatestDialog();
		View shown = win.getWindow().getDecorView();
		assertEquals("Selanjutnya", text(shown, R.id.dialogBtn));
		assertEquals("KACAMATA", word((LinearLayout) win.findViewById(R.id.world_layout)));
		// The points text has one leading character before the number, which substring(1) drops
		// before parsing.
		int reward = Integer.parseInt(text(shown, R.id.points).substring(1));
		// The accepted range is 3 to 9 plus 8, the length of KACAMATA, so 11 to 17.
		assertTrue(reward >= 3 + 8 && reward <= 9 + 8);
		assertEquals(1, prefs().getInt("level", 0));
		// Coins are saved when the win dialog appears, before its button is tapped.
		assertEquals(100 + reward, prefs().getInt("koin", 0));
		click(win.findViewById(R.id.dialogBtn));
		assertFalse(win.isShowing());
		assertEquals(" 2 ", text(game.getWindow().getDecorView(), R.id.textView2));
		assertEquals("" + (100 + reward), text(game.getWindow().getDecorView(), R.id.textView1));
		assertEquals("MATAHARI".length(), slots(game).getChildCount());
		assertEquals("", word(slots(game)));
	}

	@Test
	public void wrongAnswerSaysTryAgainAndBoardStays() {
		GameActivity game = start();
		spell(game, "ATAMACAK");
		Dialog wrong = ShadowDialog.getLatestDialog();
		// trim allows for padding around the button text.
		assertEquals("Coba Lagi", text(wrong.getWindow().getDecorView(), R.id.dialogBtn).trim());
		click(wrong.findViewById(R.id.dialogBtn));
		assertFalse(wrong.isShowing());
		// A wrong answer leaves its letters in the slots and the stored level unchanged.
		assertEquals("ATAMACAK", word(slots(game)));
		assertEquals(0, prefs().getInt("level", 0));
	}

	@Test
	public void tappedSlotSendsLetterBackButRevealedLetterStays() {
		// clue1 holds one character per slot, a letter for a revealed slot and "_" for an open
		// one, so "K_______" reveals slot 0 before the screen is built.
		prefs().edit().putString("clue1", "K_______").commit();
		GameActivity game = start();
		Button revealed = (Button) slots(game).getChildAt(0);
		Button filled = (Button) slots(game).getChildAt(1);
		// With slot 0 revealed, the first free slot is slot 1, so the A lands there.
		spell(game, "A");
		String trayWithA = tray(game);
		assertEquals("A", filled.getText().toString());
		click(filled);
		assertEquals("", filled.getText().toString());
		// Tapping a filled slot empties it and makes exactly one more tray letter visible.
		assertEquals(trayWithA.replace("_", "").length() + 1, tray(game).replace("_", "").length());
		// A revealed slot ignores taps and keeps its letter.
		click(revealed);
		assertEquals("K", revealed.getText().toString());
	}

	@Test
	public void revealCostsFifteenCoinsAndStaysAfterRestart() {
		GameActivity game = start();
		// The letter button asks first; confirming costs 15 coins, 100 to 85.
		click(game.findViewById(R.id.letter));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(85, prefs().getInt("koin", 0));
		assertEquals("85", text(game.getWindow().getDecorView(), R.id.textView1));
		String clue = prefs().getString("clue1", "");
		// Masks every letter to "#" to find the first revealed slot in clue1.
		int at = clue.replaceAll("[A-Z]", "#").indexOf('#');
		assertEquals("KACAMATA".charAt(at), clue.charAt(at));
		// The restarted screen must rebuild the same green reveal from clue1 alone.
		for (GameActivity screen : new GameActivity[] { game, start() }) {
			Button slot = (Button) slots(screen).getChildAt(at);
			assertEquals("" + clue.charAt(at), slot.getText().toString());
			assertEquals(Color.GREEN, slot.getCurrentTextColor());
		}
		assertFalse(((Button) slots(game).getChildAt(at)).isEnabled());
	}

	@Test
	public void revealUnderFifteenCoinsOnlyTells() {
		// 14 is one coin short of the 15 price, so only the explanation dialog shows, without its
		// positive button, and no coins are taken.
		prefs().edit().putInt("koin", 14).commit();
		GameActivity game = start();
		click(game.findViewById(R.id.letter));
		assertEquals(game.getString(R.string.first_msg_0), message());
		AlertDialog told = answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(View.GONE, told.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
		assertEquals(14, prefs().getInt("koin", 0));
	}

	@Test
	public void bombHidesThreeSpareLettersAndTheTrayIsRestored() {
		GameActivity game = start();
		// The bomb costs 25 coins, 100 to 75, and hides three tray letters; clue2 stores the tray
		// in the same form that tray() reads.
		click(game.findViewById(R.id.remove));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(75, prefs().getInt("koin", 0));
		String saved = prefs().getString("clue2", "");
		String tray = tray(game);
		assertEquals(3, tray.replaceAll("[A-Z]", "").length());
		assertEquals(saved, tray);
		assertHoldsAnswer(tray);
		// A new activity must rebuild the same tray from clue2.
		assertEquals(tray, tray(start()));
	}

	@Test
	public void bombLeavesRevealedLetterInItsSlot() {
		// The seeded tray of 12 has ten letters, including a spare K, while slot 0 already holds
		// the revealed K; afterwards eight letters are expected to stay visible.
		prefs().edit().putString("clue1", "K_______").putString("clue2", "_KKACAMATA__").commit();
		GameActivity game = start();
		click(game.findViewById(R.id.remove));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("KACAMATA".length(), tray(game).replace("_", "").length());
		assertEquals("K", ((Button) slots(game).getChildAt(0)).getText().toString());
	}

	@Test
	public void bombWithTooFewCoinsOnlyTells() {
		// 24 is one coin short of the 25 price.
		prefs().edit().putInt("koin", 24).commit();
		GameActivity game = start();
		click(game.findViewById(R.id.remove));
		assertEquals(game.getString(R.string.bomb_msg_0), message());
	}

	@Test
	public void bombRemovesOnlyLettersTheAnswerCanSpare() {
		GameActivity game = start();
		// The tray is written straight into saveBtn. The assertions expect a letter to be
		// removable only when the tray holds more copies than the answer needs: K once and once,
		// false; A five against four, true; Z unused, true; B absent, false.
		String[] tray = { "K", "A", "C", "A", "M", "A", "T", "A", "Z", "A", "_", "_" };
		System.arraycopy(tray, 0, game.saveBtn, 0, 12);
		assertFalse(game.bisaDihapus("K"));
		assertTrue(game.bisaDihapus("A"));
		assertTrue(game.bisaDihapus("Z"));
		assertFalse(game.bisaDihapus("B"));
		// Blanking the fifth A leaves four, exactly what KACAMATA needs, so A is no longer
		// removable.
		game.saveBtn[9] = "_";
		assertFalse(game.bisaDihapus("A"));
	}

	@Test
	public void soundToggleFlipsSettingIconAndSounds() {
		GameActivity game = start();
		// The toggle stores sound=false, and a tray tap must then not play click2.
		click(game.findViewById(R.id.sound));
		assertFalse(prefs().getBoolean("sound", true));
		spell(game, "K");
		assertFalse(shadowOf(game.sounds).wasResourcePlayed(R.raw.click2));
		// A new activity reads the stored setting and shows the mute icon; tapping it again
		// restores both the setting and the sound.
		GameActivity again = start();
		ImageView icon = (ImageView) again.findViewById(R.id.sound);
		assertEquals(R.drawable.mute, shadowOf(icon.getDrawable()).getCreatedFromResId());
		click(icon);
		assertTrue(prefs().getBoolean("sound", false));
		assertEquals(R.drawable.sound, shadowOf(icon.getDrawable()).getCreatedFromResId());
		spell(again, "K");
		assertTrue(shadowOf(again.sounds).wasResourcePlayed(R.raw.click2));
	}

	@Test
	public void tappedPictureOpensPreviewWithItsSource() {
		GameActivity game = start();
		int[] pictures = { R.id.gbr1, R.id.gbr2 };
		String[] sources = { "kaca", "mata" };
		for (int i = 0; i < 2; i++) {
			game.findViewById(pictures[i]).performClick();
			Dialog preview = ShadowDialog.getLatestDialog();
			assertTrue(preview.isShowing());
			assertEquals("Gambar pengganti: " + sources[i], text(preview.getWindow().getDecorView(), R.id.points));
			assertNotNull(((ImageView) preview.findViewById(R.id.imageDialog)).getDrawable());
			// Tapping the preview's root layout closes the dialog.
			preview.findViewById(R.id.LinearLayout1).performClick();
			assertFalse(preview.isShowing());
		}
	}

	@Test
	public void shareWritesPictureAndOpensChooser() {
		GameActivity game = start();
		// Sharing writes the picture to external storage, then starts a chooser that wraps
		// ACTION_SEND with the file's Uri.
		click(game.findViewById(R.id.ask));
		File picture = new File(Environment.getExternalStorageDirectory(), "duagambarsatukata.jpg");
		assertTrue(picture.length() > 0);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.fromFile(picture), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void reviewOnLevelTenOpensStoreAndNeverAsksAgain() {
		// A stored level of 9 means the tenth level is being played, which brings up the review
		// dialog at start.
		prefs().edit().putInt("level", 9).commit();
		GameActivity game = start();
		assertEquals(game.getString(R.string.review_msg), message());
		AlertDialog asked = answer(AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().endsWith("id=com.cytevo.gambargabungan"));
		assertEquals(1, prefs().getInt("review", 0));
		// The same latest dialog after a restart shows no new review dialog once review is 1.
		start();
		assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void afterLastLevelResetStartsAgainFromFirstLevel() {
		// Level 10 is past the last level: the tray spells out the completion text and a dialog
		// that cannot be cancelled appears.
		prefs().edit().putInt("level", 10).putInt("koin", 300).commit();
		GameActivity game = start();
		assertEquals("KAMU..JUARA!", tray(game));
		assertEquals(game.getString(R.string.complete_msg), message());
		assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
		answer(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(game.getString(R.string.reset_msg), message());
		// Confirming the reset stores level 0 and 100 coins, then finishes and relaunches
		// GameActivity.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, prefs().getInt("level", -1));
		assertEquals(100, prefs().getInt("koin", 0));
		assertTrue(game.isFinishing());
		assertEquals(GameActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void afterLastLevelShareShowsDialogAgainAndKeluarLeaves() {
		prefs().edit().putInt("level", 10).commit();
		GameActivity game = start();
		// The positive button opens a VIEW intent and brings the completion dialog back as a new
		// object; its negative button finishes the activity.
		AlertDialog complete = answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());
		AlertDialog again = answer(AlertDialog.BUTTON_NEGATIVE);
		assertNotSame(complete, again);
		assertTrue(game.isFinishing());
	}
}
