package com.cytevo.gambargabungan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private GameActivity start() {
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private String tray(GameActivity game) {
		String letters = "";
		for (Button b : game.randBtn) {
			letters = letters + b.getText();
		}
		return letters;
	}

	@Test
	public void startShowsFirstLevel() {
		GameActivity game = start();
		assertEquals(" 1 ", ((TextView) game.findViewById(R.id.textView2)).getText().toString());
		assertEquals("100", ((TextView) game.findViewById(R.id.textView1)).getText().toString());
		assertNotNull(((ImageView) game.findViewById(R.id.gbr1)).getDrawable());
		assertNotNull(((ImageView) game.findViewById(R.id.gbr2)).getDrawable());
		LinearLayout slots = (LinearLayout) game.findViewById(R.id.world_layout);
		assertEquals("KACAMATA".length(), slots.getChildCount());
		for (int i = 0; i < slots.getChildCount(); i++) {
			assertEquals("", ((Button) slots.getChildAt(i)).getText().toString());
		}
		String tray = tray(game);
		assertEquals(12, tray.length());
		for (char c : "KACAMATA".toCharArray()) {
			tray = tray.replaceFirst(String.valueOf(c), "");
		}
		assertEquals(4, tray.length());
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
			assertEquals("Gambar pengganti: " + sources[i],
					((TextView) preview.findViewById(R.id.points)).getText().toString());
			assertNotNull(((ImageView) preview.findViewById(R.id.imageDialog)).getDrawable());
			preview.findViewById(R.id.LinearLayout1).performClick();
			assertFalse(preview.isShowing());
		}
	}
}
