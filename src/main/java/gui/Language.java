/*
 * Keeps one static language code, 1 English, 2 Chinese or 3 Japanese; constructing an instance
 * resets it to 1.
 */
package gui;

public class Language {

	public Language() {
		language = 1;
	}

	public static int getLanguage() {
		return language;
	}

	public static void setEnglish() {
		language = 1;
	}

	public static void setChinese() {
		language = 2;
	}

	public static void setJapanese() {
		language = 3;
	}

	private static int language = 1;

}
