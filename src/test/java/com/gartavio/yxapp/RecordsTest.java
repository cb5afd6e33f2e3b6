/*
 * Drives the repair/complaint form and the tool-borrow form the way a user would, then checks what
 * SPUtil stores and what the records and detail screens show. The helpers build on each other.
 * wheels finds the picker wheels, and pickType turns them and confirms. addPhotos goes through the
 * image selector with a simulated phone picker result, and submit waits out the loading dialog.
 * report and borrow combine these into one complete submission. Every test starts from login(),
 * whose stored community, room and contact prefill the forms.
 */
package com.gartavio.yxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.gartavio.yxapp.bean.DoorplateBean;
import com.gartavio.yxapp.bean.PeportBean;
import com.gartavio.yxapp.utils.SPUtil;
import com.gartavio.yxapp.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Repair / complaint reports, tool requests, their records and detail. */
public class RecordsTest extends AppTestSupport {

    /**
     * Depth-first walk that appends each NumberPicker in layout order to the given list and
     * returns that same list, so callers pass a fresh ArrayList. A NumberPicker is itself a
     * ViewGroup, but the first branch stops the walk there, so its inner views are never searched.
     * Callers rely on this order: index 0 is the first wheel and index 1 the second.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Turns the type picker's wheels as a user does and confirms. */
    private static void pickType(Activity form, int first, int second) throws Exception {
        tap(form, R.id.type_tv);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        // setValue alone does not notify the change listener. The old value is read first so the
        // listener can be called by hand with old and new values, and the second wheel's list is
        // rebuilt for the new first-wheel choice before the second wheel is set.
        int before = wheels.get(0).getValue();
        wheels.get(0).setValue(first);
        shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), before, first);
        wheels.get(1).setValue(second);
        // The confirm control is found by structure. The wheels' grandparent's first child is the
        // title bar, and that bar's third child is tapped, so any change to the dialog layout
        // breaks this lookup.
        ViewGroup titleBar = (ViewGroup) ((ViewGroup) wheels.get(0).getParent().getParent()).getChildAt(0);
        tap(titleBar.getChildAt(2));
    }

    /** Chooses photos through the image selector as the add tile opens it. */
    private static void addPhotos(ReportRepairActivity report, String... uris) throws Exception {
        // Child 0 of the photo list is the add tile, and tapping it must start the image selector
        // for a result with request code 17.
        tap(((RecyclerView) report.findViewById(R.id.report_ry)).getChildAt(0));
        ShadowActivity.IntentForResult select = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(17, select.requestCode);
        // The selector is started with the report screen's own intent so it gets the same extras,
        // and it must then open the system content picker.
        ImageSelectorActivity selector = start(ImageSelectorActivity.class, select.intent);
        ShadowActivity.IntentForResult pick = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The phone's picker returns one image as the data, several as clip data.
        Intent picked = new Intent().setData(Uri.parse(uris[0]));
        // At least one uri is required because uris[0] is read unconditionally. With several, the
        // first uri is set as the data and also as the first clip item.
        if (uris.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.parse(uris[0]));
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
            }
            picked.setClipData(clip);
        }
        // Returning the picked result must make the selector finish. Its result code and intent
        // are then delivered to the report screen for the original request, and idle(100) lets the
        // photo list update.
        shadowOf(selector).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertTrue(selector.isFinishing());
        shadowOf(report).receiveResult(select.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        idle(100);
    }

    /**
     * Shared by both forms: right after the tap a dialog must be showing, and only after 1500 ms
     * of looper time must the success toast appear and the form finish.
     */
    private static void submit(Activity form) throws Exception {
        tap(form, R.id.submit_btn);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1500);
        assertEquals("提交成功", toast());
        assertTrue(form.isFinishing());
    }

    /**
     * Wheel values 0 and 1 are the choice that the first test expects to be stored as 报修-换灯泡.
     */
    private static void report(MainActivity main, String content, String... photos) throws Exception {
        ReportRepairActivity report = openFromTab(main, 0, R.id.repair_tv);
        pickType(report, 0, 1);
        type(report, R.id.editText, content);
        addPhotos(report, photos);
        submit(report);
    }

    /**
     * Wheel values 1 and 1 are the choice that the records test expects to show as 工具箱-电器维修箱. No
     * photos are added, because the borrow form submits without them.
     */
    private static void borrow(MainActivity main, String content) throws Exception {
        BorrowToolActivity borrow = openFromTab(main, 0, R.id.tool_tv);
        pickType(borrow, 1, 1);
        type(borrow, R.id.editText, content);
        submit(borrow);
    }

    @Test
    public void reportIsCheckedInOrderThenAppendedToTheStoredOnes() throws Exception {
        // The first submission succeeds, then the form is reopened to check the prefilled fields
        // and the order of its validation messages.
        MainActivity main = login();
        report(main, "楼道灯坏了", "content://media/1");
        ReportRepairActivity report = openFromTab(main, 0, R.id.repair_tv);
        assertEquals("示例花园", text(report, R.id.commName_tv));
        assertEquals("示例花园-1幢1单元-101", text(report, R.id.doorplate_tv));
        assertEquals("王明华", text(report, R.id.linkman_tv));
        assertEquals("13900000000", text(report, R.id.linkman_phone_tv));

        // Each step gives a field's id name, the toast expected when that field is empty, and the
        // value to restore. The field is restored before the next step so that only one check
        // fails at a time, which pins the order: contact name, phone, type, description, photos.
        String[][] steps = {{"linkman_tv", "请输入联系人名称", "王明华"}, {"linkman_phone_tv", "请输入联系号码", "13900000000"}};
        for (String[] step : steps) {
            // getIdentifier turns the id name into the R.id value at run time.
            int id = report.getResources().getIdentifier(step[0], "id", report.getPackageName());
            type(report, id, "");
            tap(report, R.id.submit_btn);
            assertEquals(step[1], toast());
            type(report, id, step[2]);
        }
        tap(report, R.id.submit_btn);
        assertEquals("请选择类型", toast());
        // First wheel 1 with second wheel 0 is stored as 投诉-服务态度, as asserted below.
        pickType(report, 1, 0);
        tap(report, R.id.submit_btn);
        assertEquals("请输入需求描述", toast());
        type(report, R.id.editText, "物业服务态度差");
        tap(report, R.id.submit_btn);
        assertEquals("请添加相关照片", toast());
        addPhotos(report, "content://media/2", "content://media/3");
        submit(report);

        // The second report is appended after the first, so index 0 is the earlier one with its
        // single photo.
        List<PeportBean> reports = SPUtil.getReport();
        assertEquals(2, reports.size());
        assertEquals("报修-换灯泡", reports.get(0).getType());
        assertEquals(Arrays.asList("content://media/1"), reports.get(0).getImglist());
        PeportBean second = reports.get(1);
        assertEquals("投诉-服务态度", second.getType());
        assertEquals("物业服务态度差", second.getContent());
        assertEquals("王明华", second.getLinkman());
        assertEquals(Arrays.asList("content://media/2", "content://media/3"), second.getImglist());
        // Reports never go into the tool-request list, so that list was never written and reads
        // back as null.
        assertNull(SPUtil.getDoorplate());
    }

    @Test
    public void pickersSetTypeAndTimeWithinTheirLimits() throws Exception {
        ReportRepairActivity report = openFromTab(login(), 0, R.id.repair_tv);
        tap(report, R.id.type_tv);
        // Before any change, the first wheel offers the two top-level kinds and the second wheel
        // starts at 1.
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertEquals(Arrays.asList("报修", "投诉"), Arrays.asList(wheels.get(0).getDisplayedValues()));
        assertEquals(1, wheels.get(1).getValue());
        wheels.get(0).setValue(1);
        // Switching the first wheel to 1 and notifying its listener must replace the second
        // wheel's four options and reset it to 0.
        shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), 0, 1);
        assertEquals(Arrays.asList("服务态度", "服务质量", "建议", "其他"), Arrays.asList(wheels.get(1).getDisplayedValues()));
        assertEquals(0, wheels.get(1).getValue());

        tap(report, R.id.time_tv);
        android.app.AlertDialog timePicker = (android.app.AlertDialog)
                ((DialogFragment) report.getSupportFragmentManager().findFragmentByTag("this")).getDialog();
        DatePicker date = datePicker(timePicker.getWindow().getDecorView());
        // The selectable range must span 315,360,000,000 ms (3,650 days of 86,400,000 ms each)
        // between min and max date, within a 60000 ms tolerance.
        assertEquals(315360000000L, date.getMaxDate() - date.getMinDate(), 60000);
        Calendar chosen = Calendar.getInstance();
        chosen.add(Calendar.YEAR, 1);
        date.updateDate(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        List<NumberPicker> time = wheels(timePicker.getWindow().getDecorView(), new ArrayList<>());
        // The last two wheels found in the time dialog are taken as hour and minute.
        time.get(time.size() - 2).setValue(9);
        time.get(time.size() - 1).setValue(30);
        // After confirming, the field must show the chosen day at 9:30, formatted by
        // Utils.getDateToString exactly as the form formats it.
        tap(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        chosen.set(Calendar.HOUR_OF_DAY, 9);
        chosen.set(Calendar.MINUTE, 30);
        assertEquals(Utils.getDateToString(chosen.getTimeInMillis()), text(report, R.id.time_tv));
    }

    @Test
    public void toolRequestIsStoredInItsOwnList() throws Exception {
        MainActivity main = login();
        BorrowToolActivity borrow = openFromTab(main, 0, R.id.tool_tv);
        assertEquals("王明华", text(borrow, R.id.linkman_tv));
        // Wheel values 0 and 2 are stored as 单一工具-扳手. With a type chosen, the first error is the
        // missing description, because this form has no contact or photo errors to hit here.
        pickType(borrow, 0, 2);
        tap(borrow, R.id.submit_btn);
        assertEquals("请输入需求描述", toast());
        type(borrow, R.id.editText, "借用三天");
        submit(borrow);
        // Tool requests go into the DoorplateBean list, and the report list stays untouched,
        // reading null.
        List<DoorplateBean> requests = SPUtil.getDoorplate();
        assertEquals(1, requests.size());
        assertEquals("单一工具-扳手", requests.get(0).getType());
        assertEquals("借用三天", requests.get(0).getContent());
        assertNull(SPUtil.getReport());
    }

    @Test
    public void recordsListTheStoredRequestsAndOpenTheirDetail() throws Exception {
        MainActivity main = login();
        borrow(main, "借锤子");
        borrow(main, "借工具箱");
        // Tab 2's tool entry opens the records screen in its tool-borrow mode.
        MyReportComplaintActivity records = openFromTab(main, 2, R.id.me_tool_tv);
        assertEquals("工具借用", title(records));
        RecyclerView list = records.findViewById(R.id.my_report_ry);
        assertEquals(2, list.getChildCount());
        // Rows keep the order of storage, so row 1 is the second request. The name line joins the
        // room and the contact with a hyphen.
        View row = list.getChildAt(1);
        assertEquals("示例花园-1幢1单元-101-王明华", text(row, R.id.report_name_tv));
        assertEquals("工具箱-电器维修箱", text(row, R.id.report_type_tv));
        assertEquals("借工具箱", text(row, R.id.report_content_tv));
        tap(row);
        MyReportComplainDetailActivity detail = next(records);
        assertEquals("工具借用工单详情", title(detail));
        assertEquals("工具借用详情", text(detail, R.id.detail_tv));
        assertEquals("借工具箱", text(detail, R.id.editText));
        // The detail masks the middle four digits: 13900000000 shows as 139****0000.
        assertEquals("139****0000", text(detail, R.id.linkman_phone_tv));
    }

    @Test
    public void noRecordsShowTheEmptyPage() throws Exception {
        MyReportComplaintActivity records = openFromTab(login(), 2, R.id.report_tv);
        assertEquals("报修/投诉", title(records));
        RecyclerView list = records.findViewById(R.id.my_report_ry);
        // With nothing stored, the list holds a single TextView carrying the empty text instead of
        // rows.
        assertEquals(1, list.getChildCount());
        assertEquals("暂无记录", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void reportDetailShowsItsFieldsMaskedPhoneAndPhotosFourToARow() throws Exception {
        MainActivity main = login();
        report(main, "水管漏水", "content://media/7", "content://media/8");
        MyReportComplaintActivity records = openFromTab(main, 2, R.id.report_tv);
        tap(((RecyclerView) records.findViewById(R.id.my_report_ry)).getChildAt(0));
        MyReportComplainDetailActivity detail = next(records);
        assertEquals("报修/投诉工单详情", title(detail));
        assertEquals("报修/投诉详情", text(detail, R.id.detail_tv));
        assertEquals("报修-换灯泡", text(detail, R.id.type_tv));
        assertEquals("示例花园", text(detail, R.id.commName_tv));
        assertEquals("王明华", text(detail, R.id.linkman_tv));
        assertEquals("139****0000", text(detail, R.id.linkman_phone_tv));
        assertEquals("水管漏水", text(detail, R.id.editText));
        RecyclerView photos = detail.findViewById(R.id.report_ry);
        // The detail lays photos four to a row. The adapter count equals the two stored photos, so
        // no add tile is included here.
        assertEquals(4, ((GridLayoutManager) photos.getLayoutManager()).getSpanCount());
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    /**
     * Depth-first search that returns the first DatePicker met, or null when the tree has none.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
