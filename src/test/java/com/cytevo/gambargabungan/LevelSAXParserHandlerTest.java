/*
 * Parses a two-level XML string with the platform SAX parser and LevelSAXParserHandler, then
 * checks every field of each Level in document order.
 */
package com.cytevo.gambargabungan;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class LevelSAXParserHandlerTest {

	@Test
	public void readsEveryFieldOfEachLevel() throws Exception {
		// The padded " 1 " and the &amp; entity, which SAX parsers may deliver across several
		// characters calls, mean the handler must trim and collect text instead of keeping only
		// the last chunk.
		String xml = "<levels>"
				+ "<level><levelNumber> 1 </levelNumber><answer>KAPALAPI</answer><gbr1>kapal</gbr1>"
				+ "<gbr2>api</gbr2><sumber1>satu &amp; dua</sumber1><sumber2>dua</sumber2></level>"
				+ "<level><levelNumber>2</levelNumber><answer>BATUBARA</answer><gbr1>batu</gbr1>"
				+ "<gbr2>bara</gbr2><sumber1>tiga</sumber1><sumber2>empat</sumber2></level>"
				+ "</levels>";
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		LevelSAXParserHandler handler = new LevelSAXParserHandler();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(xml)));
		ArrayList<Level> levels = handler.getLevelList();
		assertEquals(2, levels.size());
		String[][] expected = { { "1", "KAPALAPI", "kapal", "api", "satu & dua", "dua" },
				{ "2", "BATUBARA", "batu", "bara", "tiga", "empat" } };
		for (int i = 0; i < 2; i++) {
			Level level = levels.get(i);
			String[] read = { level.getLevelNumber(), level.getAnswer(), level.getgbr1(),
					level.getgbr2(), level.getSumber1(), level.getSumber2() };
			// Joining with commas compares a whole level at once, so a failure shows every field
			// side by side.
			assertEquals(String.join(",", expected[i]), String.join(",", read));
		}
	}
}
