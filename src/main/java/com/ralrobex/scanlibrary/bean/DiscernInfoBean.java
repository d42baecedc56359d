package com.ralrobex.scanlibrary.bean;

import java.io.Serializable;

/** One label of a recognition reply: the category (root) and the object (keyword). */
public class DiscernInfoBean implements Serializable {
    private String root;
    private String keyword;

    public String getRoot() {
        return root;
    }

    public String getKeyword() {
        return keyword;
    }
}
