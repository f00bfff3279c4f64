package com.talvezo.wildzoowash.dressup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Like screen, started for result 1 with the boolean extra "like". The sign-in like control is
 * not rebuilt: one button shows "Like" or "Unlike", and a tap returns the flipped state as "like"
 * with RESULT_OK. Back returns with no change.
 */
public class FBLikeActivity extends Activity {

	private boolean mLiked;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLiked = getIntent().getBooleanExtra("like", false);

		Button button = new Button(this);
		button.setText(mLiked ? "Unlike" : "Like");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent result = new Intent();
				result.putExtra("like", !mLiked);
				setResult(RESULT_OK, result);
				finish();
			}
		});

		FrameLayout layout = new FrameLayout(this);
		layout.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setContentView(layout);
	}

}
