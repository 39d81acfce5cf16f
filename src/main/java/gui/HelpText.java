/*
 * Opens a help window showing the gameplay rules and the scoring rules as two wrapped, read-only
 * text areas side by side, each in its own scroll pane. The window is built fresh on every call
 * and keeps no state between calls.
 */
package gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * Class displays text for the help section.
 *
 */

public class HelpText {

    
    /**
     * Each call builds a new window. Closing it disposes of the frame.
     */
    public static void displayHelp() {
        JFrame frame = new JFrame("Help");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Paragraphs are separated by pairs of line breaks; the long sentences carry no breaks of
        // their own and rely on the text area's wrapping.
        final String gamePlayInstr = "\n - GAMEPLAY INSTRUCTIONS - "
        + "\n" + "\n"
        + "Hearts is a card game where a player attempts to achieve"
        + " the lowest score at the end of the game. "
        + "\n" + "\n"
        + "The game is initiated by the dealt of a deck of 52 cards"
        + " to each player in a clockwise manner. " + "\n" + "\n"
        + "The game begins with the first round of three cards "
        + "passing and also repeats similarly for the next rounds ahead."
        + " For the first round, every player selects three cards to pass"
        + " to the player to their left. The beginning of the second round"
        + " consists of selecting another set of three cards"
        + "from the player's new current hand. The third round starts off"
        + " with the same routine, except the pass of the three cards goes "
        + "to the player sitting opposite. Lastly, in the fourth round, no"
        + " cards are to be passed before commencing the play of cards."
        + "\n" + "\n"
        + "Then, within each of the rounds, after the passing, the play of the"
        + " hands opens with the player who possesses the Two of Clubs and "
        + "continues clockwise. Each player must play only one card for their"
        + " turn which corresponds to the suit of the current leading trick."
        + " If a player does not possess at least one card of the leading trick,"
        + " then the player can play any other card within their hand. The Heart suit"
        + " trumps all other suits so either the highest Heart card played or the "
        + "highest available card of the leading trick wins the current round - and"
        + " the player who wins the current trick is the one who opens the next trick"
        + " and the play continues clockwise again." + "\n" + "\n"
        + "A play of a card may not start off with a card of Heart suit - unless"
        + " after the first time a Hearts card was played during a trick where "
        + "a given player did not possess a card of the leading suit."
        + "\n" + "\n"
        + "The round ends when every player has played their last card"
        + " and no longer possess any more cards in their hand. "
        + "Scoring is done (See following section) and the deck is reshuffled "
        + "and dealt for the next new round."
        + "\n" + "\n"
        + "The game finally closes when a player reaches or exceeds a total "
        + "of 100 points, accumulated over all the played rounds."
        + "\n" + "\n";
        // Second block of text, shown in its own area beside the first under the flow layout.
        final String scoring = "\n - SCORING - "
            + "\n" + "\n"
            + "The player with the lowest accumulated points at the "
            + "end of the game is declared the winner."
            + "\n" + "\n"
            + "Every Heart suit card within a winning trick counts as one point "
            + "and the Queen of Spades counts as 13 points."
            + " Players sum their current round's points and add to their "
            + "total accumulated points at the end of every round."
            + "\n" + "\n"
            + "Note: Upon a player posessing all 13 Heart suit cards in their"
            + " winning pile as well as the Queen of Spades at the end of a"
            + " given round, the player has two options - one of which is to "
            + "reduce the player's score by 26 points, the other of which is to"
            + " add 26 points to each of the other players instead."
            + "\n" + "\n";
        
       
        // FlowLayout places the two scroll panes in a row at their preferred sizes rather than
        // stretching either one.
        frame.setLayout(new FlowLayout());
        // The 25 rows by 25 columns set each area's preferred size, which pack later uses for the
        // window.
        final JTextArea gamePlayInstrText = new JTextArea(gamePlayInstr, 25, 25);
        gamePlayInstrText.setBackground(Color.BLACK);
        Font textFont = new Font("Verdana", Font.BOLD, 12);
        gamePlayInstrText.setFont(textFont);
        // Disabling keeps the text from being edited or selected; Swing then draws it in the
        // disabled text colour instead of the foreground colour.
        gamePlayInstrText.setEnabled(false);
        final JTextArea scoringText = new JTextArea(scoring, 25, 25);
        scoringText.setBackground(Color.BLACK);
        scoringText.setFont(textFont);
        scoringText.setEnabled(false);
 
        // Both scroll bars always show, even when line wrapping leaves nothing to scroll sideways.
        final JScrollPane scrollPane = new JScrollPane(gamePlayInstrText, 
        		  ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        final JScrollPane scrollPane2 = new JScrollPane(scoringText, 
        		  ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
              ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        // Without setWrapStyleWord, lines wrap at character boundaries rather than between words.
        gamePlayInstrText.setLineWrap(true);
        scoringText.setLineWrap(true);
        frame.add(scrollPane);
        frame.add(scrollPane2);
        frame.setSize(600, 480);
        // Centering uses the 600 x 480 size set just above; pack then replaces that size with the
        // preferred one, so placement follows the earlier size, not the final one.
        frame.setLocationRelativeTo(null);
        // This blocks resizing by the user only; pack still sets the size.
        frame.setResizable(false);
        frame.pack();
        frame.setVisible(true);
    }
   
 
}
