/*
 * Overrides SizeTable's size list with Italian numbers, keeping inherited weights.
 */
package oblafen.bra;

final class ItalySizes extends SizeTable {
	private final int[] sizes = { 1, 2, 3, 4, 5, 6 };

	@Override
	protected final int[] getSizes() {
		return sizes;
	}
}
