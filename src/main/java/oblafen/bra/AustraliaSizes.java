/*
 * Overrides SizeTable's size list with Australian numbers, keeping inherited weights.
 */
package oblafen.bra;

final class AustraliaSizes extends SizeTable {
	private final int[] sizes = { 8, 10, 12, 14, 16, 18 };

	@Override
	protected final int[] getSizes() {
		return sizes;
	}
}
