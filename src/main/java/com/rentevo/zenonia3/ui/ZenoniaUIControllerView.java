/*
 * Game UI controller that owns one full-touch area and one text-input field, and switches their
 * visibility by a numeric UI status. Status changes come in through OnUIStatusChange. That path
 * hides every subview and the text field, then setUIState reveals what the current status needs.
 * All view and layout changes on the text field are posted to mHandler, so they run in post order
 * on that handler's thread. Key, sound and vibrate callbacks are passed to the renderer and to
 * NexusSound.
 */
package com.rentevo.zenonia3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.rentevo.OA00034370.R;
import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.NexusSound;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.nexus2.ui.UIEditText;

public class ZenoniaUIControllerView extends UIControllerView {
	public static final int UI_STATUS_LOGO = 0;
	public static final int UI_STATUS_TITLE = 1;
	public static final int UI_STATUS_MAINMENU = 2;
	public static final int UI_STATUS_EDIT = 3;
	public static final int UI_STATUS_HELP = 4;
	public static final int UI_STATUS_ABOUT = 5;
	public static final int UI_STATUS_GAME_LOADING = 6;
	public static final int UI_STATUS_EDITPLAYER = 7;
	public static final int UI_STATUS_CERT_CP_VERIFY = 8;
	public static final int UI_STATUS_SPECIAL = 9;
	public static final int UI_STATUS_RANKING = 10;
	public static final int UI_STATUS_TROPHY = 11;
	public static final int UI_STATUS_CERTIFICATION = 12;
	public static final int UI_STATUS_GAME_DPAD = 13;
	public static final int UI_STATUS_FULLTOUCH = 14;
	public static final int UI_STATUS_GAME_DPAD_MY = 15;
	public static final int UI_STATUS_EDIT_MY_INPUT_VISIBLE = 16;
	public static final int UI_STATUS_EDIT_TEAM_INPUT_VISIBLE = 17;
	public static final int UI_STATUS_EDIT_INPUT_INVISIBLE = 18;
	
	public static final int UI_STATUS_EXIT = 104;
	public static final int UI_STATUS_THANKYOU = 105;
	
	private final String helpUrl = "http://www.google.com";
	private final String aboutUrl = "http://www.naver.com";
	
	/**
	 * Built with no Looper argument, so it binds to the thread that constructs this view. Every
	 * posted Runnable in this class runs there.
	 */
	Handler mHandler = new Handler();
	Handler mHandler2 = new Handler();
	
	UIFullTouch fullTouch;
	UIEditText textInput;
	private Context mContext = null;
	boolean togle;

	/**
	 * 레이아웃 Param
	 */
	private FrameLayout.LayoutParams textInputParams;
	
	
	public ZenoniaUIControllerView(Context context) {
		super(context);
		mContext = context;
	}
	
	public ZenoniaUIControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	@Override
	public void initialize() {

		// Sets up the sound pool, then registers effect ids 2 through 8 against their raw
		// resources.
		NexusSound.initSounds(NexusGLActivity.myActivity.getBaseContext(),
				3);
		NexusSound.addSFXSound(2,R.raw.s002);
		NexusSound.addSFXSound(3,R.raw.s003);
		NexusSound.addSFXSound(4,R.raw.s004);
		NexusSound.addSFXSound(5,R.raw.s005);
		NexusSound.addSFXSound(6,R.raw.s006);
		NexusSound.addSFXSound(7,R.raw.s007);
		NexusSound.addSFXSound(8,R.raw.s008);
		
		/* 최초 ui status 설정 */
		uiStatus = UI_STATUS_LOGO;
		// fullTouch starts hidden and is the subview added here. onDraw draws subview element 0
		// while in the logo status.
		fullTouch = new UIFullTouch();
		fullTouch.initialize();
		fullTouch.setIsHidden(true);
		addSubView(fullTouch);
		
		/* TextInput 설정 */
		textInput = NexusGLActivity.myActivity.findViewById(R.id.text_edit);
		mHandler.post(new Runnable() {				
			@Override
			public void run() {
				textInput.setBackgroundColor(0x00ff0000);
				textInput.setVisibility(View.INVISIBLE);
				textInput.setTextColor(0xffffffff);
				
				// Caches the layout params that the setUIState Runnables later change. Those run
				// after this one because posts to one handler keep their order.
				textInputParams = (FrameLayout.LayoutParams) textInput.getLayoutParams();
				
				if(NexusGLActivity.isLargeScreen){
					textInputParams.leftMargin = NexusGLActivity.displayWidth/2-52;
					textInputParams.topMargin = 168;
				}else{
					textInputParams.leftMargin = (NexusGLActivity.displayWidth/2)-52;
					textInputParams.topMargin = 168;
				}
				textInput.setLayoutParams(textInputParams);
			}
		});

		// On any of four listed device models, this starts the repeating startBlock task and tells
		// native code true. Otherwise it tells native code false.
		if (Build.MODEL.equals("Nexus One") || Build.MODEL.equals("PC36100")|| 
				Build.MODEL.equals("ADR6300") || Build.MODEL.equals("HTC Desire") ) {
			startBlock();
			Natives.NativeIsNexusOne(true);
		}
		else
			Natives.NativeIsNexusOne(false);
	}

	/**
	 * Posts a Runnable that sleeps 10 ms on the handler's thread and posts itself again. It
	 * repeats for as long as NexusGLActivity.myActivity is non-null.
	 */
	public void startBlock() {
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				if(NexusGLActivity.myActivity != null)
					startBlock();			
			}
		});
	}
	
	/**
	 * Draws only during the logo status, and only the first subview when it is visible. Every
	 * other status draws nothing here.
	 */
	protected void onDraw(Canvas canvas) {
		// 로고 이미지 나올동안 뽑아줄 부분
		if (uiStatus == UI_STATUS_LOGO) {
			if (subViews != null) {
				UIArea _area = (UIArea) subViews.getElement(0);
				if (_area != null && _area.mIsHidden == false) {
					_area.onDraw(canvas);
				}
			}
		}
	}

	@Override
	public void hideAllUI() {
		UIArea _area = null;
		int _subViewSize = subViews.getElemetsSize();
		// Visible areas are hidden and get mStatus 0. Areas that are already hidden keep their
		// status.
		for (int _i = 0; _i < _subViewSize; _i++) {
			_area = (UIArea) subViews.getElement(_i);
			if (_area.mIsHidden == false) {
				_area.setIsHidden(true);
				_area.mStatus = 0;
			}
		}
		setTextInputInvisible();
	}

	/**
	 * Only records the status, raises isStatusChanging and hides everything. The areas for the new
	 * status are shown by setUIState.
	 */
	public void changeUIStatus(int _status) {
		uiStatus = _status;
		isStatusChanging = true;

		hideAllUI();
	}
	

	/**
	 * Every status except EXIT unhides fullTouch. The edit statuses also show or hide the text
	 * field.
	 */
	public void setUIState() {
		switch (uiStatus) {
		case UI_STATUS_FULLTOUCH: {
			fullTouch.setIsHidden(false);
			break;
		}
		
		case UI_STATUS_EDIT_MY_INPUT_VISIBLE:
		{
			setTextInputVisible();
			
			// Places the field at half the display width with top margin 138, then enables it.
			// Both screen-size branches give the same values.
			mHandler.post(new Runnable() {				
				@Override
				public void run() {
					if(NexusGLActivity.isLargeScreen){
						textInputParams.leftMargin = NexusGLActivity.displayWidth/2-0;
						textInputParams.topMargin = 138;
					}else{
						textInputParams.leftMargin = (NexusGLActivity.displayWidth/2)-0;
						textInputParams.topMargin = 138;
					}
					textInput.setLayoutParams(textInputParams);
					textInput.setEnabled(true);
				}
			});
			
			fullTouch.setIsHidden(false);
			break;
		}
		case UI_STATUS_EDIT_TEAM_INPUT_VISIBLE:
		{
			setTextInputVisible();
			
			// The team input sits 50 px left of centre at top 167.
			mHandler.post(new Runnable() {				
				@Override
				public void run() {
					if(NexusGLActivity.isLargeScreen){
						textInputParams.leftMargin = NexusGLActivity.displayWidth/2-50;
						textInputParams.topMargin = 167;
					}else{
						textInputParams.leftMargin = (NexusGLActivity.displayWidth/2)-50;
						textInputParams.topMargin = 167;
					}
					textInput.setLayoutParams(textInputParams);
					textInput.setEnabled(true);
				}
			});
			fullTouch.setIsHidden(false);
			break;
		}
		case UI_STATUS_EDIT_INPUT_INVISIBLE:
		{
			setTextInputInvisible();
			fullTouch.setIsHidden(false);
			break;
		}
		case UI_STATUS_EXIT: {
			// Exits the app and shows nothing.
			NexusGLActivity.myActivity.finishApp();
			break;
		}
		default: {
			fullTouch.setIsHidden(false);
			break;
		}
		} // switch (uiStatus ) 끝...
	}

	public void OnEvent(final int event) {
	}

	/**
	 * Passes the event to the base class, then blocks the calling thread for 35 ms before
	 * reporting it as consumed.
	 */
	public boolean onTouchEvent(MotionEvent event) {		
		super.sendTouchEvent(event);
		try {
			Thread.sleep(35);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return true;
		}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent msg) {
		// A key press goes to the renderer as event 2 and a release as event 3. The key code is
		// translated by getHalKeyCode and the second coordinate is 0.
		NexusGLRenderer.m_renderer.setTouchEvent(
				2,
				getHalKeyCode(keyCode), 0);
		return super.onKeyDown(keyCode, msg);
	}

	public boolean onKeyUp(final int keyCode, final KeyEvent msg) {
		NexusGLRenderer.m_renderer.setTouchEvent(
				3, getHalKeyCode(keyCode),
				0);
		return super.onKeyUp(keyCode, msg);
	}

	@Override
	public void OnUIStatusChange(int status) {
		changeUIStatus(status);
	}

	@Override
	public void OnSoundPlay(int sndID, int vol, boolean isLoop) {
		// Sound requests are acted on only in the logo status. A looping request at volume 0 stops
		// the background music instead of playing.
		if(uiStatus == UI_STATUS_LOGO){
			if(vol == 0 && isLoop == true)
			{
				NexusSound.stopBGMSound();
			}
			else
			{
				// Integer division, so a volume of 75 becomes 7 and anything below 10 becomes 0.
				NexusSound.setVolume(vol/10);
				// sound ids are offsets from the base of the raw resource ids
				NexusSound.playSound(R.raw.s000 + sndID, isLoop);	
			}	
		}
		
		
	}

	@Override
	public void OnStopSound() {
		NexusSound.stopAllSound();
	}

	@Override
	public void OnVibrate(int time) {
		NexusSound.Vibrator(time);
	}
	
	private void setTextInputVisible()
	{
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {

				// Shows the field, focuses it and asks the input method to open the soft keyboard
				// for it.
				textInput.setVisibility(View.VISIBLE);
				textInput.requestFocus();
				InputMethodManager mgr = (InputMethodManager) 
					NexusGLActivity.myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.showSoftInput(textInput, 0);
			}
		});
	}
	
	private void setTextInputInvisible()
	{
		mHandler.post( new Runnable() {
			
			@Override
			public void run() {
				// Hiding also clears any typed text.
				textInput.setVisibility(View.INVISIBLE);
				textInput.clearText();
			}
		});
	}
	/**
	 * Empty override; it does nothing.
	 */
	@Override
	public void blinkSButton(int blink)
	{
		
	}
	
	@Override
	public void showMylSButton(int show)
	{
		
	}
}
