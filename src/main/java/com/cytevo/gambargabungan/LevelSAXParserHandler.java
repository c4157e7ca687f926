package com.cytevo.gambargabungan;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds Level objects from SAX events. Child tags must sit inside a level element, since
 * productInfo is null before the first level start.
 */
public class LevelSAXParserHandler extends DefaultHandler {
	        ArrayList<Level> cartList = new ArrayList<Level>();
	        Level productInfo;
	        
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
            	  if(qName.equalsIgnoreCase("levelNumber")) {

                          productInfo.setLevelNumber(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("answer")) {

                          productInfo.setAnswer(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("gbr1")) {

                          productInfo.setGbr1(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("gbr2")) {

                          productInfo.setGbr2(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("sumber1")) {

                          productInfo.setSumber1(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("sumber2")) {

                          productInfo.setSumber2(currentValue.trim());

                      } else if (qName.equalsIgnoreCase("level")) {

                          // A new Level is made at each level start, so every list entry is a
                          // separate object.
                          cartList.add(productInfo);

                      }
            }
        
            // Getter Method 

    		public ArrayList<Level> getCartList() {

                    return cartList; 

            };
            
            @Override
            public void startElement(String uri, String localName, String qName,
            		Attributes attributes) throws SAXException {
        // reset
        currentValue = "";
        
        if(qName.equals("level")) {
        productInfo = new Level();
        
        }	
     }
}
