/*
 * A translucent guide overlay that dims the screen, cuts transparent circles over target views and
 * shows a nine-patch tip bubble with text and an arrow beside the first target. When the surface
 * is created it records its size, decodes the highlight bitmap, starts a thread that draws one
 * frame and posts a GuardShowTask defaultDelay seconds later. Drawing publishes the circle centre
 * and radius under the object's lock, and onTouchEvent reads them under the same lock to decide
 * whether a touch passes through to the view below. surfaceDestroyed cancels pending handler work
 * and clears running.
 */
package com.solrilix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.solrilix.ColorResources;
import com.solrilix.Dimens;
import com.solrilix.DrawableResources;

public class NewGuardSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

	private SurfaceHolder holder;

	Thread thread;

	/**
	 * run draws a single frame, and only while this is true.
	 */
	boolean running = false;

	private int screenHeight;

	private int screenWidth;

	Bitmap highlightBitmap;

	Paint paint;

	/**
	 * 小圆圈半径
	 */
	private int radius;

	Canvas canvas;

	private VIEW_MODE viewMode = VIEW_MODE.LEFT_BOTTOM;

	private final int padding;

	String tipText;

	View[] targetViews;

	static int defaultDelay = 3;

	int state = 0;

	static int maxTimes = 10;

	SHOW_PAGE showPage = SHOW_PAGE.OTHER;

	private Handler delayHandler = null;

	Handler pendingHandler = null;

	private ViewToggleListener guideClickListener;

	/**
	 * Added to each target's getLeft and getTop values, which are relative to the target's parent,
	 * to place the circles in this surface's coordinates.
	 */
	Point offset = new Point(0, 0);

	GuardTimeoutListener viewListener = null;

	/**
	 * Stays 0 until the first frame is drawn; while it is 0, onTouchEvent skips the hit test and
	 * consumes every touch.
	 */
	int clipRadius = 0;

	int centerX = 0;

	int centerY = 0;

	private int flag = 0;

	protected final int[] location = new int[2];

	public NewGuardSurfaceView(Context context, String tip,View... views) {
		super(context);
		// -1 means no radius has been set, so drawHighlights falls back to half the highlight
		// bitmap's width.
		radius = -1;
		holder = getHolder();
		holder.addCallback(this);
		paint = new Paint();
		paint.setAntiAlias(true);
		// Used both as the inset inside the bubble and as the margin from the screen edges.
		padding = getResources().getDimensionPixelOffset(Dimens.info_toast_padding);
		setZOrderOnTop(true);
		holder.setFormat(PixelFormat.TRANSLUCENT);
		targetViews = views;
		this.tipText = tip;
	}
	
	public NewGuardSurfaceView(Context context, String tip, SHOW_PAGE showPage,View... views) {
		this(context, tip, views);
		this.showPage = showPage;
	}

	/**
	 * The resource is decoded on every call, and its nine-patch chunk is what lets NinePatch
	 * stretch it over r.
	 */
	public void drawNinePatch(Canvas canvas, int drawableId, Rect r) {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
		byte[] chunk = bitmap.getNinePatchChunk();
		NinePatch patch = new NinePatch(bitmap, chunk, null);
		patch.draw(canvas, r);
	}

	private void drawTip(Bitmap arrow, Canvas canvas, Rect r, int x, int y) {
		drawNinePatch(canvas, DrawableResources.info_toast_bg, r);
		canvas.drawBitmap(arrow, x, y, paint);
		// 文本
		canvas.save();
		// Text wraps at the bubble width minus padding on both sides and is drawn from padding in
		// and twice the padding down.
		StaticLayout textlayout = new StaticLayout(tipText, new TextPaint(paint), r.right - r.left - padding * 2, Layout.Alignment.ALIGN_NORMAL, 1f, 0, false);
		int left = r.left + padding;
		int top = r.top + padding * 2;
		canvas.translate(left, top);
		textlayout.draw(canvas);
		canvas.restore();
	}

	private void drawFrame() {
		try {
			canvas = holder.lockCanvas();// 锁定画布
			if (canvas == null) return;
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			// The whole surface is tinted first; drawHighlights then clears the circles out of
			// this tint.
			canvas.drawColor(ColorResources.alphe_white_40);// 画出绘图色
			drawHighlights(canvas);
		} catch (Exception e) {
		} finally {
			// The unlock in finally posts the frame even when drawing threw.
			if (canvas != null) holder.unlockCanvasAndPost(canvas); // 保证每次都对画布进行解锁
		}
	}

	/**
	 * viewMode is chosen from the screen quarter that holds the centre: right half gives RIGHT_,
	 * lower half gives _BOTTOM. The final bubble box comes from PopupPositioner.
	 */
	void layoutTip(int centerX, int centerY, int radius) {
		float size = getResources().getDimension(Dimens.info_toast_font);
		paint.setTextSize(size);
		int measureText = (int) paint.measureText(tipText);
		// The line height is taken as the width of the first two characters, so tipText needs at
		// least two characters.
		int textHeight = (int) paint.measureText(tipText, 0, 2);
		Rect r = new Rect();
		if (centerX > screenWidth / 2) {
			r.right = screenWidth - padding;
			r.left = centerX;
			// 如果中心点到屏幕右边的距离太近，就把左边点向左边移动一点
			if (r.left + measureText + padding <= r.right) {
				r.right = r.left + measureText + padding * 2;
				if (r.right - r.left < screenWidth / 2) {
					r.right = screenWidth - padding;
				}
			} else {
				if (r.right - r.left < screenWidth / 2) {
					r.left = r.right - screenWidth / 2;
				}
			}
			// Lines are the full text width divided by the usable width, plus one. For example,
			// 900 px of text in 400 px gives 3 lines.
			int count = measureText / (r.right - r.left - padding * 2) + 1;
			if (centerY > screenHeight / 2) {
				viewMode = VIEW_MODE.RIGHT_BOTTOM;
				r.bottom = centerY - radius;
				r.top = r.bottom - padding * 2 - count * textHeight;
			} else {
				viewMode = VIEW_MODE.RIGHT_TOP;
				r.top = centerY + radius;
				r.bottom = r.top + padding * 2 + count * textHeight;
			}
		} else {
			r.right = centerX;
			r.left = padding;
			// 如果中心点到屏幕左边的距离太近，就把右边点向右边移动一点
			if (r.left + measureText + padding <= r.right) {
				r.left = r.right - measureText - padding * 2;
				if (r.right - r.left < screenWidth / 2) {
					r.left = padding;
				}
			} else {
				if (r.right - r.left < screenWidth / 2) {
					r.right = r.left + screenWidth / 2;
				}
			}
			int count = measureText / (r.right - r.left - padding * 2) + 1;
			if (centerY > screenHeight / 2) {
				viewMode = VIEW_MODE.LEFT_BOTTOM;
				r.bottom = centerY - radius;
				r.top = r.bottom - padding * 2 - count * textHeight;
			} else {
				viewMode = VIEW_MODE.LEFT_TOP;
				r.top = centerY + radius;
				r.bottom = r.top + padding * 2 + count * textHeight;
			}
		}
		/* Arrow */
		Bitmap arrow = null;
		// Each mode has its own arrow image, so the arrow points back at the circle.
		if (viewMode == VIEW_MODE.LEFT_BOTTOM) {
			arrow = BitmapFactory.decodeResource(getResources(), DrawableResources.info_lb_arrow);
		} else if (viewMode == VIEW_MODE.RIGHT_BOTTOM) {
			arrow = BitmapFactory.decodeResource(getResources(), DrawableResources.info_rb_arrow);
		} else if (viewMode == VIEW_MODE.RIGHT_TOP) {
			arrow = BitmapFactory.decodeResource(getResources(), DrawableResources.info_right_arrow);
		} else {
			// LEFT_TOP
			arrow = BitmapFactory.decodeResource(getResources(), DrawableResources.info_left_arrow);
		}
		PopupPositioner positioner = new PopupPositioner();
		positioner.layoutPopup(centerX, centerY, radius, screenWidth, screenHeight, measureText, viewMode, arrow.getWidth(), arrow.getHeight());
		// The positioner's box is widened for the padding, then clamped to stay one padding inside
		// the right screen edge.
		positioner.rect.right += padding * 2;
		positioner.rect.right = Math.min(positioner.rect.right, screenWidth - padding);
		int count = measureText / (positioner.rect.right - positioner.rect.left - padding * 2) + 1;
		// A top of 0 is read as a box anchored at its bottom, so the height grows upward;
		// otherwise it grows down from the top.
		if (positioner.rect.top == 0) {
			positioner.rect.top = positioner.rect.bottom - count * textHeight - padding * 2;
		} else {
			positioner.rect.bottom = positioner.rect.top + count * textHeight + padding * 2;
		}
		// Draws on the canvas field set by drawFrame, so this must only run inside a locked frame.
		drawTip(arrow, canvas, positioner.rect, positioner.point.x, positioner.point.y);
	}

	/**
	 * 画视图背景
	 */
	void drawHighlights(Canvas canvas) {
		canvas.save();
		int radius = getRadius();
		if (radius <= 0) {
			radius = highlightBitmap.getWidth() / 2;
		}
		for (int i = 0; i < targetViews.length; i++) {
			View view = targetViews[i];
			Rect r = new Rect();
			// Each target is placed in this surface's coordinates by shifting its bounds by
			// offset.
			r.set(view.getLeft() + offset.x, view.getTop() + offset.y, view.getRight() + offset.x, view.getBottom() + offset.y);
			int centerX = (r.right - r.left) / 2 + r.left;
			int centerY = (r.bottom - r.top) / 2 + r.top;
			Path path = new Path();
			// Published under the lock for onTouchEvent on the UI thread; with several targets,
			// the last target's values are the ones kept.
			synchronized (this) {
				this.centerX = centerX;
				this.centerY = centerY;
				this.clipRadius = radius;
			}
			// 圆形绘画区域
			path.addCircle(centerX, centerY, radius, Path.Direction.CW);
			canvas.save();
			canvas.clipPath(path);
			// CLEAR inside the circular clip makes the circle fully transparent, showing the UI
			// underneath.
			canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
			canvas.restore();
			Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
			int borderWidth = 4;
			// A white ring with a 4 px stroke is drawn 1 px outside the cleared circle.
			int radiusBorder = radius + 1;
			paintBorder.setStyle(Paint.Style.STROKE);
			paintBorder.setAntiAlias(true);
			paintBorder.setColor(Color.WHITE);
			paintBorder.setStrokeWidth(borderWidth);
			canvas.drawArc(new RectF(centerX - radiusBorder, centerY - radiusBorder, centerX + radiusBorder, centerY + radiusBorder), 0, 360, true, paintBorder);
			// Only the first target gets the tip bubble.
			if (i == 0) {
				canvas.save();
				layoutTip(centerX, centerY, radius);
				canvas.restore();
			}
		}
		canvas.save();
	}

	public void setViewListener(GuardTimeoutListener listener) {
		this.viewListener = listener;
	}

	public int getRadius() {
		return radius;
	}

	/**
	 * Returns the first target, the one the tip points at and the one passed to the toggle
	 * listener.
	 */
	public View getmAnchor() {
		return targetViews != null ? targetViews[0] : null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state == defaultDelay) {

		}
		final int hitX;
		final int hitY;
		final int hitRadius;
		synchronized (this) {
			hitX = this.centerX;
			hitY = this.centerY;
			hitRadius = this.clipRadius;
		}
		if (hitRadius != 0) {
			float eventX = event.getX();
			float eventY = event.getY();
			if (this.guideClickListener != null) {
				// The hit test is a square of side twice the radius, so corners count. With radius
				// 50, a touch 40 px right of and 40 px below the centre is a hit though it is
				// about 57 px away.
				if (Math.abs(eventX - hitX) <= hitRadius && Math.abs(eventY - hitY) <= hitRadius) {
					// Only ACTION_UP reports a tap inside, but every event inside returns false so
					// the whole gesture reaches the view below.
					if (event.getAction() == MotionEvent.ACTION_UP) {
						this.guideClickListener.onToggle(true, this.targetViews[0]);
					}
					// 圆圈内的触摸不消费，交给下层视图
					return false;
				} else {
					// Each event outside the square is reported as a false toggle and consumed.
					this.guideClickListener.onToggle(false, this.targetViews[0]);
				}
			}
		}
		// Consuming touches blocks the views below everywhere except the cut-out.
		return true;
	}

	@Override
	public void run() {
		if (running) {
			drawFrame();
		}
	}

	public void setOffset(Point offset) {
		this.offset = offset;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setmOnNewGuiderClick(ViewToggleListener listener) {
		this.guideClickListener = listener;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		screenHeight = this.getHeight();
		screenWidth = this.getWidth();
		running = true;
		highlightBitmap = BitmapFactory.decodeResource(getResources(), DrawableResources.info_hightline);
		thread = new Thread(this);
		thread.start();
		state = defaultDelay;
		delayHandler = new Handler();
		// GuardShowTask runs defaultDelay seconds later, 3 s by default.
		delayHandler.postDelayed(new GuardShowTask(this), defaultDelay * 1000);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (delayHandler != null) {
			// Passing null removes every pending task, so GuardShowTask cannot run after the
			// surface is gone.
			delayHandler.removeCallbacksAndMessages(null);
		}
		if (pendingHandler != null) {
			pendingHandler.removeCallbacksAndMessages(null);
		}
		running = false;
	}

	public enum SHOW_PAGE {
		ROOM, OTHER
	}

	public enum VIEW_MODE {
		LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM,
	}
}
