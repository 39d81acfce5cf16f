/*
 * Starts the full window, picks each language from the menu in turn, and checks that the table
 * shows a "Pass Left" label only while English is chosen.
 */
package gui;

import static gui.TestSupport.edt;
import static gui.TestSupport.find;
import static gui.TestSupport.menuItem;
import static gui.TestSupport.table;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * Job 10: the language menu.
 */
public class LanguageTest {

	/**
	 * The pass label shows in English only.
	 */
	@Test
	public void passLabelShowsInEnglishOnly() throws Exception {
		edt(MainApplication::start);
		// English comes last, so the loop also checks that the label returns after the other
		// languages.
		for (String language : new String[] {"Chinese", "Japanese", "English"}) {
			edt(() -> { menuItem(language).doClick(); return null; });
			boolean shown = edt(() -> find(table(), JLabel.class).stream().anyMatch(l -> "Pass Left".equals(l.getText())));
			// The language name is the failure message, so a failure shows which language broke
			// the check.
			assertTrue(language, shown == language.equals("English"));
		}
	}
}
