/*
 * Full-screen touch area that turns view-pixel touches into a fixed 400x240 game space and sends
 * each known action to the shared renderer as a touch event. It also keeps a pressed flag in
 * mStatus.
 */
package com.rentevo.zenonia3.ui;

import android.graphics.Canvas;

import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;

import javax.microedition.khronos.opengles.GL10;

public class UIFullTouch extends UIArea {

	static private final int GAME_SCREEN_WIDTH = 400;
	static private final int GAME_SCREEN_HEIGHT = 240;	

	@Override
	public void initialize() {
		setPosition(0, 0, NexusGLActivity.displayWidth, NexusGLActivity.displayHeight);
	}

	@Override
	public void releaseAll() {
	}

	@Override
	public void onDraw(Canvas _canvas) {
	}

	@Override
	public void onDraw(GL10 gl) {
	}

	@Override
	public void setGLTexturPlane(GL10 gl) {
	}

	/**
	 * Uses integer math and multiplies before dividing. With a view width of 800, x = 400 gives
	 * 400*400/800 = 200. A zero width throws ArithmeticException.
	 */
	public int convertScreenX(int x) {
		return (x * GAME_SCREEN_WIDTH / UIControllerView.width);
	}

	public int convertScreenY(int y) {
		return (y * GAME_SCREEN_HEIGHT / UIControllerView.height);
	}

	@Override
	public void onAction(int _uiAreaAction, int _x, int _y) {		
		_x = convertScreenX(_x);
		_y = convertScreenY(_y);
		
		// Action 101 maps to event 23 and sets mStatus to 1, 102 maps to 25, and 100 maps to 24
		// and clears mStatus. Any other action is dropped after the coordinates are converted.
		if( _uiAreaAction == 101 ){
			NexusGLRenderer.m_renderer
					.setTouchEvent(23,
							_x, _y);
			mStatus = 1;

		} else if( _uiAreaAction == 102 ){
			NexusGLRenderer.m_renderer.setTouchEvent(25, _x, _y);
			
		} else if( _uiAreaAction == 100 ){
			NexusGLRenderer.m_renderer
					.setTouchEvent(24,
							_x, _y);
			mStatus = 0;
		}		
	}

}
