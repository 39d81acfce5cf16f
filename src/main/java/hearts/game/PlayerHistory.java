package hearts.game;

/**
 * PlayerHistory class includes fPlayerName and fNumOfWins,
 * keeping track of how many games a player has won.
 *
 */
public class PlayerHistory {
	
	/**
	 * Constructor PlayerHistory, setup player name
	 * and initialize the number of game wins.
	 * 
	 * @param pName is the player name.
	 */
	public PlayerHistory(String pName) {
		fPlayerName = pName;
		// Starts at zero and only addWin changes it, so it never goes down.
		fNumOfWins = 0;
	}
	
	/**
	 * getName method, return the name of the player.
	 * 
	 * @return the name of the player.
	 */
	public String getName() {
		return fPlayerName;
	}
	
	/**
	 * getWins method, return the number of wins.
	 * 
	 * @return the number of wins.
	 */
	public int getWins() {
		return fNumOfWins;
	}
	
	/**
	 * addWin method, count the number of wins.
	 */
	public void addWin() {
		fNumOfWins++;
	}

	/**
	 * The name is set once in the constructor and has no setter.
	 */
	private String fPlayerName;
	private int fNumOfWins;
}
