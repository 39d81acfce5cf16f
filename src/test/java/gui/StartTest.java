/*
 * Starts the game through MainApplication.start on the Swing thread, then checks the engine's
 * seating and deal and what the window shows, finding the hand and table panels by their position
 * in the window.
 */
package gui;

import static gui.TestSupport.edt;
import static gui.TestSupport.find;
import static gui.TestSupport.hand;
import static gui.TestSupport.table;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hearts.game.GameEngine;
import hearts.util.Card;

import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * Job 1: the program's start.
 */
public class StartTest {

	/**
	 * The start seats the default players, deals 13 distinct cards to each and
	 * shows the human's cards, the robots' names and the pass label.
	 */
	@Test
	public void startSeatsPlayersAndDeals() throws Exception {
		GameEngine ge = edt(MainApplication::start);
		assertEquals(Arrays.asList("Alice", "West", "North", "East"), ge.getPlayerList());
		// Four hands of 13 cards making 52 distinct cards in the set shows that no card was dealt
		// twice.
		HashSet<Card> dealt = new HashSet<Card>();
		for (String name : ge.getPlayerList()) {
			assertEquals(13, ge.getPlayerHand(name).size());
			for (Card c : ge.getPlayerHand(name)) {
				dealt.add(c);
			}
		}
		assertEquals(52, dealt.size());

		int faces = 0;
		for (Card c : ge.getPlayerHand("Alice")) {
			// Each card face in the hand panel is a component named by the card's compact string,
			// and named returns null when none matches.
			faces += TestSupport.named(hand(), c.toCompactString()) != null ? 1 : 0;
		}
		assertEquals(13, faces);
		HashSet<String> texts = new HashSet<String>();
		for (JLabel l : find(TestSupport.frame("Hearts").getContentPane(), JLabel.class)) {
			texts.add(l.getText());
		}
		assertTrue(texts.containsAll(Arrays.asList("West", "North", "East", "Alice")));
		// The table panel must show the pass label, which reads Pass Left at the start.
		assertTrue(find(table(), JLabel.class).stream().anyMatch(l -> "Pass Left".equals(l.getText())));
	}
}
