package hearts.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 12: the robot tournament.
 */
public class DriverTest {

	/**
	 * Four robots seated in robot mode play each game to its end, as the
	 * Driver runs them, and every game has one winner.
	 */
	@Test
	public void fourRobotsPlayWholeGames() {
		GameEngine ge = new GameEngine();
		ge.geDisableLogger();
		ge.setRobotMode();
		String[] names = {"Random01", "Random02", "Predict01", "Smart01"};
		int[] types = {0, 0, 1, 2};
		for (int i = 0; i < 4; i++) {
			ge.addRobot(names[i], types[i]);
		}
		for (int game = 0; game < 20; game++) {
			ge.resetKeepPlayer();
			ge.newGame();
			assertTrue(ge.isGameComplete());
			assertTrue(ge.getHighestScore() >= 100);
		}
		int wins = 0;
		for (String name : names) {
			wins += ge.getWinHistory(name);
		}
		assertEquals(20, wins);
		assertEquals("Smart01", ge.getHumanPlayer());
	}
}
