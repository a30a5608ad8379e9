package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Shapes Urdu text into presentation forms and display order by hand. The result is meant for the
 * TAHOMA.TTF face from getTypeface.
 */
public final class UrduShaper {
	
	
	
	private static boolean enabled = true;
	private static Typeface cachedTypeface;

	/**
	 * The face is loaded once and shared by every later call. Only the first caller's Context is
	 * used to read the assets.
	 */
	public static final Typeface getTypeface(Context c) {
		if (cachedTypeface == null) {
			cachedTypeface = Typeface.createFromAsset(c.getAssets(), "TAHOMA.TTF");
		}
		return cachedTypeface;
	}
	
	/**
	 *	Replaces Urdu letters with their Arabic presentation forms and puts the text in display order.
	 *	Returns the text unchanged when shaping is disabled.
	 * 	@param orig String text to render
	 * 	@return String shaped text, empty for null input
	 * */
	public static final String shapeText(String orig) {
		String shaped = "";
		if (!enabled)
			return orig;
		if (orig == null)
			return shaped;

		char[] output = orig.toCharArray();

		char[] buffer = orig.toCharArray();

		for (int i = 0; i < orig.length(); i++) {
			// Only the range 0x0621 to 0x064A and the listed extra letters are shaped. Every other
			// char, including digits, Latin and spaces, is copied unchanged.
			if ((buffer[i] >= 0x0621 && buffer[i] <= 0x064A)
					|| buffer[i] == 0x067E || buffer[i] == 0x0686
					|| buffer[i] == 0x0698 || buffer[i] == 0x06A9
					|| buffer[i] == 0x06AF || buffer[i] == 0x06CC
					|| buffer[i] == 0x06C0) {
				int glyphNumber = 0;
				
				// Find out if we're supporting this character
				for (; glyphNumber < glyphTable.length; glyphNumber++) {
					// This is a linear scan. A letter that passes the range test but has no table
					// entry leaves glyphNumber equal to glyphTable.length.
					if (glyphTable[glyphNumber].original == orig.charAt(i)) {
						break;
					}
				}
				
				//	The last letter has no following letter to connect to
				boolean nextConnectable = true;
				if (i == (orig.length() - 1)) {
					nextConnectable = false;
				}
				//	A following letter that doesn't join both ways still connects if it is one of these right-joining letters
				else if (!isJoiningLetter(buffer[i + 1])) {
					char c = buffer[i + 1];
					final char excludedLetters[] = { 0x0627, 0x0623, 0x0625, 0x0622, 0x062F, 0x0630, 0x0631, 0x0632, 0x0648, 0x0624, 0x0629, 0x0649, 0x0698, 0x06c0 };
					boolean exists = false;
					for (char c2 : excludedLetters) {
						if (c == c2) {
							exists = true;
							break;
						}
					}
					if (!exists)
						nextConnectable = false;
				}
				
				//	Same for previous
				boolean previousConnectable = true;
				if (i == 0) {
					previousConnectable = false;
				}
				else if (!isJoiningLetter(buffer[i - 1])) {
					// The previous letter has no exception list. A letter after one that joins on
					// one side only starts a new joined group and takes its initial or isolated
					// form.
					previousConnectable = false;
				}
				
				// Leave the letter as is if it is not found in the table
				if (glyphNumber >= glyphTable.length) {
					// Neighbour checks still run for an unlisted letter, but its own char is kept
					// as is.
					output[i] = buffer[i];
					continue;
				}
				
				//	The letter is connected to its preceding and following letters
				if (previousConnectable && nextConnectable) {
					output[i] = glyphTable[glyphNumber].medialForm;
				}
				
				//	The letter is connected to the previous letter only, and its the end
				if (previousConnectable && !nextConnectable) {
					output[i] = glyphTable[glyphNumber].finalForm;
				}
				
				//	The letter is an initial letter and its connected to the next letter
				if (!previousConnectable && nextConnectable) {
					output[i] = glyphTable[glyphNumber].initialForm;
				}
				
				//	The letter is alone, its isolated
				if (!previousConnectable && !nextConnectable) {
					output[i] = glyphTable[glyphNumber].isolatedForm;
				}
			} else {
				output[i] = buffer[i];
			}
		}
		
		String finalString = "";
		for (int i=0;i<output.length;i++){
			finalString += output[i];
		}
		
		// Char 8204 counts as a non-joining neighbour during shaping, so it breaks the join. It
		// only becomes a space here, after the forms are chosen.
		finalString = finalString.replace((char) 8204, ' ');
		// Lam followed by alef becomes the lam-alef ligature
		finalString = finalString.replace(lamAlefLigatureA, laamIsolated);
		finalString = finalString.replace(lamAlefLigatureB, laamFinal);
		// Reordering comes last, so it sees the ligatures and spaces.
		shaped = reorderWords(finalString);
		return shaped;
	}
	
	/**
	 * A two-char key that matches shaped lam followed by shaped alef.
	 */
	private static final String lamAlefLigatureA = Character.toString((char) 65247) + Character.toString((char) 65166);
	private static final String lamAlefLigatureB = Character.toString((char) 65248) + Character.toString((char) 65166);

	private static final String laamIsolated = Character.toString((char) 65275);

	private static final String laamFinal = Character.toString((char) 65276);
	
	/**
	 * Presentation forms of the supported Urdu letters
	 */
	private static final ArabicGlyph glyphTable[] = {
		new ArabicGlyph((char) 1584, (char)65196, (char)65195, (char)65196, (char)65195),
		new ArabicGlyph((char) 1583, (char)65194, (char)65193, (char)65194, (char)65193),
		new ArabicGlyph((char) 1580, (char)65182, (char)65183, (char)65184, (char)65181),
		new ArabicGlyph((char) 1581, (char)65186, (char)65187, (char)65188, (char)65185),
		new ArabicGlyph((char) 1582, (char)65190, (char)65191, (char)65192, (char)65189),
		new ArabicGlyph((char) 1607, (char)65258, (char)65259, (char)65260, (char)65257),
		new ArabicGlyph((char) 1593, (char)65226, (char)65227, (char)65228, (char)65225),
		new ArabicGlyph((char) 1594, (char)65230, (char)65231, (char)65232, (char)65229),
		new ArabicGlyph((char) 1601, (char)65234, (char)65235, (char)65236, (char)65233),
		new ArabicGlyph((char) 1602, (char)65238, (char)65239, (char)65240, (char)65237),
		new ArabicGlyph((char) 1579, (char)65178, (char)65179, (char)65180, (char)65177),
		new ArabicGlyph((char) 1589, (char)65210, (char)65211, (char)65212, (char)65209),
		new ArabicGlyph((char) 1590, (char)65214, (char)65215, (char)65216, (char)65213),
		new ArabicGlyph((char) 1591, (char)65218, (char)65219, (char)65220, (char)65217),
		new ArabicGlyph((char) 1603, (char)65242, (char)65243, (char)65244, (char)65241),
		new ArabicGlyph((char) 1605, (char)65250, (char)65251, (char)65252, (char)65249),
		new ArabicGlyph((char) 1606, (char)65254, (char)65255, (char)65256, (char)65253),
		new ArabicGlyph((char) 1578, (char)65174, (char)65175, (char)65176, (char)65173),
		new ArabicGlyph((char) 1575, (char)65166, (char)65165, (char)65166, (char)65165),
		new ArabicGlyph((char) 1604, (char)65246, (char)65247, (char)65248, (char)65245),
		new ArabicGlyph((char) 1576, (char)65168, (char)65169, (char)65170, (char)65167),
		new ArabicGlyph((char) 1610, (char)65266, (char)65267, (char)65268, (char)65265),
		new ArabicGlyph((char) 1587, (char)65202, (char)65203, (char)65204, (char)65201),
		new ArabicGlyph((char) 1588, (char)65206, (char)65207, (char)65208, (char)65205),
		new ArabicGlyph((char) 1592, (char)65222, (char)65223, (char)65224, (char)65221),
		new ArabicGlyph((char) 1586, (char)65200, (char)65199, (char)65200, (char)65199),
		new ArabicGlyph((char) 1608, (char)65262, (char)65261, (char)65262, (char)65261),
		new ArabicGlyph((char) 1577, (char)65172, (char)65171, (char)65171, (char)65171),
		new ArabicGlyph((char) 1609, (char)65264, (char)65263, (char)65264, (char)65263),
		new ArabicGlyph((char) 1585, (char)65198, (char)65197, (char)65198, (char)65197),
		new ArabicGlyph((char) 1572, (char)65158, (char)65157, (char)65158, (char)65157),
		new ArabicGlyph((char) 1569, (char)65152, (char)65152, (char)65152, (char)65152),
		new ArabicGlyph((char) 1574, (char)65162, (char)65163, (char)65164, (char)65161),
		new ArabicGlyph((char) 1571, (char)65156, (char)65155, (char)65156, (char)65155),
		new ArabicGlyph((char) 1570, (char)65154, (char)65153, (char)65154, (char)65153),
		new ArabicGlyph((char) 1573, (char)65160, (char)65159, (char)65160, (char)65159),
		new ArabicGlyph((char) 1662, (char)64343, (char)64344, (char)64345, (char)64342),
		new ArabicGlyph((char) 1670, (char)64379, (char)64380, (char)64381, (char)64378),
		new ArabicGlyph((char) 1688, (char)64395, (char)64394, (char)64395, (char)64394),
		new ArabicGlyph((char) 1705, (char)64399, (char)64400, (char)64401, (char)64398),
		new ArabicGlyph((char) 1711, (char)64403, (char)64404, (char)64405, (char)64402),
		new ArabicGlyph((char) 1740, (char)64509, (char)65267, (char)65268, (char)64508),
		new ArabicGlyph((char) 1728, (char)64421, (char)64420, (char)64421, (char)64420)
	};
	
	/**
	 * True only for letters listed here. These are the neighbours that let a letter join from
	 * either side. Right-joining letters such as 0x0627 or 0x0648 are not listed.
	 */
	private static final boolean isJoiningLetter(final char c) {
		boolean join = false;
		final char charList[] = { 0x062c, 0x062d, 0x062e, 0x0647,
				0x0639, 0x063a, 0x0641, 0x0642, 0x062b, 0x0635,
				0x0636, 0x0637, 0x0643, 0x0645, 0x0646, 0x062a,
				0x0644, 0x0628, 0x064a, 0x0633, 0x0634, 0x0638,
				0x067e, 0x0686, 0x06A9, 0x06AF, 0x06cc, 0x0626 };
		for (int i = 0; i < charList.length; i++) {
			if (c == charList[i]) {
				join = true;
				break;
			}
		}
		return join;
	}
	
	// Splits the text into runs of Latin letters/digits and of Arabic script and reverses the order of the runs
	private static final String reorderWords(String in) {
		String first = "";
		String word = "";
		boolean setLeft = false;
		char[] buffer = in.toCharArray();

		for (int i = 0; i < buffer.length; i++) {
			char c = buffer[i];
			// A Latin letter or digit starts a new run only when an Arabic run is open. Further
			// Latin letters and digits fall through and extend the current run.
			if (((c >= 'A' && c <= 'z') || Character.isDigit(c)) && !setLeft) {
				first = word + first;
				word = String.valueOf(buffer[i]);
				setLeft = true;
			} else if (buffer[i] >= 0x0621 && setLeft) {
				first = word + first;
				word = String.valueOf(buffer[i]);
				setLeft = false;
			} else {
				word = word + buffer[i];
			}
		}
		// The open run goes in front of all earlier runs. Two Arabic letters, a space and "AB"
		// come out as "AB", then the two letters, then the space. Runs swap order, but each keeps
		// its inner order.
		return word + first;
	}
}
