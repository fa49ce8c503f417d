package com.taldadex.sleepcareIII.newui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.service.GetSleepActivityInfoService;
import com.taldadex.sleepcare.service.GetSleepRangeService;
import com.taldadex.sleepcare.util.AccessCheckUtil;
import com.taldadex.sleepcare.util.BaseFragment;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.util.Tools;
import com.taldadex.sleepcare.view.SCFSleepPeriodLineChart;
import com.taldadex.sleepcare.view.SCFStateBarView;
import com.taldadex.sleepcare.vo.StackBarEntity;
import com.taldadex.sleepcare.vo.UserSleepActivityInfoVoBeanII;
import com.taldadex.sleepcare.vo.UserSleepRangeListVoBean;
import com.taldadex.sleepcare.vo.UserSleepRangeVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcareIII.main.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.achartengine.GraphicalView;

/**
 * 监测状态
 */
public class SleepStsFragment extends BaseFragment {
    private Context mContext;
    private LinearLayout layout_sleep_state_chart;
    private TextView gobedTextView;
    private TextView leavebedTextView;
    private TextView sleepTextView;
    private TextView remTextView;
    private TextView dateTextView;
    private TextView leave_bed_time;
    private TextView deepsleepTextView;
    private TextView lowsleepTextView;
    private LinearLayout stackBarView;
    private SCFStateBarView stateBarView;
    private List<StackBarEntity> entities = new ArrayList<>();
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    private String todayStr = "";
    private String todayStr2 ="";
    private String datetil = "";
    private TextView sleep_hide_data;
    private BroadcastReceiver receiver;
    private static final int MIDDLETIME = 720;
    private static final int ADAYTIME = 1440;
    int score = 0;
    public boolean cansee = false;
    private boolean mHasLoadedOnce;
    private MyApplication application;
    public static boolean clicktime = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (MyApplication) getActivity().getApplication();
        mContext = getActivity();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (cansee && SleepStsFragment.this.isVisible) {
                    Date date = (Date) intent.getExtras().getSerializable("date");
                    todayStr2 = format2.format(date);
                    datetil = Tools.nextNDayFull(todayStr2, 1);
                    dateTextView.setText(todayStr2);
                    lazyLoad();
                }
            }
        };
        IntentFilter filter = new IntentFilter(MyApplication.BROADCAST_DATE_CHANGED);
        mContext.registerReceiver(receiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view =   inflater.inflate(R.layout.sleep_sts_fragment,container,false);
        leave_bed_time = (TextView) view.findViewById(R.id.leave_bed_time);
        sleep_hide_data = (TextView) view.findViewById(R.id.sleep_hide_data);
        dateTextView = (TextView) view.findViewById(R.id.date_text_sts);
        layout_sleep_state_chart = (LinearLayout) view.findViewById(R.id.sleep_sts_chart);
        gobedTextView = (TextView) view.findViewById(R.id.time_gobed);
        leavebedTextView = (TextView) view.findViewById(R.id.time_leavebed);
        sleepTextView = (TextView) view.findViewById(R.id.time_sleep);
        deepsleepTextView = (TextView) view.findViewById(R.id.deep_sleep_rate_sts);//深睡比例
        remTextView = (TextView) view.findViewById(R.id.rem_rate_sts);
        lowsleepTextView = (TextView) view.findViewById(R.id.low_sleep_rate_sts);//浅睡比例

        stackBarView = (LinearLayout) view.findViewById(R.id.stack_bar_view_sts);
        todayStr = Tools.beforeNDayFull(Tools.formateDate(new Date()),1);
        datetil = Tools.beforeNDayFull(Tools.formateDate(new Date()), 0);
        dateTextView.setText(todayStr);
        try {
            Date sd = format2.parse(todayStr);
            sd = new Date(sd.getTime());
            todayStr2 = format2.format(sd);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        cansee = true;
        lazyLoad();
        return view;
    }

    private void refreshView() {
        // 设置边距
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        Log.i("todayStr2", "" + todayStr2);
        new GetSleepActivityTask(getActivity())
                .execute(new GetSleepActivityInfoService(getActivity(), application.getMtrId(), todayStr2));
        new GetSleepPeriodTask(mContext)
                .execute(new GetSleepRangeService(mContext, application.getMtrId(), todayStr2));
        layout_sleep_state_chart.setPadding(0, 0, screenWidth / 120, 0);

    }

    /**
     * 睡眠时间段列表
     */
    private void setSleepRangeService(UserSleepRangeListVoBean vo) {
        entities = new ArrayList<StackBarEntity>();
        StackBarEntity.setTotal(ADAYTIME);
        entities.add(new StackBarEntity(0, ADAYTIME, getSleepColor(7)));
        List<UserSleepRangeVoBean> beans = vo.getSleepRanges();
        for (int i = 0; i < beans.size(); i++) {
            UserSleepRangeVoBean bean = beans.get(i);
            int startMin = Tools.parseMinuteTime(bean.getStartTime());
            int endMin = Tools.parseMinuteTime(bean.getEndTime());
            if (i == 0 && startMin == MIDDLETIME) {
                startMin = 0;
            } else {
                if (startMin > MIDDLETIME)
                    startMin -= MIDDLETIME;
                else if (startMin < MIDDLETIME)
                    startMin += MIDDLETIME;
                else
                    startMin = ADAYTIME;

            }
            if (i == 0 && endMin == MIDDLETIME) {
                endMin = 0;
            } else {
                if (endMin > MIDDLETIME)
                    endMin -= MIDDLETIME;
                else if (endMin < MIDDLETIME)
                    endMin += MIDDLETIME;
                else
                    endMin = ADAYTIME;
            }


            if (startMin != endMin) {
                if (-1 == getSleepColor(bean.getSleepStatus()))
                    startMin = -1;
                entities.add(new StackBarEntity(startMin, endMin, getSleepColor(bean.getSleepStatus())));
                getSleepColor(bean.getSleepStatus());
            }
        }
    }

    private int getSleepColor(int cl) {
        Resources res = getResources();
        switch (cl) {
            case 1:
            case 2:
            case 3:
                return res.getColor(R.color.chart_green);
            case 4:
            case 5:
                return res.getColor(R.color.chart_orange);
            case 6:
                return res.getColor(R.color.chart_blue);
            case 7:
                return res.getColor(R.color.lightgray);
            default:
                return res.getColor(R.color.lightgray);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(receiver);
        mContext = null;
    }

    /*
        request two services,and then refresh UI.
     */
    @Override
    protected void lazyLoad() {
        if (MyApplication.state == -1) {
            if (!cansee || !isVisible) {
                return;
            }
            if (mHasLoadedOnce) {
                return;
            }

        } else {
            if (clicktime) {
                return;
            }
            todayStr2 = MyApplication.date;
            dateTextView.setText(todayStr2);
            clicktime = true;
        }
        refreshView();
        mHasLoadedOnce = true;
    }
    public void myway(){}

    class GetSleepActivityTask extends AsyncHttpTask {

        public GetSleepActivityTask(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result == null) {
                Toast.makeText(getActivity(), "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                return;
            }
            UserSleepActivityInfoVoBeanII vo = (UserSleepActivityInfoVoBeanII) result;
            Log.i("error code", "" + vo.getErrorCode());
            Log.i("sysout", "error coder==" + vo.getErrorCode());
            int errorCodeno = vo.getErrorCode();
            AccessCheckUtil.checkAccess(errorCodeno, getActivity());
            if (errorCodeno == StatusCode.OBJECT_CORRECT) {
                if (vo.getHideTime_NEW() != null && !"--".equals(vo.getHideTime_NEW())) {
                    sleep_hide_data.setText(vo.getHideTime_NEW());
                } else {
                    sleep_hide_data.setText("--");
                }
                gobedTextView.setText(vo.getGoSleepTime());
                leavebedTextView.setText(vo.getWakeUpTime());
                //浓睡比例
                remTextView.setText(vo.getRemTime_NEW());
                //离床次数
                leave_bed_time.setText(vo.getOutBedNum());
                //睡眠时长
                if ("--".equals(vo.getEfftime())) {
                    sleepTextView.setText(vo.getEfftime());
                } else {
                    String efft = vo.getEfftime();
                    sleepTextView.setText(efft);
                }
                //浅睡比例
                lowsleepTextView.setText(vo.getLowSleepTime_NEW());
                //深睡比例
                deepsleepTextView.setText(vo.getDeepSleepTime_NEW());
                stackBarView.removeAllViews();
                if(mContext == null){
                    return;
                }
                SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(dateFormater.parse(todayStr2));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calendar.add(Calendar.DATE, 1);
                System.out.println("明天是:" + dateFormater.format(calendar.getTime()));
                stateBarView = new SCFStateBarView(mContext, Tools.beforeNDayFull(todayStr2, 0),
                        Tools.nextNDayFull(dateFormater.format(calendar.getTime()), 0), vo.getInBedTimeList(), vo.getInBedStatusList(), vo.getSleepTimeList());

                stackBarView.addView(stateBarView);
            }
        }
    }

    class GetSleepPeriodTask extends AsyncHttpTask {

        public GetSleepPeriodTask(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (mContext == null) {
                return;
            }
            if (result == null) {
                Toast.makeText(mContext, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                return;
            }
            UserSleepRangeListVoBean vo = (UserSleepRangeListVoBean) result;
            Log.i("error code", "" + vo.getErrorCode());
            int errorCodeno = vo.getErrorCode();
            AccessCheckUtil.checkAccess(errorCodeno, mContext);
            if (errorCodeno == StatusCode.OBJECT_CORRECT) {
                setSleepRangeService(vo);
                SCFSleepPeriodLineChart lineChart = new SCFSleepPeriodLineChart(vo.getSleepRanges(), todayStr2);
                GraphicalView gv = lineChart.execute(mContext);
                layout_sleep_state_chart.removeAllViews();
                layout_sleep_state_chart.addView(gv);
            }
        }
    }
}
