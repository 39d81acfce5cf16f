package gui;

import static gui.TestSupport.edt;
import static gui.TestSupport.find;
import static gui.TestSupport.hand;
import static gui.TestSupport.menuItem;
import static gui.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import hearts.game.GameEngine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;

import org.junit.Test;

/**
 * Job 9: a robot plays the human's seat until STOP.
 */
public class AutoplayTest {

	/**
	 * Autoplay passes and plays for the human, one step at a time; STOP gives
	 * the seat back.
	 */
	@Test
	public void autoplayPassesAndPlaysUntilStop() throws Exception {
		GameEngine ge = edt(MainApplication::start);
		edt(() -> { menuItem("Autoplay").doClick(); return null; });
		waitUntil("the pass", ge::isPassingFinish);
		waitUntil("a card played", () -> ge.getPlayerHand("Alice").size() == 12);

		JButton stop = edt(() -> find(hand(), JButton.class).get(0));
		assertEquals("STOP", stop.getText());
		edt(() -> { stop.doClick(); return null; });
		assertFalse(ge.isRobotMode());
		waitUntil("the next trick", () -> !ge.isTrickComplete());
		Thread.sleep(1200);
		assertEquals(12, ge.getPlayerHand("Alice").size());
	}

	/**
	 * In the fourth round, which passes nothing, autoplay plays the human's
	 * card once: no second step plays into the finished trick.
	 */
	@Test
	public void autoplayPlaysOnceInRoundWithoutPassing() throws Exception {
		List<Throwable> errors = new CopyOnWriteArrayList<Throwable>();
		Thread.setDefaultUncaughtExceptionHandler((pThread, pError) -> errors.add(pError));
		GameEngine ge = new GameEngine();
		Option.addDefaultPlayer(ge);
		for (int round = 0; round < 3; round++) {
			ge.newGame();
			TestSupport.playRound(ge);
		}
		ge.setRobotMode();
		edt(() -> { ge.newGame(); return null; });
		waitUntil("a card played", () -> ge.getPlayerHand("Alice").size() == 12);
		Thread.sleep(1200);
		assertEquals(4, ge.getNumOfRound());
		assertEquals("[]", errors.toString());
		assertEquals(12, ge.getPlayerHand("Alice").size());
	}
}
