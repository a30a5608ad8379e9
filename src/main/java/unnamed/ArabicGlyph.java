package unnamed;

/**
 * One letter of UrduShaper's table: the letter and its four presentation forms.
 */
final class ArabicGlyph {
	char original;
	char finalForm;
	char initialForm;
	char medialForm;
	char isolatedForm;

	/**
	 * The arguments come in a fixed order: final, initial, medial, isolated. Swapping two shapes
	 * letters wrongly.
	 */
	ArabicGlyph(char original, char finalForm, char initialForm, char medialForm, char isolatedForm) {
		this.original = original;
		this.finalForm = finalForm;
		this.initialForm = initialForm;
		this.medialForm = medialForm;
		this.isolatedForm = isolatedForm;
	}
}
