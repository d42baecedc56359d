package com.ralrobex.scanlibrary.bean;

/** A wine reply of the recognition service. */
public class RedWineBean {
    private String wineNameCn;

    public String getWineNameCn() {
        return wineNameCn;
    }
}
