package com.rentevo.nexus2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.rentevo.nexus2.Natives;

/**
 * The text field of the game screen: what the player types reaches the engine.
 */
public class UIEditText extends EditText {

	public UIEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		Natives.NativeSetText(text.toString());
	}

	public void clearText() {
		setText("");
	}
}
