/*
 * Turns SAX events into a list of Level objects. startElement clears the text buffer and begins a
 * new Level on each level tag, characters collects text into that buffer, and endElement copies
 * the trimmed buffer into the matching field of the current Level or, when a level closes, appends
 * it to the list. The list, the current Level and the buffer persist across callbacks, so one
 * instance serves one parse, and getLevelList hands back that same list.
 */
package com.cytevo.gambargabungan;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds Level objects from SAX events. Child tags must sit inside a level element, since
 * level is null before the first level start tag.
 */
public class LevelSAXParserHandler extends DefaultHandler {
	        ArrayList<Level> levelList = new ArrayList<Level>();
	        Level level;
	        
	        String currentValue = "";


            @Override
            public void characters(char[] ch, int start, int length)
            		throws SAXException {
         // Appends, since the parser may deliver one element's text in several chunks. startElement
         // resets it.
         currentValue = currentValue + new String(ch, start, length);
            }
        
            @Override
            public void endElement(String uri, String localName, String qName)
            		throws SAXException {
            	  // Names are compared ignoring case, so <GBR1> and <gbr1> both fill gbr1; an
            	  // element with no text gives an empty string, not null.
            	  if(qName.equalsIgnoreCase("levelNumber")) {

                          level.setLevelNumber(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("answer")) {

                          level.setAnswer(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("gbr1")) {

                          level.setGbr1(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("gbr2")) {

                          level.setGbr2(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("sumber1")) {

                          level.setSumber1(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("sumber2")) {

                          level.setSumber2(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("level")) {

                          // Adds the same object the setters above wrote into; a fresh Level only
                          // comes from the next level start tag.
                          levelList.add(level);

                      }
            }
        
            // Getter Method 

    		public ArrayList<Level> getLevelList() {

                    return levelList; 

            }
            
            @Override
            public void startElement(String uri, String localName, String qName,
            		Attributes attributes) throws SAXException {
        // reset
        currentValue = "";
        
        if(qName.equals("level")) {
        level = new Level();
        
        }	
     }
}
