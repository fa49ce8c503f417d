package com.taldadex.sleepcareIII.newui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.service.GetDailyReportInPageService;
import com.taldadex.sleepcare.util.ReportDBManager;
import com.taldadex.sleepcare.vo.DailyReportInPageVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcareIII.main.R;
import com.taldadex.sleepcareIII.main.ReportDetailActivityTwo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taldadex.sleepcare.util.StatusCode;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends Fragment{
    private Context mContext;
    private View view;
    private View titleBar;
    private TextView titleText;
    private PullToRefreshListView listView;
    private ListAdapter adapter;
    private List<String>newIds=new ArrayList<String>();
    private ArrayList<ReportVoBean>voBeans=new ArrayList<ReportVoBean>();
    private ReportDBManager manager;
    private int start=0;
    private int Size=10;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = getActivity();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.report_fragment,container,false);
        titleBar = view.findViewById(R.id.title_bar);
        titleText = (TextView)titleBar.findViewById(R.id.title_text);
        listView = (PullToRefreshListView)view.findViewById(R.id.list_view);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefrehHeadView(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefrehHeadView(false);
            }
        });
        init();
        isRefrehHeadView(true);
        return view;
    }

    private void init(){
        adapter=new ListAdapter();
        voBeans=new ArrayList<ReportVoBean>();
        titleText.setText(getResources().getString(R.string.title_history_24));
        FragmentActivity activity=getActivity();
        String reportName="Report"+((MyApplication)getActivity().getApplication()).getMtrId();

        manager=new ReportDBManager(activity,reportName);
        listView.setAdapter(adapter);
    }

    private void addNewReportToDB(List<String> ids){
        List<String>newIdList=new ArrayList<String>();
        for (int i=0;i<ids.size();i++)
        {
            newIdList.add(ids.get(i) + ((MyApplication)getActivity().getApplication()).getMtrId());
        }
        manager.addReports(newIdList);
        newIds=manager.getUnRead();

    }

    /**
     * 是否刷新头部
     * @param isRefreshHead
     */
    private void isRefrehHeadView(boolean isRefreshHead){
            if (voBeans.size()!=0&&!isRefreshHead)
            {
                start=voBeans.size();
                new GetDailyReportInPageTask(mContext).execute(new GetDailyReportInPageService(mContext,((MyApplication)getActivity().getApplication()).getMtrId(),start,Size));

            }else {
                start=0;
                new GetDailyReportInPageTask(mContext).execute(new GetDailyReportInPageService(mContext,((MyApplication)getActivity().getApplication()).getMtrId(),start,Size));
            }

    }

    class ListAdapter extends BaseAdapter{
        private LayoutInflater inflater;

        public ListAdapter() {
            inflater=LayoutInflater.from(getActivity());

        }

        @Override
        public int getCount() {
            return voBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            if (null == convertView) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.report_list_item,
                        null);
                viewHolder.imageView=(ImageView)convertView.findViewById(R.id.node_image);
                viewHolder.titleTextView=(TextView)convertView.findViewById(R.id.item_title);
                viewHolder.contentTextView=(TextView)convertView.findViewById(R.id.item_content);
                viewHolder.newImageView=(ImageView)convertView.findViewById(R.id.new_image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (position==0)
            {
                viewHolder.imageView.setImageResource(R.drawable.green_top);
            }else if (position==voBeans.size()-1){
                viewHolder.imageView.setImageResource(R.drawable.green_bottom);
            }else {
                viewHolder.imageView.setImageResource(R.drawable.green_middle);
            }
            final ReportVoBean voBean=voBeans.get(position);
            viewHolder.titleTextView.setText(voBean.header);
            viewHolder.contentTextView.setText(voBean.time);

            if(newIds.contains(voBean.header+((MyApplication)getActivity().getApplication()).getMtrId())){
                viewHolder.newImageView.setVisibility(View.VISIBLE);
            }else {
                viewHolder.newImageView.setVisibility(View.INVISIBLE);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (voBean.time.equals("--")){
                        Toast.makeText(getActivity(),"评价数据缺省无法查看",Toast.LENGTH_LONG).show();
                    }else {
                        viewHolder.newImageView.setVisibility(View.INVISIBLE);
                        manager.read(voBean.header+((MyApplication)getActivity().getApplication()).getMtrId());
                        newIds.remove(voBean.header+((MyApplication)getActivity().getApplication()).getMtrId());
                        Intent intent=new Intent(getActivity(), ReportDetailActivityTwo.class);
                        intent.putExtra("date",voBeans.get(position).header);
                        startActivity(intent);
                        adapter.notifyDataSetChanged();
                    }

                }
            });
            return convertView;
        }
    }
    class GetDailyReportInPageTask extends AsyncHttpTask {
        public GetDailyReportInPageTask(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            listView.onRefreshComplete();
            if(result == null){
                Toast.makeText(getActivity(), "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                return;
            }

            DailyReportInPageVoBean dailyReportInPageVoBean=(DailyReportInPageVoBean)result;
            int i = dailyReportInPageVoBean.getErrorCode();
            if (i == StatusCode.OBJECT_CORRECT) {
                if (start == 0) {
                    voBeans.clear();
                }
                List<String> day = dailyReportInPageVoBean.getReportDays();
                List<String> sleep = dailyReportInPageVoBean.getSleeps();
                for (int index = 0; index < sleep.size(); index++) {
                    ReportVoBean reportvobean=new ReportVoBean(day.get(index), sleep.get(index));
                    voBeans.add(reportvobean);
                }
                addNewReportToDB(day);
                adapter.notifyDataSetChanged();
            }

        }
    }

    class ViewHolder{
        ImageView imageView;
        TextView titleTextView;
        TextView contentTextView;
        ImageView newImageView;
    }
    class ReportVoBean{
        private String header="";
        private String time="";
        public ReportVoBean(String header,String time){
            this.header=header;
            this.time=time;
        }

    }
}
