/*
 * Stand-in for Android-PickerView's options picker (not served by the Maven registry): a dialog
 * with a title bar (取消, title, 确定) over two linked wheels; the second wheel lists the choices
 * of the first wheel's item. 确定 reports the chosen indexes to the builder's listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        // The picker is always a Dialog here, whereas the library's picker attaches itself to the
        // activity's decor view unless it is set up as a dialog.
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(builder.context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = titleBarText("取消", builder.cancelColor, titleBar);
        titleBarText(builder.titleText, builder.titleColor, titleBar);
        TextView submit = titleBarText("确定", builder.submitColor, titleBar);
        root.addView(titleBar);
        LinearLayout wheels = new LinearLayout(builder.context);
        wheel1 = wheel(wheels);
        wheel2 = wheel(wheels);
        root.addView(wheels);
        dialog.setContentView(root);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showSecondLevel(OptionsPickerView.this.builder.restoreItem ? 0 : wheel2.getValue());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The third index is always 0 because only two wheels exist, whereas the library's
                // picker can show a third level.
                OptionsPickerView.this.builder.listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
            }
        });
    }

    private TextView titleBarText(String text, int color, LinearLayout titleBar) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 32, 32, 32);
        titleBar.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private NumberPicker wheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(builder.context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextColor(builder.textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                builder.context.getResources().getDisplayMetrics()));
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        setItems(wheel1, options1Items, builder.option1);
        showSecondLevel(builder.option2);
    }

    private void showSecondLevel(int selected) {
        setItems(wheel2, options2Items.get(wheel1.getValue()), selected);
    }

    private static void setItems(NumberPicker wheel, List<?> items, int selected) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // The old texts go first so that the new range never indexes past them.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, texts.length - 1));
    }

    public void show() {
        dialog.show();
    }
}
