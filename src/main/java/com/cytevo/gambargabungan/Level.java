/*
 * Holds one level's data as plain strings, written through the setters while parsing and read back
 * through the getters; any field whose setter is never called stays null.
 */
package com.cytevo.gambargabungan;

public class Level {
	
        /**
         * Stored as text, so numeric ordering or arithmetic on it needs parsing first.
         */
        private String levelNumber;
        /**
         * Receives the trimmed text of an answer element from the SAX handler, so whitespace
         * around it in the XML is already removed.
         */
        private String Answer;
        private String gbr1;
        private String gbr2;
        private String sumber1, sumber2;

        public String getAnswer() {
        	return Answer;
        }

        public String getLevelNumber() {
        	return levelNumber;
        }
                
        public String getgbr1() {
        	return gbr1;
        }
        
        public String getgbr2() {
        	return gbr2;
        }
        public String getSumber1() {
        	return sumber1;
        }
        
        public String getSumber2() {
        	return sumber2;
        }
        
        public void setAnswer( String Answer ) {
        	this.Answer = Answer;
        }
        
        public void setLevelNumber( String levelNumber ) {
        	this.levelNumber = levelNumber;
        }
        
        public void setGbr1( String gbr1 ) {
        	this.gbr1 = gbr1;
        }
        
        public void setGbr2( String gbr2 ) {
        	this.gbr2 = gbr2;
        }
        
        public void setSumber1( String sumber1 ) {
        	this.sumber1 = sumber1;
        }
        
        public void setSumber2(String sumber2 ) {
        	this.sumber2 = sumber2;
        }
}
