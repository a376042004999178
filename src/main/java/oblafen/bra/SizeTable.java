package oblafen.bra;

import java.util.Random;

/**
 * Base US table. Subclasses replace only the sizes and share the weights and cup labels.
 */
class SizeTable {
	private final int[] sizes = { 30, 32, 34, 36, 38, 40 };
	/**
	 * The weights associated with each size. The higher the value, the more
	 * likely the size will appear.
	 */
	final int[] weights = { 5, 10, 30, 20, 10, 7 };
	private final String[] labels = { "A", "B", "C", "D", "E" };
	private final int[] labelWeights = { 5, 10, 15, 20, 20 };

	int[] getSizes() {
		return sizes;
	}

	final String randomLabel() {
		int sum = 0;
		for (int weight : labelWeights)
			sum += weight;

		Random random = new Random(System.currentTimeMillis());
		// Weights 5,10,15,20,20 sum to 70. For example, 20 passes the cumulative 5 and 15 and
		// stops at 30, giving "C".
		int result = random.nextInt(sum);
		int splitSum = 0;
		int finalLabel = 0;
		for (int i = 0; i < labelWeights.length; i++) {
			splitSum += labelWeights[i];
			if (result < splitSum) {
				finalLabel = i;
				break;
			}
		}

		return labels[finalLabel];
	}
}
