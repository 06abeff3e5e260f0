/*
 * Base for a rectangle of the UI view that takes touches. It holds a position, a size, a hidden
 * flag and a status field, and tests points against the rectangle. Setup, release, Canvas or GL
 * drawing and touch handling are left to subclasses.
 */
package com.rentevo.nexus2.ui;

import android.graphics.Canvas;

import javax.microedition.khronos.opengles.GL10;

/**
 * A rectangle of the UI view that takes touches while it is shown.
 */
public abstract class UIArea {
	public int mX;
	public int mY;
	public int mWidth;
	public int mHeight;
	/**
	 * UIControllerView.sendTouchEvent passes touches only to areas where this is false.
	 */
	public boolean mIsHidden;
	public int mStatus;

	public void setPosition(int x, int y, int width, int height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	public void setIsHidden(boolean isHidden) {
		mIsHidden = isHidden;
	}

	public boolean contains(int x, int y) {
		// The right and bottom edges are excluded. With mX 10 and mWidth 5, x from 10 to 14 hits
		// and 15 misses, so two areas sharing an edge do not both take the edge point.
		return x >= mX && x < mX + mWidth && y >= mY && y < mY + mHeight;
	}

	public abstract void initialize();

	public abstract void releaseAll();

	public abstract void onDraw(Canvas _canvas);

	public abstract void onDraw(GL10 gl);

	public abstract void setGLTexturPlane(GL10 gl);

	/** _uiAreaAction: 101 press, 102 move, 100 release. */
	public abstract void onAction(int _uiAreaAction, int _x, int _y);
}
