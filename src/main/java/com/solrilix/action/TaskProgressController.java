/*
 * Loads an image sized by imagesize into the tasks_image view and spins a progress ring beside it.
 * start sets running and launches a ProgressRunnable thread if none exists. stop clears running
 * and progress, interrupts that thread and drops the reference, so the next start creates a new
 * thread.
 */
package com.solrilix.action;

import android.view.View;

import com.solratra.view.CirclProgressView;
import com.solratra.view.MaskAsynImageView;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.ViewIds;
import com.solrilix.network.httpclient.MPHttpClientImage;

/**
 * 圆圈转转管理
 */
public class TaskProgressController extends BaseAction {

	private MaskAsynImageView imageView;

	CirclProgressView progressView;

	private View view;

	/**
	 * running and progress are written on this side and read by the ProgressRunnable thread.
	 */
	boolean running = false;

	int progress;

	private ProgressRunnable runner;

	private Thread animThread;

	public TaskProgressController(MpchatActivity activity, View root,
			int imagesize) {
		super(activity);

		view = root;
		this.progressView = (CirclProgressView) view
				.findViewById(ViewIds.tasks_view);
		this.imageView = (MaskAsynImageView) view
				.findViewById(ViewIds.tasks_image);
		String url = MPHttpClientImage.getImageUrl(imagesize);
		this.imageView.setUrl(url);

		this.runner = new ProgressRunnable(this);

		reset();
	}

	private void reset() {
		this.running = false;
		this.progress = 0;
	}

	public void stop() {
		reset();
		if (this.animThread != null) {
			this.animThread.interrupt();
		}
		this.animThread = null;
	}

	public void start() {
		this.running = true;
		this.progress = 0;

		// Calling start while a thread exists only resets progress to 0.
		if (this.animThread == null) {
			this.animThread = new Thread(runner);
			this.animThread.start();
		}
	}
}
