/*
 * Overrides SizeTable's size list with European numbers, keeping inherited weights.
 */
package oblafen.bra;

final class EuropeanSizes extends SizeTable {
	private final int[] sizes = { 65, 70, 75, 80, 85, 90 };

	@Override
	protected final int[] getSizes() {
		return sizes;
	}
}
