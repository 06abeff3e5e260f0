package com.rentevo.nexus2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's UI view: it holds the UI areas, hands them touches, and takes the engine's callbacks.
 */
public abstract class UIControllerView extends View {
	/** The view's size once it is laid out. */
	public static int width;
	public static int height;

	public int uiStatus;
	/** Set by a status change; the renderer then applies it once through setUIState. */
	public boolean isStatusChanging;
	public UIElements subViews = new UIElements();

	public UIControllerView(Context context) {
		super(context);
	}

	public UIControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
	}

	public void addSubView(UIArea area) {
		subViews.addElement(area);
	}

	/** Press, move and release reach every shown area that holds the point as 101, 102 and 100. */
	public void sendTouchEvent(MotionEvent event) {
		int action;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			action = 101;
			break;
		case MotionEvent.ACTION_MOVE:
			action = 102;
			break;
		case MotionEvent.ACTION_UP:
			action = 100;
			break;
		default:
			return;
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		for (int i = 0; i < subViews.getElemetsSize(); i++) {
			UIArea area = (UIArea) subViews.getElement(i);
			if (!area.mIsHidden && area.contains(x, y)) {
				area.onAction(action, x, y);
			}
		}
	}

	/**
	 * The engine's handset key code (WIPI style) for an Android key code; a key without one keeps
	 * its own code.
	 */
	public int getHalKeyCode(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return -1;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return -2;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return -3;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return -4;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return -5;
		case KeyEvent.KEYCODE_SOFT_LEFT:
		case KeyEvent.KEYCODE_MENU:
			return -6;
		case KeyEvent.KEYCODE_SOFT_RIGHT:
			return -7;
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_DEL:
			return -8;
		case KeyEvent.KEYCODE_STAR:
			return '*';
		case KeyEvent.KEYCODE_POUND:
			return '#';
		default:
			if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
				return '0' + keyCode - KeyEvent.KEYCODE_0;
			}
			return keyCode;
		}
	}

	public abstract void initialize();

	public abstract void hideAllUI();

	/** Applies the status recorded by the last change. */
	public abstract void setUIState();

	public abstract void OnUIStatusChange(int status);

	public abstract void OnSoundPlay(int sndID, int vol, boolean isLoop);

	public abstract void OnStopSound();

	public abstract void OnVibrate(int time);

	public abstract void blinkSButton(int blink);

	public abstract void showMylSButton(int show);
}
