/*
 * Loop run on its own thread: adds one to the owner's progress every 100 ms, wraps from 100 to 0,
 * and shows it on progressView until running turns false.
 */
package com.solrilix.action;

class ProgressRunnable implements Runnable {
	final TaskProgressController owner;

	ProgressRunnable(TaskProgressController varThis) {
		owner = varThis;
	}

	@Override
	public void run() {
		while (owner.running) {
			owner.progress++;
			if (owner.progress > 100)
				owner.progress = 0;

			owner.progressView.setProgress(owner.progress);

			try {
				// An interrupt from stop lands here and is printed; the loop then ends because
				// stop has already cleared running.
				Thread.sleep(100);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
