package hearts.game;

import hearts.model.Player;
import hearts.util.Card;
import hearts.util.CardList;

import org.apache.log4j.Logger;

/**
 * MyLogger is a layer on log4j. Logging can be switched 
 * on and off, and the following functions are called 
 * by the various classes to log different types of info, 
 * for example players entering the game, cards being 
 * passed, cards being played, scores and the winner.
 */
public class MyLogger {
	
	/**
	 * disableLogger method, disable the logger.
	 */
	public void disableLogger(){
		// The switch is per instance while the log4j logger is static; turning off one MyLogger
		// leaves others logging.
		loggerSwitch = false;
	}
	
	/**
	 * enableLogger method, enable the logger.
	 */
	public void enableLogger(){
		loggerSwitch = true;
	}
	
	/**
	 * startApp method, logging the start of the App.
	 */
	public void startApp(){
		// Every method checks the switch before calling log4j, so turning it off silences output
		// without touching the log4j configuration.
		if(loggerSwitch)
			logger.info("Entering Application");
	}
	
	/**
	 * playerEnterGame method, logging a human player entering the game.
	 */
	public void playerEnterGame(String pName){
		if(loggerSwitch)
			logger.info("(Human Player)" + pName + " is entering game");
	}
	
	/**
	 * robotEnterGame method, logging a robot entering the game.
	 */
	public void robotEnterGame(String pName){
		if(loggerSwitch)
			logger.info("(Robot) "+pName+" is entering game");
	}
	
	/**
	 * dealerSelect method, logging who is dealing.
	 *  
	 * @param pName is the dealer.
	 */
	public void dealerSelect(String pName){
		if(loggerSwitch)
			logger.info("Dealer is " + pName);
		
	}
	
	/**
	 * shuffleDeck method, logging shuffling of the deck.
	 */
	public void shuffleDeck(){
		if(loggerSwitch)
			logger.info("Deck shuffled");
	}
	
	/**
	 * gameStart method, marks the start of a new game.
	 */
	public void gameStart(){
		if (loggerSwitch) {
			// The blank line separates games in the log.
			logger.info("");
			logger.info("--------- New Game Starts ---------");
		}
	}
	
	/**
	 * printHand method, print out the current hand.
	 * 
	 * @param pPlayer is the player whose hand is printed.
	 */
	public void printHand(Player pPlayer){
		if (loggerSwitch)
			logger.info(pPlayer.getName() + "'s hand: " + pPlayer.getHand().toString());
	}
	
	/**
	 * printPassingCards method, a print out of passing cards.
	 * 
	 * @param pPassFrom is the player passing the cards
	 * @param pPassTo is the player receiving the cards
	 * @param pList is the list of card passing out
	 */
	public void printPassingCards(String pPassFrom, String pPassTo, CardList pList) {
		// The message, including pList.toString(), is only built when logging is on, so a null
		// list is never touched while off.
		if (loggerSwitch)
			logger.info(pPassFrom+" passes "+pList.toString()+" to "+pPassTo);
	}

	/**
	 * printNoPassingCards method, print out no passing cards.
	 */
	public void printNoPassingCards() {
		if (loggerSwitch)
			logger.info("This trick doesn't require passing cards.");
	}

	/**
	 * printScore method, print scores.
	 * 
	 * @param pPlayer is the player who count the score.
	 */
	public void printScore(Player pPlayer) {
		// pPlayer must be non-null only while logging is on; when off it is never read.
		if (loggerSwitch)
			logger.info(pPlayer.getName()+"'s score: " + pPlayer.getScore());
	}
	
	/**
	 * printRoundNumber method, logging round number.
	 * 
	 * @param pNum is the round number.
	 */
	public void printRoundNumber(int pNum){
		if(loggerSwitch)
			logger.info("Round "+pNum+" completed");		
	}
	
	/**
	 * printPlayCard method, a print out of card play.
	 * 
	 * @param pName is the name of the player.
	 * @param pCard is the card player.
	 */
	public void printPlayCard(String pName, Card pCard){
		// Same rule for pCard: it is dereferenced only while logging is on.
		if (loggerSwitch)
			logger.info(pName + " plays " + pCard.toString());
	}
	
	/**
	 * printEndOfGame method, a print out of game result.
	 * 
	 * @param pNumOfRound is the number of round in a game.
	 */
	public void printEndOfGame(int pNumOfRound){
		if (loggerSwitch) {
			logger.info("--------- Game Ends ---------");
			logger.info("Total rounds: "+pNumOfRound);
		}
	}
	
	/** 
	 * printGameScore method, print to log for counting scores.
	 * 
	 * @param pName is the name of the player who counts the score.
	 * @param pScore is the score counted.
	 */
	public void printGameScore(String pName, int pScore){
		if (loggerSwitch)
			logger.info(pName + "'s game score: " + pScore);
	}
	

	/**
	 * printWinner method, print to log for determining the player won the game.
	 * 
	 * @param pName is the name of the winner.
	 */
	public void printWinner (String pName) {
		if (loggerSwitch)
			logger.info("The game winner is: "+pName);
	}
	
	/** 
	 * Create a static Logger.
	 * This class hides all the logging work; the logging
	 * can be turned on and off.
	 */
	private static Logger logger = Logger.getLogger(GameEngine.class);
	/**
	 * Logs under the GameEngine category, so GameEngine's log4j settings control this output;
	 * starts on.
	 */
	private boolean loggerSwitch = true; // on = true, off = false
	
}
