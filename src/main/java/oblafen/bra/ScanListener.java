/*
 * Callbacks through which the touch and scan animation code drive the screen.
 */
package oblafen.bra;

public interface ScanListener {
	void startScan();
	
	void showSize();

	void abortScan();
}
