/*
 * Builds a title-less dialog with a title, a message and a single button from a custom layout. The
 * Builder only stores values; create builds the dialog, lets the shared static bind (also used by
 * WifiListDailog) set the layout, title and button, and then fills in the message. The dialog is
 * returned without being shown.
 */
package com.taldadex.sleepcaresearch;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.taldadex.sleepcareIII.main.R;

/**
 * 只有一个按钮的提示框：标题、消息和一个按钮。
 */
public class OneButtonDailog extends Dialog {

	public OneButtonDailog(Context context) {
		super(context);
	}

	/**
	 * Setters return the builder so calls chain; values never set reach the views as null.
	 */
	public static class Builder {
		private final Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Each call builds a new dialog from the values held at that moment.
		 */
		public OneButtonDailog create() {
			OneButtonDailog dialog = new OneButtonDailog(context);
			bind(dialog, R.layout.dialog_single_layout, title, positiveButtonText, positiveButtonClickListener);
			((TextView) dialog.findViewById(R.id.message)).setText(message);
			return dialog;
		}
	}

	/** 设置无标题栏的布局、标题和按钮；两种对话框共用。 */
	static void bind(final Dialog dialog, int layout, String title, String buttonText,
			final DialogInterface.OnClickListener listener) {
		// Must come before setContentView, because requesting a window feature after content is
		// added throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(layout);
		((TextView) dialog.findViewById(R.id.title)).setText(title);
		// The layout passed in must contain views with the ids title and positiveButton.
		TextView button = (TextView) dialog.findViewById(R.id.positiveButton);
		button.setText(buttonText);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog isn't dismissed here; the listener gets the dialog and
				// BUTTON_POSITIVE and must dismiss it if it should close.
				listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
			}
		});
	}
}
