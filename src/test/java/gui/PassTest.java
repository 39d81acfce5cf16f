package gui;

import static gui.TestSupport.click;
import static gui.TestSupport.edt;
import static gui.TestSupport.find;
import static gui.TestSupport.hand;
import static gui.TestSupport.named;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hearts.game.GameEngine;
import hearts.util.AllCards;
import hearts.util.Card;
import hearts.util.CardList;

import javax.swing.JButton;

import org.junit.Test;

/**
 * Job 2: passing three cards by clicking them and PASS.
 */
public class PassTest {

	/**
	 * PASS does nothing with two cards selected; a card clicked twice is no
	 * longer selected; with three selected PASS hands them to the left.
	 */
	@Test
	public void passSendsExactlyTheThreeSelectedCards() throws Exception {
		GameEngine ge = edt(MainApplication::start);
		CardList dealt = ge.getPlayerHand("Alice");
		// West leads at once if it receives the 2 of clubs, so it is not passed here.
		dealt.remove(AllCards.C2C);
		Card a = dealt.remove(0), b = dealt.remove(0), c = dealt.remove(0), d = dealt.remove(0);
		JButton pass = find(hand(), JButton.class).get(0);
		assertEquals("PASS", pass.getText());

		click(named(hand(), a.toCompactString()));
		click(named(hand(), b.toCompactString()));
		edt(() -> { pass.doClick(); return null; });
		assertFalse(ge.isPassingFinish());

		click(named(hand(), c.toCompactString()));
		click(named(hand(), c.toCompactString()));
		click(named(hand(), d.toCompactString()));
		edt(() -> { pass.doClick(); return null; });
		assertTrue(ge.isPassingFinish());
		CardList west = ge.getPlayerHand("West");
		assertTrue(west.contains(a) && west.contains(b) && west.contains(d));
		assertTrue(ge.getPlayerHand("Alice").contains(c));
	}
}
