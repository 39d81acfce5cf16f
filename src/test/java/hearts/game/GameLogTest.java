/*
 * Collects every log4j message sent to the root logger, plays one round with the default players,
 * and checks the joined log for an entry from each stage.
 */
package hearts.game;

import static org.junit.Assert.assertTrue;

import gui.Option;
import gui.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

import org.junit.Test;

/**
 * Job 11: the game log.
 */
public class GameLogTest {

	/**
	 * A round's log carries the new game, the passes, the plays, the hands and
	 * the scores.
	 */
	@Test
	public void roundLogCarriesPlaysHandsAndScores() {
		List<String> lines = new ArrayList<String>();
		// The appender keeps each rendered message in lines; it needs no layout, so requiresLayout
		// returns false and close has nothing to release.
		Logger.getRootLogger().addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent pEvent) {
				lines.add(pEvent.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		GameEngine ge = new GameEngine();
		Option.addDefaultPlayer(ge);
		ge.newGame();
		// playRound drives the human's pass and plays until the round ends, so the log covers the
		// round from the players' entry to the scores.
		TestSupport.playRound(ge);

		String log = String.join("\n", lines);
		assertTrue(log.contains("(Human Player)Alice is entering game"));
		assertTrue(log.contains("--------- New Game Starts ---------"));
		assertTrue(log.contains("Alice passes ["));
		assertTrue(log.contains("Alice plays "));
		assertTrue(log.contains("East's hand: ["));
		assertTrue(log.contains("Alice's score: "));
		assertTrue(log.contains("Round 1 completed"));
	}
}
