/*
 * A form for filing a repair or complaint report, prefilled from the stored house and person data.
 * The user picks a two-level type with an options picker, a time with a time dialog, and photos
 * with an image selector. The photos go into `list` behind a leading "添加" placeholder, which
 * `ReportAdapter` shows in a four-column grid. Submitting checks the fields and shows a loading
 * dialog, then posts a delayed message. The handler then turns the current field texts and photo
 * paths into a `PeportBean`, appends it to the reports kept in `SPUtil`, writes them back and
 * closes the screen.
 */
package com.gartavio.yxapp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.gartavio.yxapp.adapter.ReportAdapter;
import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.bean.PeportBean;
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

public class ReportRepairActivity extends BaseActivity implements OnDateSetListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * The request code of the image selector, checked again in onActivityResult.
     */
    private static final int REQUEST_CODE = 17;
    @BindView(R.id.commName_tv)
    TextView commNameTv;
    @BindView(R.id.doorplate_tv)
    TextView doorplateTv;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.linkman_phone_tv)
    EditText linkmanPhoneTv;
    @BindView(R.id.linkman_tv)
    EditText linkmanTv;
    private LoadingDialog loadingDialog;
    /**
     * The full list of stored reports, reloaded from `SPUtil` on each submit so the new report is
     * appended to what is already saved.
     */
    private List<PeportBean> reportBeans;
    private OptionsPickerView pvOptions;
    private ReportAdapter reportAdapter;
    @BindView(R.id.report_ry)
    RecyclerView reportRy;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    /**
     * The picker's first column; the `ProvinceBean` ids 0 and 1 match the indexes of
     * `options2Items`.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Parallel to `options1Items`: entry 0 holds the repair sub-types and entry 1 the complaint
     * sub-types, so `options2Items.get(options1)` gives the second column for a chosen category.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Index 0 is always the "添加" placeholder and the rest are image paths. The adapter, the image
     * selector and the submit handler all share this list.
     */
    private ArrayList<String> list = new ArrayList<>();
    // Stores the submitted report locally once the delayed message arrives
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the submit path sends message 1, so this branch runs once per submit after the
            // delay.
            if (msg.what == 1) {
                // A null result means nothing has been saved yet, so an empty list is started
                // instead.
                if (SPUtil.getReport() == null) {
                    ReportRepairActivity.this.reportBeans = new ArrayList<>();
                } else {
                    ReportRepairActivity.this.reportBeans = SPUtil.getReport();
                }
                PeportBean reportBean = new PeportBean();
                reportBean.setCommName(ReportRepairActivity.this.commNameTv.getText().toString());
                reportBean.setDoorplate(ReportRepairActivity.this.doorplateTv.getText().toString());
                reportBean.setLinkman(ReportRepairActivity.this.linkmanTv.getText().toString());
                reportBean.setLinkmanPhone(ReportRepairActivity.this.linkmanPhoneTv.getText().toString());
                reportBean.setType(ReportRepairActivity.this.typeTv.getText().toString());
                reportBean.setTime(ReportRepairActivity.this.timeTv.getText().toString());
                reportBean.setContent(ReportRepairActivity.this.editText.getText().toString());
                // Drop the leading "add" placeholder so only image paths remain
                ReportRepairActivity.this.list.remove(0);
                reportBean.setImglist(ReportRepairActivity.this.list);
                // The whole list, old reports plus the new one, is written back in one call,
                // replacing what was stored.
                ReportRepairActivity.this.reportBeans.add(reportBean);
                SPUtil.setReport(ReportRepairActivity.this.reportBeans);
                ToastUtils.showRoundRectToast("提交成功");
                // The dialog is dismissed before `finish` so the window it was shown in is still
                // alive.
                ReportRepairActivity.this.loadingDialog.dismiss();
                ReportRepairActivity.this.finish();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Supplies the layout that the base activity inflates for this screen.
     */
    @Override
    protected int CreateView() {
        return R.layout.activity_reportrepair;
    }

    @Override
    protected String titleName() {
        return "报修/投诉";
    }

    @Override
    public boolean onEventBus(EventBean eventBean) {
        return false;
    }

    @Override
    protected void initView() {
        // Binding must come first; before it every `@BindView` field is null.
        ButterKnife.bind(this);
        // `getHouse` and `getPerson` must return non-null here, or setting the prefilled texts
        // fails.
        this.commNameTv.setText(SPUtil.getHouse().getComm());
        this.doorplateTv.setText(SPUtil.getHouse().getRoomNum());
        this.linkmanTv.setText(SPUtil.getHouse().getName());
        this.linkmanPhoneTv.setText(SPUtil.getPerson().getPhone());
        this.options1Items.add(new ProvinceBean(0L, "报修"));
        this.options1Items.add(new ProvinceBean(1L, "投诉"));
        ArrayList<String> options2Items_01 = new ArrayList<>();
        options2Items_01.add("墙体开裂");
        options2Items_01.add("换灯泡");
        options2Items_01.add("疏通下水道");
        options2Items_01.add("其他");
        ArrayList<String> options2Items_02 = new ArrayList<>();
        options2Items_02.add("服务态度");
        options2Items_02.add("服务质量");
        options2Items_02.add("建议");
        options2Items_02.add("其他");
        this.options2Items.add(options2Items_01);
        this.options2Items.add(options2Items_02);
        // This keeps a single placeholder at index 0, so grid position 0 is the add tile that
        // `onItemClick` reacts to.
        if (this.list.size() == 0) {
            this.list.add("添加");
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        this.reportRy.setLayoutManager(gridLayoutManager);
        this.reportAdapter = new ReportAdapter();
        this.reportRy.setAdapter(this.reportAdapter);
        this.reportAdapter.setList(this.list);
        this.reportAdapter.setNewData(this.list);
        this.reportAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.type_tv, R.id.time_tv, R.id.submit_btn})
    public void onClick(View view) {
        int id = view.getId();
        // Checks run in order: contact name, phone, type, description, then photos. Only the first
        // failing one is reported, and the time field is never required.
        if (id == R.id.submit_btn) {
            if (TextUtils.isEmpty(this.linkmanTv.getText())) {
                ToastUtils.showRoundRectToast("请输入联系人名称");
            } else if (TextUtils.isEmpty(this.linkmanPhoneTv.getText())) {
                ToastUtils.showRoundRectToast("请输入联系号码");
            } else if (TextUtils.isEmpty(this.typeTv.getText())) {
                ToastUtils.showRoundRectToast("请选择类型");
            } else if (TextUtils.isEmpty(this.editText.getText())) {
                ToastUtils.showRoundRectToast("请输入需求描述");
            } else {
                // The placeholder alone gives a size of 1, so at least one real photo is needed.
                // For example, "添加" plus one path gives 2 and passes.
                if (this.list.size() < 2) {
                    ToastUtils.showRoundRectToast("请添加相关照片");
                    return;
                }
                this.loadingDialog = new LoadingDialog(this);
                this.loadingDialog.show();
                // The report is saved only when the message arrives 1500 ms later; `onDestroy`
                // removes it if the screen closes first.
                this.handler.sendMessageDelayed(this.handler.obtainMessage(1), 1500L);
            }
        } else if (id == R.id.time_tv) {
            // The allowed range runs from now to now + 315360000000 ms. At 86400000 ms per day
            // that is 3650 days, ten 365-day years, and `Type.ALL` offers both date and time
            // wheels.
            new TimePickerDialog.Builder().setCallBack(this).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择时间").setCyclic(false).setMinMillseconds(System.currentTimeMillis()).setMaxMillseconds(System.currentTimeMillis() + 315360000000L).setCurrentMillseconds(System.currentTimeMillis()).setThemeColor(getResources().getColor(R.color.grey_475059)).setType(Type.ALL).setWheelItemTextNormalColor(getResources().getColor(R.color.black_666)).setWheelItemTextSelectorColor(getResources().getColor(R.color.grey_475059)).setWheelItemTextSize(12).build().show(getSupportFragmentManager(), "this");
        } else if (id == R.id.type_tv) {
            // A new picker is built on every tap, so each one starts from the preset selection.
            this.pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 selects the category and options2 selects the sub-type within it,
                    // giving text such as "报修-换灯泡". The third index is unused.
                    String tx = ReportRepairActivity.this.options1Items.get(options1).getPickerViewText() + "-" + ReportRepairActivity.this.options2Items.get(options1).get(options2);
                    ReportRepairActivity.this.typeTv.setText(tx);
                }
            }).setTitleText("类型选择").setContentTextSize(20).setDividerColor(Color.LTGRAY).setSelectOptions(0, 1).setTitleBgColor(getResources().getColor(R.color.grey_475059)).setTitleColor(getResources().getColor(R.color.white)).setCancelColor(getResources().getColor(R.color.white)).setSubmitColor(getResources().getColor(R.color.white)).setTextColorCenter(getResources().getColor(R.color.black_333)).setContentTextSize(16).isRestoreItem(true).isCenterLabel(false).build();
            this.pvOptions.setPicker(this.options1Items, this.options2Items);
            this.pvOptions.show();
        }
    }

    /**
     * The formatted text is only shown in `timeTv`; the handler later copies that text into the
     * report on submit.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        String text = Utils.getDateToString(millseconds);
        this.timeTv.setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or with no data, leave the current list unchanged.
        if (requestCode == REQUEST_CODE && data != null) {
            // The list is rebuilt from scratch: first the placeholder, then every path the
            // selector returned. This way a second selection replaces the photos instead of adding
            // to them.
            this.list.clear();
            this.list.add("添加");
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            this.list.addAll(stringArrayListExtra);
            this.reportAdapter.setList(this.list);
            this.reportAdapter.setNewData(this.list);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the placeholder tile opens the selector, and tapping a photo does nothing. At most
        // three images can be picked, so with the placeholder the list holds up to four entries.
        if (position == 0) {
            ImageSelector.builder().useCamera(true).setSelected(this.list).setMaxSelectCount(3).canPreview(true).start(this, REQUEST_CODE);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message, so a delayed submit cannot touch views or
        // call `finish` after the activity is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
