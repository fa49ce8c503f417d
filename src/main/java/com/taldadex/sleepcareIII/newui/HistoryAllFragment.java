/*
 * History screen with two tabs in the title bar ("life status" and "sleep quality") above a
 * ViewPager that holds History24hoursFragment and SleepStsFragment. Tab clicks, page swipes and
 * onStart all apply the same highlight rule: the active tab gets green text and its background
 * view is shown, while the other tab turns white and its background is hidden. The calendar button
 * opens CalendarActivity.
 */
package com.taldadex.sleepcareIII.newui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.taldadex.sleepcareIII.adapter.MyPagerAdapter;
import com.taldadex.sleepcareIII.main.CalendarActivity;
import com.taldadex.sleepcareIII.main.R;

import java.util.ArrayList;

public class HistoryAllFragment extends Fragment {

	/**整个布局*/
	private View view;
	/**日历按钮*/
	private ImageButton calendarBtn;
	/**tab生活状态*/
	private TextView tab_life_sts;
	/**tab睡眠质量*/
	private TextView tab_slp_vla;
	/**生活状态背景*/
	private View tablifebg;
	/**睡眠质量背景*/
	private View tabslpbg;
	/**内容*/
	private ViewPager viewPager;
	/**分页器的适配器*/
	private MyPagerAdapter adapter;
	/**装载子fragment的容器*/
	private ArrayList<Fragment> subfragmetns;
	/**生活状态fragment*/
	private Fragment history24;
	/**睡眠质量fragment*/
	private Fragment sleepSts;

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.history_all_fragment,
				container, false);
		View titleBar = view.findViewById(R.id.title_bar);
		calendarBtn = (ImageButton) titleBar.findViewById(R.id.calendar_btn);
		tab_life_sts = (TextView) titleBar.findViewById(R.id.tab_life_sts);
		tab_slp_vla = (TextView) titleBar.findViewById(R.id.tab_sleep_vla);
		tablifebg = titleBar.findViewById(R.id.tab_life_bg);
		tabslpbg = titleBar.findViewById(R.id.tab_slp_bg);
		viewPager = (ViewPager) view.findViewById(R.id.view_pager);
		// With only two pages, a limit of 1 keeps both page fragments alive while either one is
		// shown.
		viewPager.setOffscreenPageLimit(1);
		init();
		return view;
	}

	/**初始化事件*/
	private void init() {
		// Captured once as final so the listeners below can use it.
		final Resources resources = getActivity().getResources();
		// List order sets the page indexes that the tabs and onPageSelected rely on: 0 is the
		// 24-hour history, 1 is sleep status.
		subfragmetns = new ArrayList<Fragment>();
		history24 = new History24hoursFragment();
		sleepSts = new SleepStsFragment();
		subfragmetns.add(history24);
		subfragmetns.add(sleepSts);
		// The starting highlight matches page 0, which the pager shows first.
		tab_life_sts.setTextColor(resources
				.getColor(R.color.chart_green));
		tablifebg.setVisibility(View.VISIBLE);
		tab_slp_vla.setTextColor(resources.getColor(R.color.white));
		tabslpbg.setVisibility(View.INVISIBLE);
		// The child fragment manager is used because the pages are nested inside this fragment.
		adapter = new MyPagerAdapter(getChildFragmentManager(), subfragmetns);
		viewPager.setAdapter(adapter);
		// A tab click restyles the tabs and then moves the pager; onPageSelected then applies the
		// same styling again, so the two paths must stay consistent.
		tab_life_sts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tab_life_sts.setTextColor(resources
						.getColor(R.color.chart_green));
				tablifebg.setVisibility(View.VISIBLE);
				tab_slp_vla.setTextColor(resources.getColor(R.color.white));
				tabslpbg.setVisibility(View.INVISIBLE);
				viewPager.setCurrentItem(0);
			}
		});
		tab_slp_vla.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tab_life_sts.setTextColor(resources.getColor(R.color.white));
				tablifebg.setVisibility(View.INVISIBLE);
				tab_slp_vla.setTextColor(resources
						.getColor(R.color.chart_green));
				tabslpbg.setVisibility(View.VISIBLE);
				viewPager.setCurrentItem(1);
			}
		});
		calendarBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), CalendarActivity.class);
				getActivity().startActivity(intent);
			}
		});
		// Keeps the tab highlight in step with swipes; positions other than 0 and 1 leave it
		// unchanged.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int page) {
				if (page == 0) {
					tab_life_sts.setTextColor(resources
							.getColor(R.color.chart_green));
					tablifebg.setVisibility(View.VISIBLE);
					tab_slp_vla.setTextColor(resources.getColor(R.color.white));
					tabslpbg.setVisibility(View.INVISIBLE);
				} else if (page == 1) {
					tab_life_sts.setTextColor(resources.getColor(R.color.white));
					tablifebg.setVisibility(View.INVISIBLE);
					tab_slp_vla.setTextColor(resources
							.getColor(R.color.chart_green));
					tabslpbg.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Each time the fragment starts, the view resets to the first tab. For example, coming back
	 * from CalendarActivity always shows the life-status page again.
	 */
	@Override
	public void onStart() {
		super.onStart();
		final Resources resources = getActivity().getResources();
		tab_life_sts.setTextColor(resources
				.getColor(R.color.chart_green));
		tablifebg.setVisibility(View.VISIBLE);
		tab_slp_vla.setTextColor(resources.getColor(R.color.white));
		tabslpbg.setVisibility(View.INVISIBLE);
		viewPager.setCurrentItem(0);
	}

	/**
	 * A setter only replaces the field. The click listeners stay on the views found in
	 * onCreateView, while every later highlight update styles the replacement view.
	 */
	public TextView getTab_life_sts() {
		return tab_life_sts;
	}

	public void setTab_life_sts(TextView tab_life_sts) {
		this.tab_life_sts = tab_life_sts;
	}

	public TextView getTab_slp_vla() {
		return tab_slp_vla;
	}

	public void setTab_slp_vla(TextView tab_slp_vla) {
		this.tab_slp_vla = tab_slp_vla;
	}

	public View getTablifebg() {
		return tablifebg;
	}

	public void setTablifebg(View tablifebg) {
		this.tablifebg = tablifebg;
	}

	public View getTabslpbg() {
		return tabslpbg;
	}

	public void setTabslpbg(View tabslpbg) {
		this.tabslpbg = tabslpbg;
	}

	/**
	 * Exposes the pager, for example so other code can switch pages; a pager set through
	 * setViewPager has no adapter or listeners attached here.
	 */
	public ViewPager getViewPager() {
		return viewPager;
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}
}
