package hearts.util;

import javax.swing.ImageIcon;

/**
 * CardImages class gives the images of the cards, loaded from /images on the
 * classpath: one file per face, named by the card's compact string (e.g.
 * QS.png), and back.png.
 *
 */
public final class CardImages {

	/**
	 * Constructor CardImages, not used: the class only has static methods.
	 */
	private CardImages() {
	}

	/**
	 * getCard method, get the image of a card's face.
	 * 
	 * @param pCard is the card.
	 * @return the image of the face of pCard.
	 */
	public static ImageIcon getCard(Card pCard) {
		return load(pCard.toCompactString());
	}

	/**
	 * getBack method, get the image of the back of a card.
	 * 
	 * @return the image of a card's back.
	 */
	public static ImageIcon getBack() {
		return load("back");
	}

	/**
	 * load method, load an image of the images folder.
	 * 
	 * @param pName is the file name without its ending.
	 * @return the image.
	 */
	private static ImageIcon load(String pName) {
		return new ImageIcon(CardImages.class.getResource("/images/" + pName + ".png"));
	}
}
