package unnamed;

/**
 * One step over a shared CipherState; the ad SDK's internal rounds implement it.
 */
interface BlockTransform {
	/**
	 * Nothing is returned, so results reach the caller through output or the shared state.
	 */
	void transformBlock(byte[] input, byte[] output);
}
