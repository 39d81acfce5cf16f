package hearts.game;

/**
 * Driver is a main method which lets four robots play a number of games
 * on one game engine and prints how many games each of them has won.
 *
 */
public class Driver {
	
	/**
	 * RANDOM_AI is a type for AI that chooses the cards randomly.
	 */
	private final static int RANDOM_AI = 0;
	
	/**
	 * PREDICTABLE_AI is a type for AI that chooses the cards logically.
	 */
	private final static int PREDICTABLE_AI = 1;
	
	/**
	 * SMART_AI is a type for AI that chooses the cards logically but different from PREDICTABLE_AI.
	 */
	private final static int SMART_AI = 2;

	/**
	 * SMART2_AI is a type for a second smart AI.
	 */
	private final static int SMART2_AI = 3;

	/**
	 * SMART3_AI is a type for a third smart AI.
	 */
	private final static int SMART3_AI = 4;

	/**
	 * STUPID_AI is a type for an AI that plays poorly.
	 */
	private final static int STUPID_AI = 5;
	
	/**
	 * Number of games to run to test the AI.
	 */
	private final static int Num_Games = 10000;
	
	/**
	 * Main method for Driver, which lets the robots play Num_Games games.
	 * 
	 * @param args is the array of command-line arguments. 
	 */
	public static void main(String[] args) {
		GameEngine ge = new GameEngine();
		// Logging is off because thousands of games would flood the log.
		ge.geDisableLogger();
		
		ge.setRobotMode();
		
		// AI names
		String name1 = "Random01";
		String name2 = "Random02";
		String name3 = "Predict01";
		String name4 = "Smart01";
		
		// adding players
		ge.addRobot(name1,RANDOM_AI);
		ge.addRobot(name2,RANDOM_AI);
		ge.addRobot(name3,PREDICTABLE_AI);
		ge.addRobot(name4,SMART_AI);
		
		for(int i = 1; i <= Num_Games; i++){
			// Resets between games but keeps the robots; the win history is read only after the
			// loop, so it must survive this reset.
			ge.resetKeepPlayer();
			ge.newGame();
		}
		
		// print out number of wins for each player
		System.out.println("----- "+Num_Games+" games played -----");
		// Integer percentage, multiplied before dividing so it is not 0: 2537 wins gives
		// 100*2537/10000 = 25, truncated, so rows need not sum to 100.
		System.out.println(name1+" has won " + ge.getWinHistory(name1)+" ("+100*ge.getWinHistory(name1)/Num_Games+"%)"+" game(s)");
		System.out.println(name2+" has won " + ge.getWinHistory(name2)+" ("+100*ge.getWinHistory(name2)/Num_Games+"%)"+" game(s)");
		System.out.println(name3+" has won " + ge.getWinHistory(name3)+" ("+100*ge.getWinHistory(name3)/Num_Games+"%)"+" game(s)");
		System.out.println(name4+" has won " + ge.getWinHistory(name4)+" ("+100*ge.getWinHistory(name4)/Num_Games+"%)"+" game(s)");
	}
}
