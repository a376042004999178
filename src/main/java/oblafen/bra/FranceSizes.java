/*
 * Overrides SizeTable's size list with French numbers, keeping inherited weights.
 */
package oblafen.bra;

final class FranceSizes extends SizeTable {
	private final int[] sizes = { 80, 85, 90, 95, 100, 105 };

	@Override
	protected final int[] getSizes() {
		return sizes;
	}
}
