package gui;

import hearts.game.GameEngine;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Class EndOfGame displays the message on the GUI based on the status of the game
 *
 */

public class EndOfGame {
	
	/**
	 * Shows a modal information dialog naming the engine's game winner; the call blocks until the
	 * user dismisses it.
	 */
	public static void showWinner(GameEngine pGE){
		JOptionPane.showMessageDialog(null,
				pGE.getGameWinner() + " Wins!" 
				, "End Of Game",
			    JOptionPane.INFORMATION_MESSAGE);	
	}
	
	
	/**
	 * Acts only in autoplay: the engine is switched back to human mode before the user is told,
	 * and nothing happens otherwise.
	 */
	public static void showRobotOff(GameEngine pGE){
		if(pGE.isRobotMode()){
			pGE.setHumanMode();
			JOptionPane.showMessageDialog(null,
					"Autoplay is turned off" 
					, "Message",
				    JOptionPane.INFORMATION_MESSAGE);
		}
		
	}
	
	
	
	/**
	 * Builds a non-modal yes/no window. Both buttons dispose of it. YES also resets the engine,
	 * keeping the player, and only then starts a new game.
	 */
	public static void askNewGame(final GameEngine pGE){
		final JFrame askNG = new JFrame();
		
		JLabel info = new JLabel("     Do you want to start a new game?");
		info.setSize(180, 50);
		info.setForeground(Color.black);
		
		JPanel yesOrNo = new JPanel(new GridLayout(1,2));
		
		JButton yes = new JButton("YES");
		yes.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent arg0) {
				askNG.dispose();
				pGE.resetKeepPlayer();
				pGE.newGame();
			}
		});
		
		JButton no = new JButton("NO");
		no.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				askNG.dispose();
			}
		});
		
		yesOrNo.add(yes);
		yesOrNo.add(no);
		
		askNG.add(info, BorderLayout.CENTER);
		askNG.add(yesOrNo, BorderLayout.SOUTH);
		askNG.setSize(300, 120);
		askNG.setResizable(false);
		askNG.setVisible(true);
		askNG.setLocationRelativeTo(null);
	}

}
