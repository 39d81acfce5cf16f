package hearts.model;

import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Game class is the class by which the user can use to start a Hearts game.
 *
 */
public class Game {

	/**
	 * Constructor Game, constructs an empty game.
	 */
	public Game() {
		playerList = new HashMap<String, Player>();
		storedTrick = new ArrayList<Trick>();
		heartsPlayed = false;
	}

	/**
	 * getImmutableState method, the method returns a read-only reference
	 * to the game.
	 * 
	 * @return a interface reference to the class that implements the immutable
	 * properties of the current game.
	 */
	public IImmutableGameState getImmutableState() {
		
		// return this object, IImmutableGameState interface
		return new ImmutableGameWrapper(this);
	}
	
	/**
	 * clear method, clears the game and sets it to its initial state.
	 */
	public void clear() {
		// clear all the players, tricks, currentTrick
		// and set heartsPlayed false.
		playerList.clear();
		storedTrick.clear();
		// The constructor leaves currentTrick null, so clear or newTrick must run before addPlay
		// or getCurrentTrick.
		currentTrick = new Trick();
		heartsPlayed = false;
	}
	
	/**
	 * getCurrentTrick method, the method returns the current "in-progress" trick.
	 * 
	 * @return a reference to the current, in-progress trick.
	 */
	public Trick getCurrentTrick() {
		return currentTrick;
	}
	
	/**
	 * tricksCompleted method, return number of tricks completed.
	 * 
	 * @return the total number of tricks that have been completed.
	 */
	public int tricksCompleted() {
		// and return the int.
		return storedTrick.size();
	}
	   
	/**
	 * getLastWinner method, get the person who won the last trick.
	 * 
	 * @return a string with the identifier of the person who won the last trick.
	 */
	public String getLastWinner() {
		// get the last winner form the trick queue.
		return storedTrick.get(storedTrick.size()-1).getWinner();
	}
	
	/**
	 * heartsPlayed method, to check whether a heart has been played in this game to date.
	 * 
	 * @return true if at least one heart has been played in this game, 
	 * 		   false otherwise.
	 */	
	public boolean heartsPlayed() {
		// set heartsPlayed to class private variable, heartsPlayed
		// and return the boolean.
		return heartsPlayed;
	}
	
	/**
	 * newTrick method, start a new trick/round.
	 * @throws ModelException
	 */
	public void newTrick() throws ModelException {
		// throw an exception if 13 tricks have already been played.
		
		if(storedTrick.size()<13){
			// 13 tricks of 4 cards use all 52 cards; a 14th trick is refused.
			currentTrick = new Trick();
		} else {
			throw new ModelException("Error: 13 tricks have been played.");
		} 
	}

	/**
	 * getCardsAccumulated method, get the accumulated cards of a player.
	 * 
	 * @param pPlayer is the player.
	 * @return a reference to the card list consisting of the Card instances
	 * that the player has won so far in this game.
	 */
	public CardList getCardsAccumulated(String pPlayer) {		
		// create an arrayList that will contain the all the tricks the player won.
		CardList accumulatedList = new CardList(52);
		
		// Add all the tricks in that arrayList.
		for(int index = 0; index < storedTrick.size(); index++){
			// Only completed tricks count; an unknown player gets an empty list rather than an
			// error.
			if(storedTrick.get(index).getWinner().equals(pPlayer)){
				CardList cAdded = storedTrick.get(index).getCards().clone();
				accumulatedList.addAll(cAdded);
			}		
		}
		return accumulatedList;
	}

	/**
	 * getScore method, get the score of this player in this round.
	 * 
	 * @param pPlayer is the player.
	 * @return the score of the round.
	 */
	public int getScore(String pPlayer) {
		// initialize sReturn score to return, to 0.
		int sReturn = 0;
		
		// if the playerList contains the pPlayer,
		if(playerList.containsKey(pPlayer)){
			// get and return the score.
			sReturn = playerList.get(pPlayer).getScore();
		}
		else {
			// An unknown player throws here instead of scoring 0.
			throw new ModelException("Error: No such player is playing.");
		}
			return sReturn;
	}

	/**
	 * addPlay method, add more play of the game.
	 * 
	 * @param pPlayer is the player.
	 * @param pCard is the player's card.
	 * @throws ModelException
	 */
	public void addPlay(String pPlayer, Card pCard) throws ModelException {
		// if the player is new and there are already 4 players,
		// a 5th person would enter the game.
		if(!playerList.containsKey(pPlayer) 
				&& playerList.size()>=4) {
			// Checked before any state changes, so a 5th player's play leaves the game as it was.
			throw new ModelException("Error: Adding a 5th player.");
		}
		// Only completed tricks are searched for a repeat card; the current trick checks only for
		// a repeat player.
		for( Trick t: storedTrick) {
			if(t.getCards().contains(pCard)){
				throw new ModelException("Error: Cannot add a duplicate card.");
			}
		}			
		// add the player and the card the played above.
		currentTrick.addPlay(pPlayer, pCard);
		// hearts are broken only by a play the trick accepted.
		if(pCard.getSuit()==Card.Suit.HEARTS){
			heartsPlayed = true;
		}
		
		// if the player is not in the HasMap, create a new player instance.
		if (!playerList.containsKey(pPlayer)) {
			// The player is registered only after the trick accepted the play, so a rejected play
			// registers no one.
			playerList.put(pPlayer, new Player(pPlayer));
		}
		
		// if the currentTrick is full,
		if(currentTrick.getCards().size()==4){
			// get the winner from the round, and
			// get the score of the round, and
			// add the winner's score with the current roundScore.
			storedTrick.add(currentTrick); 			
			// Each heart scores 1 and the queen of spades 13: a trick with 2 hearts and the queen
			// scores 15.
			CardList hearts = currentTrick.getCards().getCardsOf(Card.Suit.HEARTS);
			
			// each heart is worth 1,
			// the QUEEN of SPADES is worth 13.
			int score = hearts.size(); 
			if(currentTrick.getCards().contains(AllCards.CQS)){
				score += 13;
			}
			
			// count the round score for the last winner.
			// add the score to the player's score.
			playerList.get(this.getLastWinner()).addToScore(score);
			
			// if this trick brought the winner's score to 26,
			if(score > 0 && playerList.get(this.getLastWinner()).getScore()==26){
				// take 26 from the winner and add 26 to every other player.
				for(Player p:playerList.values()){
					// getLastWinner is the winner of the trick just stored.
					if(p.getName().equals(this.getLastWinner())){
						p.addToScore(-26);
					} else {
						p.addToScore(26);
					}
				}
			}	
		}
	}
	
	/**
	 * getSuitLed method, get the suit of the current round.
	 * 
	 * @return the suit of the current round.
	 * @throws ModelException
	 */
	public Card.Suit getSuitLed() throws ModelException {
		// if there is no play in the currentTrick, and
		// currentTrick is not null,		
		if(currentTrick.cardsPlayed()==0 
				&& currentTrick != null) {
			// throw an exception.
			throw new ModelException("Error: There is no play.");
		}
		// return the suit from the Trick class,
		// the class method getSuitLed.
		return currentTrick.getSuitLed();
	}

	private HashMap<String, Player> playerList;
	private ArrayList<Trick> storedTrick;
	private Trick currentTrick;
	private boolean heartsPlayed;
	private static final int THREE = 3;
}
