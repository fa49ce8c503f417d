/*
 * Base for lazily loaded fragments. Subclasses implement lazyLoad and may read isVisible, which
 * mirrors the hint set by the hosting pager. The hint can arrive before onCreateView, so lazyLoad
 * may run before any view exists.
 */
package com.taldadex.sleepcare.util;

import android.support.v4.app.Fragment;

/**
 * A pager page that loads its data only when it is shown: isVisible follows the pager's visible
 * hint, and becoming visible calls lazyLoad, which checks whether its views are ready.
 */
public abstract class BaseFragment extends Fragment {

	protected boolean isVisible;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser;
		if (isVisibleToUser) {
			lazyLoad();
		}
	}

	protected abstract void lazyLoad();
}
