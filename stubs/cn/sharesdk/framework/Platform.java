// Stand-in for the WeChat sharing SDK: this machine has no WeChat, so every share reports an error.
package cn.sharesdk.framework;

public class Platform {

	public static final int SHARE_IMAGE = 2;
	public static final int ACTION_SHARE = 9;

	private final String name;
	private PlatformActionListener listener;

	protected Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/** Nothing is shared: the listener hears an error, as on a phone without WeChat. */
	public void share(ShareParams params) {
		if (listener != null) {
			listener.onError(this, ACTION_SHARE, new IllegalStateException("WeChat is not installed"));
		}
	}

	/** What a share would carry; unused here, since nothing is shared. */
	public static class ShareParams {
		public void setImagePath(String imagePath) {
		}

		public void setTitle(String title) {
		}

		public void setText(String text) {
		}

		public void setShareType(int shareType) {
		}
	}
}
