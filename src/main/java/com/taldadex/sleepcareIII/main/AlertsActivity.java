/*
 * Lists the user's sleep reminders and lets them open a reminder, mark it read or delete several
 * at once. The list comes either from the launching Intent or from a server request. Both paths
 * set voBeans, open the local AlertDBManager table and read its unread ids in the same order. Edit
 * mode is toggled by the title-bar buttons and by the back key; it swaps each row's icon for a
 * checkbox, and the checked regIds collect in selectIds. Delete sends those ids to the server and,
 * on success, removes them from voBeans and the local table and broadcasts an update.
 */
package com.taldadex.sleepcareIII.main;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.service.DeleteRemindService;
import com.taldadex.sleepcare.service.GetRemindListService;
import com.taldadex.sleepcare.service.UpdateAlarmRemindService;
import com.taldadex.sleepcare.util.AccessCheckUtil;
import com.taldadex.sleepcare.util.AlertDBManager;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcare.vo.UpdateRemindBean;
import com.taldadex.sleepcare.vo.UserSleepRemindListVoBean;
import com.taldadex.sleepcare.vo.UserSleepRemindVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class AlertsActivity extends Activity {
    private ActionBar actionBar;
    private ImageButton backBtn;
    private ImageButton editBtn;
    private Button deleteBtn;
    private Button cancelBtn;
    private ListView listView;
    private ListAdapter adapter;

    /**
     * In getView this decides whether rows show the icon or the checkbox, and whether a row tap
     * toggles its checkbox or opens the detail screen.
     */
    private boolean isEditing = false;
    /**
     * RegIds of the checked rows, stored as strings; the checkbox listener keeps out duplicates,
     * and every way of leaving edit mode clears it.
     */
    private List<String> selectIds;
    private List<UserSleepRemindVoBean> voBeans;
    UserSleepRemindListVoBean listvo;
    private List<String> newIds;
    private AlertDBManager manager;

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip the findViewById calls.
     */
    class ViewHolder {
        ImageView imageView;
        TextView titleTextView;
        TextView contentTextView;
        CheckBox checkBox;
        ImageView newImageView;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view);
        actionBar = getActionBar();
        actionBar.setCustomView(R.layout.title_alerts);
        backBtn = (ImageButton) actionBar.getCustomView().findViewById(R.id.back_btn);
        editBtn = (ImageButton) actionBar.getCustomView().findViewById(R.id.edit_btn);
        deleteBtn = (Button) actionBar.getCustomView().findViewById(R.id.delete_btn);
        cancelBtn = (Button) actionBar.getCustomView().findViewById(R.id.cancel_btn);
        listView = (ListView) findViewById(R.id.list_view);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        return true;
    }

    private void init() {
        adapter = new ListAdapter();
        selectIds = new ArrayList<String>();
        // flag为"2"时提醒列表已随Intent传入，否则从服务器获取
        if (this.getIntent().getStringExtra("flag").equals("2")) {
            listvo = (UserSleepRemindListVoBean) this.getIntent().getExtras().getSerializable("listvo");
            voBeans = listvo.getRemainList();
            String tbName = "alerts" + MyApplication.getMtrId();
            // The table name is "alerts" followed by the mtr id, for example id 12 gives alerts12.
            manager = new AlertDBManager(AlertsActivity.this, tbName);
            newIds = manager.getUnRead();
            // The adapter is attached only after voBeans is set, because getCount calls
            // voBeans.size().
            listView.setAdapter(adapter);
        } else {
            // Otherwise the list loads asynchronously, and the ListView has no adapter until
            // GetRemindListActivityTask succeeds.
            GetRemindListActivityTask task = new GetRemindListActivityTask(AlertsActivity.this);
            task.execute(new GetRemindListService(AlertsActivity.this, MyApplication.getMtrId()));
        }
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Entering edit mode hides the edit and back buttons, shows cancel and delete, and redraws
        // the rows so each swaps its icon for a checkbox.
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEditing = true;
                editBtn.setVisibility(View.GONE);
                backBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

        });

        // Cancel undoes every step of entering edit mode and also drops the selection, so rows
        // start unchecked the next time edit mode is entered.
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isEditing = false;
                editBtn.setVisibility(View.VISIBLE);
                backBtn.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                selectIds.clear();
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty selection only shows a prompt, and no request is sent.
                if (selectIds.isEmpty()) {
                    Toast.makeText(AlertsActivity.this, "请选择您要删除的提醒", Toast.LENGTH_SHORT).show();
                } else {
                    // selectIds holds regIds as text (getRegId() + ""), so each is parsed back to
                    // an Integer for DeleteRemindService; selectIds itself is left as it is until
                    // the server confirms.
                    List<Integer> ids = new ArrayList<Integer>();
                    for (int i = 0; i < selectIds.size(); i++) {
                        ids.add(Integer.parseInt(selectIds.get(i)));
                    }
                    Log.i("fgtgt", "" + ids);
                    DeleteRemindActivityTask task = new DeleteRemindActivityTask(AlertsActivity.this);
                    task.execute(new DeleteRemindService(AlertsActivity.this, ids));
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode, back leaves edit mode with the same steps as cancel instead of closing the
        // screen. Returning true consumes the key in both branches, so the default back handling
        // does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isEditing) {
                isEditing = false;
                editBtn.setVisibility(View.VISIBLE);
                backBtn.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                selectIds.clear();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds rows from voBeans by position; the click and checkbox handlers keep the position and
     * the bean that each row was last bound to.
     */
    class ListAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public ListAdapter() {
            inflater = LayoutInflater.from(AlertsActivity.this);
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

            return 0;
        }

        /**
         * Reuses convertView and its tagged ViewHolder when one is given; otherwise inflates
         * list_item and stores a new ViewHolder in the view's tag.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            View view;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.list_item, null);
                viewHolder.checkBox = (CheckBox) view.findViewById(R.id.check_box);
                viewHolder.imageView = (ImageView) view.findViewById(R.id.node_image);
                viewHolder.titleTextView = (TextView) view.findViewById(R.id.item_title);
                viewHolder.contentTextView = (TextView) view.findViewById(R.id.item_content);
                viewHolder.newImageView = (ImageView) view.findViewById(R.id.new_image);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            // The listener is replaced on every bind, before setChecked below, so a recycled
            // checkbox reports changes for its current position. setChecked then restores the
            // state held in selectIds, and the contains checks turn that callback into a no-op.
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String item_id = voBeans.get(position).getRegId() + "";
                    if (isChecked) {
                        if (!selectIds.contains(item_id)) {
                            selectIds.add(item_id);
                        }
                    } else {
                        if (selectIds.contains(item_id)) {
                            selectIds.remove(item_id);
                        }
                    }
                }
            });

            // Picks the timeline image by position: the first row gets top, the last gets bottom,
            // the rest get middle. With 3 rows that gives 0 top, 1 middle, 2 bottom; with a single
            // row position 0 matches first and gets top.
            if (position == 0) {
                viewHolder.imageView.setImageResource(R.drawable.red_top);
            } else if (position == voBeans.size() - 1) {
                viewHolder.imageView.setImageResource(R.drawable.red_bottom);
            } else {
                viewHolder.imageView.setImageResource(R.drawable.red_middle);
            }

            // Kept final so the click handler acts on the bean bound at this position.
            final UserSleepRemindVoBean voBean = voBeans.get(position);
            viewHolder.titleTextView.setText(voBean.getTitle());
            viewHolder.contentTextView.setText(voBean.getDate());
            viewHolder.checkBox.setChecked(selectIds.contains(voBean.getRegId() + ""));
            // A rea_flg of 0 shows the new marker, and any other value hides it.
            if (voBean.getRea_flg() == 0) {
                viewHolder.newImageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.newImageView.setVisibility(View.INVISIBLE);
            }
            if (isEditing) {
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.checkBox.setVisibility(View.GONE);
            }

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // In edit mode a tap only flips the checkbox, and its listener then updates
                    // selectIds.
                    if (isEditing) {
                        viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
                    } else {
                        // Otherwise the bean is marked read locally at once and the server is told
                        // in the background; nothing here waits for UpdateRemindTask.
                        voBean.setRea_flg(1);
                        UpdateRemindTask task = new UpdateRemindTask(AlertsActivity.this);
                        task.execute(new UpdateAlarmRemindService(voBean.getRegId() + "", AlertsActivity.this));

                        adapter.notifyDataSetChanged();
                        Intent intent = new Intent(MyApplication.BROADCAST_ALERT_REREAD);
                        // n is 1 only when this row's marker was showing, meaning the tap turned
                        // an unread reminder into a read one, and 0 otherwise. The marker is
                        // hidden only after this check, so its previous state can still be read.
                        if (viewHolder.newImageView.getVisibility() == View.VISIBLE) {
                            intent.putExtra("n", 1);
                        } else {
                            intent.putExtra("n", 0);
                        }
                        sendBroadcast(intent);
                        viewHolder.newImageView.setVisibility(View.INVISIBLE);

                        // The detail screen receives the bean itself, which already carries read
                        // flag 1.
                        Intent i = new Intent(AlertsActivity.this, AlertDetailActivity.class);
                        i.putExtra("vobean", voBean);
                        startActivity(i);
                    }
                }
            });

            return view;
        }


    }

    /**
     * Loads the list when it was not passed in, and on success repeats the setup of the flag "2"
     * path.
     */
    class GetRemindListActivityTask extends AsyncHttpTask {

        public GetRemindListActivityTask(Context context) {
            super(context);
        }

        /**
         * This empty override means the base class's onPreExecute does not run for this load.
         */
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(Object result) {
            if (result == null) {
                // super.onPostExecute is called here only when the result is null.
                super.onPostExecute(result);
                Toast.makeText(AlertsActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
            } else {
                listvo = (UserSleepRemindListVoBean) result;
                // Any other error code leaves the ListView without an adapter.
                if (listvo.getErrorCode() == StatusCode.OBJECT_CORRECT) {
                    voBeans = listvo.getRemainList();
                    String tbName = "alerts" + MyApplication.getMtrId();
                    manager = new AlertDBManager(AlertsActivity.this, tbName);
                    newIds = manager.getUnRead();
                    listView.setAdapter(adapter);
                }
            }
        }

    }

    /**
     * Sends the read-flag update without acting on the result: it is only logged, or a toast is
     * shown when the result is null.
     */
    class UpdateRemindTask extends AsyncHttpTask {

        public UpdateRemindTask(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result == null) {
                Toast.makeText(AlertsActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
            } else {
                UpdateRemindBean newvoBean = (UpdateRemindBean) result;
                Log.i("updateRemind", newvoBean.getErrorCode() + "");
            }
        }

    }

    class DeleteRemindActivityTask extends AsyncHttpTask {

        public DeleteRemindActivityTask(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result == null) {
                Toast.makeText(AlertsActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
            } else {

                SimpleResultVoBean newvo = (SimpleResultVoBean) result;
                int error_code = newvo.getErrorCode();
                Log.i("DeleteRemind", error_code + "");
                AccessCheckUtil.checkAccess(error_code, AlertsActivity.this);
                // The three statuses are checked one after another; any other code gets no toast
                // and goes only through checkAccess.
                if (error_code == StatusCode.DELETE_REMIND_SUCCESS) {
                    Toast.makeText(AlertsActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    // Removing at index i shifts later items left, so i-- makes the loop check the
                    // same index again. For example, with [a,b,c] and a and b selected: a is
                    // removed at 0, b moves to 0 and is checked and removed there, then c is kept.
                    for (int i = 0; i < voBeans.size(); i++) {
                        UserSleepRemindVoBean voBean = voBeans.get(i);
                        if (selectIds.contains(voBean.getRegId() + "")) {
                            voBeans.remove(voBean);
                            i--;
                        }
                    }
                    // The same ids are deleted from the local table before selectIds is cleared,
                    // because deleteAlerts is given that list.
                    manager.deleteAlerts(selectIds);
                    selectIds.clear();
                    // Announces the deletion with BROADCAST_ALERT_UPDATE, then leaves edit mode
                    // with the same steps as cancel.
                    Intent intent = new Intent(MyApplication.BROADCAST_ALERT_UPDATE);
                    sendBroadcast(intent);
                    isEditing = false;
                    editBtn.setVisibility(View.VISIBLE);
                    backBtn.setVisibility(View.VISIBLE);
                    cancelBtn.setVisibility(View.GONE);
                    deleteBtn.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                if (error_code == StatusCode.DELETE_REMIND_FAILED) {
                    Toast.makeText(AlertsActivity.this, "删除失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
                if (error_code == StatusCode.REMIND_NOT_EXISS) {
                    Toast.makeText(AlertsActivity.this, "删除失败，提醒不存在", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }
}
