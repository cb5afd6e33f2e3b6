/*
 * Lets a resident file a tool-borrowing request and saves it on the device; no network call
 * appears here. initView pre-fills the contact fields from SPUtil and builds the two-level type
 * lists, and onClick opens the type or time picker, whose callbacks fill typeTv and timeTv, or
 * validates the form on submit. A valid submit shows a LoadingDialog and posts message 1 with a
 * 1500 ms delay. The handler then appends the form as a DoorplateBean to the stored list and
 * closes the screen, and onDestroy drops that message if the screen goes first.
 */
package com.gartavio.yxapp;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.DoorplateBean;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.bean.ProvinceBean;
import com.gartavio.yxapp.utils.SPUtil;
import com.gartavio.yxapp.utils.ToastUtils;
import com.gartavio.yxapp.utils.Utils;
import com.gartavio.yxapp.view.LoadingDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.List;

public class BorrowToolActivity extends BaseActivity implements OnDateSetListener {
    @BindView(R.id.commName_tv)
    TextView commNameTv;
    /**
     * Working copy of the stored request list, reloaded each time the handler saves a request.
     */
    private List<DoorplateBean> doorplateBeans;
    @BindView(R.id.doorplate_tv)
    TextView doorplateTv;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.linkman_phone_tv)
    EditText linkmanPhoneTv;
    @BindView(R.id.linkman_tv)
    EditText linkmanTv;
    /**
     * Categories for the first picker wheel; position n here must match position n in
     * options2Items.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the second-wheel items shown when category i is selected.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private LoadingDialog loadingDialog;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.type_tv)
    TextView typeTv;

    @Override
    public boolean onEventBus(EventBean event) {
        return false;
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_borrow_tool;
    }

    @Override
    protected String titleName() {
        return "工具借用";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Community, doorplate and contact name come from the saved house record and the phone
        // from the saved person record; the handler later copies these fields into the request.
        this.commNameTv.setText(SPUtil.getHouse().getComm());
        this.doorplateTv.setText(SPUtil.getHouse().getRoomNum());
        this.linkmanTv.setText(SPUtil.getHouse().getName());
        this.linkmanPhoneTv.setText(SPUtil.getPerson().getPhone());
        // Category ids 0 and 1 equal their list positions, which the picker callback relies on
        // when it indexes options2Items with options1.
        this.options1Items.add(new ProvinceBean(0L, "单一工具"));
        this.options1Items.add(new ProvinceBean(1L, "工具箱"));
        ArrayList<String> options2Items_01 = new ArrayList<>();
        options2Items_01.add("锤子");
        options2Items_01.add("钳子");
        options2Items_01.add("扳手");
        options2Items_01.add("小推车");
        options2Items_01.add("其他");
        ArrayList<String> options2Items_02 = new ArrayList<>();
        options2Items_02.add("工具箱");
        options2Items_02.add("电器维修箱");
        options2Items_02.add("其他");
        // Added in category order, so index 0 holds the five items for category 0 and index 1 the
        // three items for category 1.
        this.options2Items.add(options2Items_01);
        this.options2Items.add(options2Items_02);
    }

    @OnClick({R.id.type_tv, R.id.time_tv, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order: contact name, phone, type, description. Each stops at the first
            // empty field with a toast; the time field is not checked, so an unset time is saved
            // as an empty string.
            case R.id.submit_btn:
                if (TextUtils.isEmpty(this.linkmanTv.getText())) {
                    ToastUtils.showRoundRectToast("请输入联系人名称");
                    return;
                }
                if (TextUtils.isEmpty(this.linkmanPhoneTv.getText())) {
                    ToastUtils.showRoundRectToast("请输入联系号码");
                    return;
                }
                if (TextUtils.isEmpty(this.typeTv.getText())) {
                    ToastUtils.showRoundRectToast("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(this.editText.getText())) {
                    ToastUtils.showRoundRectToast("请输入需求描述");
                    return;
                } else {
                    this.loadingDialog = new LoadingDialog(this);
                    this.loadingDialog.show();
                    // Delays the save by 1500 ms using message code 1, the only code the handler
                    // acts on.
                    Message msg = this.handler.obtainMessage(1);
                    this.handler.sendMessageDelayed(msg, 1500L);
                    return;
                }
            case R.id.time_tv:
                // Allows times from now up to now + 315360000000 ms, that is 3650 days of 86400000
                // ms, and starts at the current time. The pick is reported to onDateSet because
                // this activity is the callback.
                new TimePickerDialog.Builder().setCallBack(this).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择时间").setCyclic(false).setMinMillseconds(System.currentTimeMillis()).setMaxMillseconds(System.currentTimeMillis() + 315360000000L).setCurrentMillseconds(System.currentTimeMillis()).setThemeColor(getResources().getColor(R.color.grey_475059)).setType(Type.ALL).setWheelItemTextNormalColor(getResources().getColor(R.color.black_666)).setWheelItemTextSelectorColor(getResources().getColor(R.color.grey_475059)).setWheelItemTextSize(12).build().show(getSupportFragmentManager(), "this");
                return;
            case R.id.type_tv:
                // A new picker is built on each tap, so setSelectOptions(0, 1) sets its starting
                // position rather than a previous pick.
                this.pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Joins the category text and the chosen item with a hyphen; for example,
                        // options1 = 1 and options2 = 0 give category 1's text, "-", then
                        // options2Items.get(1).get(0).
                        String tx = BorrowToolActivity.this.options1Items.get(options1).getPickerViewText() + "-" + BorrowToolActivity.this.options2Items.get(options1).get(options2);
                        BorrowToolActivity.this.typeTv.setText(tx);
                    }
                }).setTitleText("类型选择").setContentTextSize(20).setDividerColor(Color.LTGRAY).setSelectOptions(0, 1).setTitleBgColor(getResources().getColor(R.color.grey_475059)).setTitleColor(getResources().getColor(R.color.white)).setCancelColor(getResources().getColor(R.color.white)).setSubmitColor(getResources().getColor(R.color.white)).setTextColorCenter(getResources().getColor(R.color.black_333)).setContentTextSize(16).isRestoreItem(true).isCenterLabel(false).build();
                // Passing both lists links the wheels, so the second wheel shows
                // options2Items.get(options1).
                this.pvOptions.setPicker(this.options1Items, this.options2Items);
                this.pvOptions.show();
                return;
            default:
                return;
        }
    }

    // Stores the request locally once the delayed submit message arrives.
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Starts a fresh list when nothing is stored yet; later requests append to the
                // saved list.
                if (SPUtil.getDoorplate() == null) {
                    BorrowToolActivity.this.doorplateBeans = new ArrayList<>();
                } else {
                    BorrowToolActivity.this.doorplateBeans = SPUtil.getDoorplate();
                }
                DoorplateBean doorplate = new DoorplateBean();
                doorplate.setCommName(BorrowToolActivity.this.commNameTv.getText().toString());
                doorplate.setDoorplate(BorrowToolActivity.this.doorplateTv.getText().toString());
                doorplate.setLinkman(BorrowToolActivity.this.linkmanTv.getText().toString());
                doorplate.setLinkmanPhone(BorrowToolActivity.this.linkmanPhoneTv.getText().toString());
                doorplate.setType(BorrowToolActivity.this.typeTv.getText().toString());
                doorplate.setTime(BorrowToolActivity.this.timeTv.getText().toString());
                doorplate.setContent(BorrowToolActivity.this.editText.getText().toString());
                // Appending keeps stored requests in submission order; the whole list is then
                // written back in one call.
                BorrowToolActivity.this.doorplateBeans.add(doorplate);
                SPUtil.setDoorplate(BorrowToolActivity.this.doorplateBeans);
                ToastUtils.showRoundRectToast("提交成功");
                BorrowToolActivity.this.loadingDialog.dismiss();
                BorrowToolActivity.this.finish();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Formats the picker's epoch milliseconds; this text is what the handler saves as the
        // request time.
        String text = Utils.getDateToString(millseconds);
        this.timeTv.setText(text);
    }

    @Override
    protected void onDestroy() {
        // Null removes every pending message and callback, so a submit still inside its 1500 ms
        // delay won't save and finish a destroyed screen.
        this.handler.removeCallbacksAndMessages(null);
        // The dialog stays null until a submit happens.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
