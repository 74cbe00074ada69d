/*
 * A transparent surface that animates copies of one scaled bitmap flying in from the four screen
 * edges to target points, then holds them there. startPlay scales the bitmap, resets the frame
 * counter and builds the particles. If the surface has no size yet, building is deferred through
 * needsStart until surfaceCreated or surfaceChanged supplies one. A background thread then calls
 * drawFrame about eight times a second. After 20 moving frames, the next frame draws every target
 * point, stops the loop and notifies the listener, which is also notified at once when no points
 * load.
 */
package com.solrilix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.solrilix.image.BitmapScaler;
import com.solrilix.log.Logger;

import java.util.ArrayList;

public class MyPlaySurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	Thread playThread;
	ArrayList<Point> points;
	ArrayList<PlayItemPosition> particles;
	private SurfaceHolder holder;
	/**
	 * Volatile because the UI thread clears it in surfaceDestroyed and drawFrame clears it on the
	 * play thread, while run reads it.
	 */
	volatile boolean playing = false;
	private int width = 0;
	private int height = 0;
	int frameIndex = 0;
	Canvas canvas;
	Bitmap bitmap;
	int count;
	/**
	 * Set when startPlay runs before the surface has a size, so a later surface callback retries
	 * initParticles.
	 */
	private boolean needsStart = false;

	Paint paint;
	private OnPlayListener listener;
	private final BitmapScaler bitmapScaler;

	public MyPlaySurfaceView(Context context) {
		super(context);
		holder = getHolder();
		holder.addCallback(this);

		paint = new Paint();// 主要标准画笔
		setZOrderOnTop(true);
		holder.setFormat(PixelFormat.TRANSLUCENT);
		// Every bitmap passed to setCount goes through this 35 by 35 scaler.
		bitmapScaler = new BitmapScaler(35, 35);
	}

	private void initParticles() {
		// Width and height come only from the surface callbacks, so they stay 0 until the surface
		// exists.
		if (this.height <= 0 || this.width <= 0) {
			this.needsStart = true;
			return;
		}
		Logger.debug("View", "playing");
		points = PathPointLoader.loadPoints(getContext(), this.count, this.width, this.height);
		if (points != null) {
			// From here count is the number of points actually loaded, not the number requested.
			this.count = points.size();
			int ew = bitmap.getWidth();
			int eh = bitmap.getHeight();
			// The points are split into four equal quarters, one per edge. For example, 10 points
			// give size4 = 2, so eight particles come from the edges and two from the fill loop
			// below.
			int size4 = this.count / 4;
			particles = new ArrayList<PlayItemPosition>();
			Logger.debug("tag", "size4=" + size4);
			Logger.debug("tag", "sizecount=" + this.count);
			for (int i = 0; i < size4; i++) {
				Point ltPoint = points.get(i);
				// 左边缘
				int lx = (int) (Math.random() * (ew + 0) + 0);
				int ly = (int) (Math.random() * (this.height + 0 + 0) + 0);
				// Each step is one twentieth of the distance, matching the 20 moving frames.
				// Integer division truncates: a 95 px distance gives a step of 4, covering only 80
				// px. The final frame therefore draws at the exact points instead.
				int vl = (ltPoint.x - lx) / 20;
				int vh = (ltPoint.y - ly) / 20;
				particles.add(new PlayItemPosition(this, lx, ly, vl, vh));

				Point rtPoint = points.get(i + size4);
				// 右边缘
				int rx = this.width - lx;
				int ry = (int) (Math.random() * (this.height + 0 + 0) + 0);
				vl = (rtPoint.x - rx) / 20;
				vh = (rtPoint.y - ry) / 20;
				particles.add(new PlayItemPosition(this, rx, ry, vl, vh));

				// 顶边缘
				Point tPoint = points.get(i + size4 * 2);
				int tx = (int) (Math.random() * (this.width + 0 + 0) + 0);
				int ty = (int) (Math.random() * (eh + 0) + 0);
				vl = (tPoint.x - tx) / 20;
				vh = (tPoint.y - ty) / 20;
				particles.add(new PlayItemPosition(this, tx, ty, vl, vh));

				// 底边缘
				Point bPoint = points.get(i + size4 * 3);
				Logger.debug("tag", "size4*3+i=" + (i + size4 * 3));
				int bx = (int) (Math.random() * (this.width + 0 + 0) + 0);
				// The bottom-edge start mirrors the top-edge start y across the height.
				int by = this.height - ty;
				vl = (bPoint.x - bx) / 20;
				vh = (bPoint.y - by) / 20;
				particles.add(new PlayItemPosition(this, bx, by, vl, vh));
			}

			int srcSize = particles.size();
			// 补齐，有可能size4为0，而导致size为0
			Logger.debug("tag", "srcSize=" + srcSize);
			// Gives the count % 4 leftover points left-edge particles. With fewer than 4 points
			// size4 is 0, so every particle comes from this loop.
			for (int i = 0; i < this.count - srcSize; i++) {
				Logger.debug("tag", "size4*4+i+1=" + (size4 * 4 + i + 1));
				Point ltPoint = points.get(size4 * 4 + i);
				// 左边缘
				int lx = (int) (Math.random() * (ew + 0) + 0);
				int ly = (int) (Math.random() * (this.height + 0 + 0) + 0);
				int vl = (ltPoint.x - lx) / 20;
				int vh = (ltPoint.y - ly) / 20;
				particles.add(new PlayItemPosition(this, lx, ly, vl, vh));
			}
			playing = true;
			playThread = new Thread(this);
			playThread.start();
		} else {
			// No points loaded: the listener is told immediately and no thread starts.
			if (listener != null) listener.onAction();
		}
		this.needsStart = false;
	}

	private long drawFrame() {
		long time = System.currentTimeMillis();
		try {
			canvas = holder.lockCanvas();
			if (canvas != null) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				// Frames 0 to 19 draw and then move the particles; frame 20 draws the targets and
				// ends the loop.
				if (frameIndex >= 20) {
					playing = false;
					for (Point point : points) {
						int x = point.x + 0;
						// Clamps to the left edge so no copy starts off screen.
						x = Math.max(0, x);
						canvas.drawBitmap(bitmap, x, point.y, paint);
					}
					if (listener != null) {
						listener.onAction();
					}
				} else {
					for (PlayItemPosition particle : particles) {
						canvas.drawBitmap(bitmap, particle.point.x, particle.point.y, paint);
						particle.point.x += particle.row;
						particle.point.y += particle.column;
					}
				}

				frameIndex++;
				// Only drawing time is measured, so run can subtract it from the frame budget.
				time = System.currentTimeMillis() - time;
			}
		} catch (Exception e) {
			time = System.currentTimeMillis() - time;
		} finally {
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}
		return time;
	}

	/**
	 * @param count
	 *            飞的个数
	 */
	public void startPlay(int count, Bitmap bitmap) {
		setCount(count, bitmap);
		frameIndex = 0;
		initParticles();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	@Override
	public void run() {
		// A 125 ms budget, i.e. 8 frames a second, so the 21 frames last about 2.6 s.
		long timeBetweenFrames = 1000 / 8;
		while (playing) {
			long t = drawFrame();
			Logger.debug("View", "t=" + t);
			// A frame slower than the budget is followed at once by the next, with no sleep.
			if (t < timeBetweenFrames) {
				try {
					Thread.sleep(timeBetweenFrames - t);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void setCount(int count, Bitmap bitmap) {
		this.count = count;
		this.bitmap = bitmapScaler.scale(bitmap);
	}

	public void setOnPlayListener(OnPlayListener listener) {
		synchronized (this) {
			this.listener = listener;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		this.height = height;
		this.width = width;
		if (this.needsStart) {
			initParticles();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The view size may still be 0 here; surfaceChanged then supplies the real size and
		// retries a deferred start.
		this.height = this.getHeight();
		this.width = this.getWidth();
		if (this.needsStart) {
			initParticles();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The loop stops after the frame in progress finishes.
		playing = false;
	}
}
