package com.gartavio.yxapp.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A first-level choice of the type picker; the picker shows getPickerViewText().
 */
public class ProvinceBean implements IPickerViewData {
    private long id;
    private String name;

    public ProvinceBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
