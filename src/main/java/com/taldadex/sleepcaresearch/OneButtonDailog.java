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

		public OneButtonDailog create() {
			final OneButtonDailog dialog = new OneButtonDailog(context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_single_layout);
			((TextView) dialog.findViewById(R.id.title)).setText(title);
			((TextView) dialog.findViewById(R.id.message)).setText(message);
			TextView button = (TextView) dialog.findViewById(R.id.positiveButton);
			button.setText(positiveButtonText);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				}
			});
			return dialog;
		}
	}
}
